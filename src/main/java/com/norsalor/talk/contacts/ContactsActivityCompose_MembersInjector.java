/*
 * Fills the injectable fields of a contacts activity once the activity object exists. One provider
 * per dependency is fixed at construction. injectMembers then calls get on each provider and
 * passes the value to a static setter. The ten inherited fields go through
 * BaseActivity_MembersInjector first, then the activity's own view model factory is set. Both
 * create overloads end at the same constructor; the javax.inject overload first adapts its
 * arguments to dagger.internal.Provider, so injectMembers only ever deals with one provider type.
 */
package com.norsalor.talk.contacts;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.norsalor.talk.activities.BaseActivity_MembersInjector;
import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.ui.theme.ViewThemeUtils;
import com.norsalor.talk.ui.theme.ViewThemeUtilsFactory;
import com.norsalor.talk.users.DefaultAccountProvider;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.database.user.CurrentUserProviderNew;
import com.norsalor.talk.utils.message.MessageUtils;
import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the injected members of ContactsActivityCompose: ten fields declared on BaseActivity
 * through that class's injector, plus this activity's own view model factory.
 */
public final class ContactsActivityCompose_MembersInjector implements MembersInjector<ContactsActivityCompose> {
  /**
   * Every provider field is assigned once in the constructor and read only in injectMembers, where
   * get is called on each exactly once per injection.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private final Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider;

  private final Provider<MessageUtils> messageUtilsProvider;

  private final Provider<Context> contextProvider;

  /**
   * The field name drops the usual Provider suffix because the injected type is itself called
   * DefaultAccountProvider; the field is still a provider of that type, and currentUserProvider
   * below follows the same pattern for CurrentUserProviderNew.
   */
  private final Provider<DefaultAccountProvider> defaultAccountProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CurrentUserProviderNew> currentUserProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the eleven providers; no get call happens here, so no dependency is obtained until
   * injectMembers runs.
   */
  public ContactsActivityCompose_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
      Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider,
      Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider,
      Provider<CurrentUserProviderNew> currentUserProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
    this.viewThemeUtilsFactoryProvider = viewThemeUtilsFactoryProvider;
    this.messageUtilsProvider = messageUtilsProvider;
    this.contextProvider = contextProvider;
    this.defaultAccountProvider = defaultAccountProvider;
    this.userManagerProvider = userManagerProvider;
    this.loggerProvider = loggerProvider;
    this.currentUserProvider = currentUserProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point with the same parameter order as the constructor; the injector it returns
   * can be reused for any number of activity instances.
   */
  public static MembersInjector<ContactsActivityCompose> create(
      Provider<EventBus> eventBusProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
      Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider,
      Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider,
      Provider<CurrentUserProviderNew> currentUserProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ContactsActivityCompose_MembersInjector(eventBusProvider, appPreferencesProvider, viewThemeUtilsProvider, viewThemeUtilsFactoryProvider, messageUtilsProvider, contextProvider, defaultAccountProvider, userManagerProvider, loggerProvider, currentUserProvider, viewModelFactoryProvider);
  }

  /**
   * Takes javax.inject providers and wraps each one with Providers.asDaggerProvider before
   * constructing. The argument order must line up with the constructor's, or a provider would be
   * stored in the wrong field.
   */
  public static MembersInjector<ContactsActivityCompose> create(
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<ViewThemeUtils> viewThemeUtilsProvider,
      javax.inject.Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
      javax.inject.Provider<MessageUtils> messageUtilsProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DefaultAccountProvider> defaultAccountProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<CurrentUserProviderNew> currentUserProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ContactsActivityCompose_MembersInjector(Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(appPreferencesProvider), Providers.asDaggerProvider(viewThemeUtilsProvider), Providers.asDaggerProvider(viewThemeUtilsFactoryProvider), Providers.asDaggerProvider(messageUtilsProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(defaultAccountProvider), Providers.asDaggerProvider(userManagerProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(currentUserProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(ContactsActivityCompose instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
    BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactoryProvider.get());
    BaseActivity_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    BaseActivity_MembersInjector.injectContext(instance, contextProvider.get());
    BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectCurrentUserProvider(instance, currentUserProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static so a single field can be set without building a whole injector. It writes
   * viewModelFactory directly, so that field must be accessible from this package.
   */
  public static void injectViewModelFactory(ContactsActivityCompose instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

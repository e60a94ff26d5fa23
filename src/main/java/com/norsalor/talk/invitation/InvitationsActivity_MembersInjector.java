/*
 * Fills the dependency fields of an InvitationsActivity from eleven Dagger providers. A caller
 * gets the injector through the static create factory, which stores one provider per dependency.
 * Each injectMembers call then asks every provider for a value and assigns it to the activity.
 * Nine of these values go to fields set by BaseActivity_MembersInjector's static helpers. The last
 * two go to the activity's own ncApi and viewModelFactory fields through this class's public
 * static helpers.
 */
package com.norsalor.talk.invitation;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.norsalor.talk.activities.BaseActivity_MembersInjector;
import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.ui.theme.ViewThemeUtils;
import com.norsalor.talk.ui.theme.ViewThemeUtilsFactory;
import com.norsalor.talk.users.DefaultAccountProvider;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.message.MessageUtils;
import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

public final class InvitationsActivity_MembersInjector implements MembersInjector<InvitationsActivity> {
  /**
   * Each provider is kept rather than its value, so every injection pulls a value at that moment;
   * whether that is a new object depends on how the provider is bound.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private final Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider;

  private final Provider<MessageUtils> messageUtilsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DefaultAccountProvider> defaultAccountProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<NcApi> ncApiProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Private, so instances come only from create; the arguments are stored as given, with no null
   * checks.
   */
  private InvitationsActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
      Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider,
      Provider<DefaultAccountProvider> defaultAccountProvider, Provider<UserManager> userManagerProvider,
      Provider<Logger> loggerProvider, Provider<NcApi> ncApiProvider,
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
    this.ncApiProvider = ncApiProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Inherited fields are set first through BaseActivity_MembersInjector, then the fields declared
   * on InvitationsActivity; a provider that throws stops injection part way and leaves the later
   * fields unset.
   */
  @Override
  public void injectMembers(InvitationsActivity instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
    BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactoryProvider.get());
    BaseActivity_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    BaseActivity_MembersInjector.injectContext(instance, contextProvider.get());
    BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    // These two fields are declared on InvitationsActivity itself, so they are set through this
    // class's helpers rather than the base injector.
    injectNcApi(instance, ncApiProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers; no
   * provider is asked for a value until injection runs.
   */
  public static MembersInjector<InvitationsActivity> create(Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
      Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider,
      Provider<DefaultAccountProvider> defaultAccountProvider, Provider<UserManager> userManagerProvider,
      Provider<Logger> loggerProvider, Provider<NcApi> ncApiProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InvitationsActivity_MembersInjector(eventBusProvider, appPreferencesProvider, viewThemeUtilsProvider, viewThemeUtilsFactoryProvider, messageUtilsProvider, contextProvider, defaultAccountProvider, userManagerProvider, loggerProvider, ncApiProvider, viewModelFactoryProvider);
  }

  /**
   * Assigns the field directly, so ncApi must be visible to this package rather than private; the
   * value is not checked for null.
   */
  public static void injectNcApi(InvitationsActivity instance, NcApi ncApi) {
    instance.ncApi = ncApi;
  }

  /**
   * Same direct, unchecked assignment as injectNcApi, here for the viewModelFactory field.
   */
  public static void injectViewModelFactory(InvitationsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Fills the injected fields of ListOpenConversationsActivity for Dagger. create stores one
 * provider per dependency. injectMembers then pulls a value from each provider and assigns it,
 * routing the nine base-activity fields through BaseActivity_MembersInjector and setting
 * viewModelFactory itself. Values are fetched at injection time, not in create, so each
 * injectMembers call asks every provider afresh.
 */
package com.norsalor.talk.openconversations;

import android.content.Context;

import com.norsalor.talk.activities.BaseActivity_MembersInjector;
import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.openconversations.viewmodels.OpenConversationsViewModel;
import com.norsalor.talk.ui.theme.ViewThemeUtils;
import com.norsalor.talk.ui.theme.ViewThemeUtilsFactory;
import com.norsalor.talk.users.DefaultAccountProvider;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.message.MessageUtils;
import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListOpenConversationsActivity_MembersInjector implements MembersInjector<ListOpenConversationsActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private final Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider;

  private final Provider<MessageUtils> messageUtilsProvider;

  private final Provider<Context> contextProvider;

  // Unlike the other fields, this name has no Provider suffix, but it still holds a provider of
  // DefaultAccountProvider values.
  private final Provider<DefaultAccountProvider> defaultAccountProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Logger> loggerProvider;

  // Supplies the factory interface rather than the view model itself, because building
  // OpenConversationsViewModel takes a User argument that is not injected.
  private final Provider<OpenConversationsViewModel.Factory> viewModelFactoryProvider;

  // The constructor is private, so instances come only from create, which passes the ten providers
  // through in the same order.
  private ListOpenConversationsActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
      Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider,
      Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider,
      Provider<OpenConversationsViewModel.Factory> viewModelFactoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
    this.viewThemeUtilsFactoryProvider = viewThemeUtilsFactoryProvider;
    this.messageUtilsProvider = messageUtilsProvider;
    this.contextProvider = contextProvider;
    this.defaultAccountProvider = defaultAccountProvider;
    this.userManagerProvider = userManagerProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ListOpenConversationsActivity instance) {
    // Base-class fields are set first, through BaseActivity_MembersInjector's static helpers. Each
    // get() runs here, so a failing provider surfaces during injection and leaves the fields after
    // it unassigned.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
    BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactoryProvider.get());
    BaseActivity_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    BaseActivity_MembersInjector.injectContext(instance, contextProvider.get());
    BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    // The activity's own field is set last, through the public static injectViewModelFactory
    // below, which other code can also call with a ready factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
  // this class.
  public static MembersInjector<ListOpenConversationsActivity> create(
      Provider<EventBus> eventBusProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
      Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider,
      Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider,
      Provider<OpenConversationsViewModel.Factory> viewModelFactoryProvider) {
    return new ListOpenConversationsActivity_MembersInjector(eventBusProvider, appPreferencesProvider, viewThemeUtilsProvider, viewThemeUtilsFactoryProvider, messageUtilsProvider, contextProvider, defaultAccountProvider, userManagerProvider, loggerProvider, viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(ListOpenConversationsActivity instance,
      OpenConversationsViewModel.Factory viewModelFactory) {
    // Assigns the field directly, so viewModelFactory cannot be private in the activity; a null
    // factory is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}

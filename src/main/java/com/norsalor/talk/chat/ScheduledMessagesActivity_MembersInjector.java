/*
 * Fills the injected fields of a ScheduledMessagesActivity from twelve Dagger providers. create
 * stores the providers in a new injector. Each injectMembers call then pulls one value from every
 * provider and writes it into the activity. Nine of those values go through
 * BaseActivity_MembersInjector's static setters, and the last three go through this class's own
 * static setters. The static setters can also be called alone to set a single field.
 */
package com.norsalor.talk.chat;

import android.content.Context;

import com.norsalor.talk.activities.BaseActivity_MembersInjector;
import com.norsalor.talk.chat.viewmodels.ScheduledMessagesViewModel;
import com.norsalor.talk.data.network.NetworkMonitor;
import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.ui.theme.ViewThemeUtils;
import com.norsalor.talk.ui.theme.ViewThemeUtilsFactory;
import com.norsalor.talk.users.DefaultAccountProvider;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.DateUtils;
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
public final class ScheduledMessagesActivity_MembersInjector implements MembersInjector<ScheduledMessagesActivity> {
  // Each field holds a provider rather than a value, so get() runs again on every injectMembers
  // call. Whether that yields a new or a shared object is decided by the provider's binding, not
  // by this class.
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private final Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider;

  private final Provider<MessageUtils> messageUtilsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DefaultAccountProvider> defaultAccountProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ScheduledMessagesViewModel.Factory> viewModelFactoryProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  // Private, so create is the only way to build one. It only stores the twelve providers and calls
  // none of them, so no dependency is resolved until injectMembers runs.
  private ScheduledMessagesActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
      Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider,
      Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider,
      Provider<ScheduledMessagesViewModel.Factory> viewModelFactoryProvider,
      Provider<DateUtils> dateUtilsProvider, Provider<NetworkMonitor> networkMonitorProvider) {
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
    this.dateUtilsProvider = dateUtilsProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  // Calls each provider once per call, in field order, and assigns the result at once. The nine
  // base-class fields are set before the three declared for ScheduledMessagesActivity. If a get()
  // throws, the fields set before it stay set and the rest keep their previous values.
  @Override
  public void injectMembers(ScheduledMessagesActivity instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
    BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactoryProvider.get());
    BaseActivity_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    BaseActivity_MembersInjector.injectContext(instance, contextProvider.get());
    BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    // The remaining three values go through the static setters below, which write the activity's
    // fields directly.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
  }

  // Static entry point for building the injector. It takes the providers in the constructor's
  // order and passes them through unchanged.
  public static MembersInjector<ScheduledMessagesActivity> create(
      Provider<EventBus> eventBusProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
      Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider,
      Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider,
      Provider<ScheduledMessagesViewModel.Factory> viewModelFactoryProvider,
      Provider<DateUtils> dateUtilsProvider, Provider<NetworkMonitor> networkMonitorProvider) {
    return new ScheduledMessagesActivity_MembersInjector(eventBusProvider, appPreferencesProvider, viewThemeUtilsProvider, viewThemeUtilsFactoryProvider, messageUtilsProvider, contextProvider, defaultAccountProvider, userManagerProvider, loggerProvider, viewModelFactoryProvider, dateUtilsProvider, networkMonitorProvider);
  }

  // Assigns the field directly, so viewModelFactory must be visible from package
  // com.norsalor.talk.chat. There is no null check, so a null argument leaves the field null.
  public static void injectViewModelFactory(ScheduledMessagesActivity instance,
      ScheduledMessagesViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Same direct assignment as above, for dateUtils.
  public static void injectDateUtils(ScheduledMessagesActivity instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  // Same direct assignment, for networkMonitor. This is the last field injectMembers sets.
  public static void injectNetworkMonitor(ScheduledMessagesActivity instance,
      NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }
}

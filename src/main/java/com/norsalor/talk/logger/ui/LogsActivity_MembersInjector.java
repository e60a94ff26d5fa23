/*
 * Fills the injectable fields of a LogsActivity from eleven Dagger providers held since creation.
 * Nine values go through BaseActivity_MembersInjector's static setters, which handle the fields
 * LogsActivity inherits, and the view model factory and logs repository are set directly on
 * LogsActivity. Instances come only from create, since the constructor is private. Each
 * injectMembers call asks every provider for a value again, so whether the activity gets a shared
 * or fresh object depends on how each provider is bound.
 */
package com.norsalor.talk.logger.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.norsalor.talk.activities.BaseActivity_MembersInjector;
import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.logger.LogsRepository;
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
    "rawtypes"
})
public final class LogsActivity_MembersInjector implements MembersInjector<LogsActivity> {
  // Provider fields are fixed at construction and read once per injection; nothing here checks
  // them for null, so a null provider fails with a NullPointerException only when injectMembers
  // runs.
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private final Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider;

  private final Provider<MessageUtils> messageUtilsProvider;

  private final Provider<Context> contextProvider;

  // Unlike its neighbours this field name has no Provider suffix, yet it still holds a Provider,
  // and its get() yields the DefaultAccountProvider value itself.
  private final Provider<DefaultAccountProvider> defaultAccountProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LogsRepository> logsRepositoryProvider;

  private LogsActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
      Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider,
      Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LogsRepository> logsRepositoryProvider) {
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
    this.logsRepositoryProvider = logsRepositoryProvider;
  }

  @Override
  public void injectMembers(LogsActivity instance) {
    // Inherited fields are assigned first, in this fixed order, through the base class's injector,
    // so the base-class wiring stays in one place shared by every activity injector.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
    BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactoryProvider.get());
    BaseActivity_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    BaseActivity_MembersInjector.injectContext(instance, contextProvider.get());
    BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    // The activity's own fields are set last, after all inherited fields are in place; each
    // provider's get() is called right before its value is assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLogsRepository(instance, logsRepositoryProvider.get());
  }

  // Public entry point that replaces the private constructor. Every parameter has a distinct
  // Provider type, so passing two of them in the wrong order fails to compile instead of wiring a
  // wrong value.
  public static MembersInjector<LogsActivity> create(
      Provider<EventBus> eventBusProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
      Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider,
      Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LogsRepository> logsRepositoryProvider) {
    return new LogsActivity_MembersInjector(eventBusProvider, appPreferencesProvider, viewThemeUtilsProvider, viewThemeUtilsFactoryProvider, messageUtilsProvider, contextProvider, defaultAccountProvider, userManagerProvider, loggerProvider, viewModelFactoryProvider, logsRepositoryProvider);
  }

  // Plain static setter that also lets other code inject this field without a provider; it
  // overwrites any existing value and stores null as given.
  public static void injectViewModelFactory(LogsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Same pattern as the view model factory setter: the LogsActivity field gets the given
  // repository with no checks.
  public static void injectLogsRepository(LogsActivity instance, LogsRepository logsRepository) {
    instance.logsRepository = logsRepository;
  }
}

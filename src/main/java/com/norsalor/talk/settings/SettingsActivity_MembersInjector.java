/*
 * Fills the injectable fields of a SettingsActivity from one Provider per dependency. create
 * stores the fourteen providers, and each injectMembers call asks every provider for a value at
 * that moment and assigns it. The nine fields the base activity declares go through
 * BaseActivity_MembersInjector's static setters, and the five SettingsActivity fields go through
 * this class's own. The injector holds only providers, never the injected values, so one instance
 * can fill any number of activities.
 */
package com.norsalor.talk.settings;

import android.content.Context;

import com.norsalor.talk.activities.BaseActivity_MembersInjector;
import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.api.NcApiCoroutines;
import com.norsalor.talk.data.network.NetworkMonitor;
import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.logger.LogsRepository;
import com.norsalor.talk.ui.theme.ViewThemeUtils;
import com.norsalor.talk.ui.theme.ViewThemeUtilsFactory;
import com.norsalor.talk.users.DefaultAccountProvider;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.message.MessageUtils;
import com.norsalor.talk.utils.permissions.PlatformPermissionUtil;
import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private final Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider;

  private final Provider<MessageUtils> messageUtilsProvider;

  private final Provider<Context> contextProvider;

  /**
   * Unlike the other fields, this one has no Provider suffix, but it is still the Provider of a
   * DefaultAccountProvider.
   */
  private final Provider<DefaultAccountProvider> defaultAccountProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<NcApi> ncApiProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<NcApiCoroutines> ncApiCoroutinesProvider;

  private final Provider<PlatformPermissionUtil> platformPermissionUtilProvider;

  private final Provider<LogsRepository> logsRepositoryProvider;

  /**
   * The constructor is private, so create is the only way to build an injector.
   */
  private SettingsActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
      Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider,
      Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider,
      Provider<NcApi> ncApiProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<NcApiCoroutines> ncApiCoroutinesProvider,
      Provider<PlatformPermissionUtil> platformPermissionUtilProvider,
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
    this.ncApiProvider = ncApiProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.ncApiCoroutinesProvider = ncApiCoroutinesProvider;
    this.platformPermissionUtilProvider = platformPermissionUtilProvider;
    this.logsRepositoryProvider = logsRepositoryProvider;
  }

  /**
   * Base class fields are set first and this class's fields after them. Each get() runs here, in
   * this order, so a provider that throws leaves the earlier fields set and the later ones unset.
   */
  @Override
  public void injectMembers(SettingsActivity instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
    BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactoryProvider.get());
    BaseActivity_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    BaseActivity_MembersInjector.injectContext(instance, contextProvider.get());
    BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    // These five fields are written from outside SettingsActivity, so they must stay visible to
    // this package.
    injectNcApi(instance, ncApiProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectNcApiCoroutines(instance, ncApiCoroutinesProvider.get());
    injectPlatformPermissionUtil(instance, platformPermissionUtilProvider.get());
    injectLogsRepository(instance, logsRepositoryProvider.get());
  }

  /**
   * The arguments are passed to the constructor in the same order they arrive.
   */
  public static MembersInjector<SettingsActivity> create(Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
      Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider,
      Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider,
      Provider<NcApi> ncApiProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<NcApiCoroutines> ncApiCoroutinesProvider,
      Provider<PlatformPermissionUtil> platformPermissionUtilProvider,
      Provider<LogsRepository> logsRepositoryProvider) {
    return new SettingsActivity_MembersInjector(eventBusProvider, appPreferencesProvider, viewThemeUtilsProvider, viewThemeUtilsFactoryProvider, messageUtilsProvider, contextProvider, defaultAccountProvider, userManagerProvider, loggerProvider, ncApiProvider, networkMonitorProvider, ncApiCoroutinesProvider, platformPermissionUtilProvider, logsRepositoryProvider);
  }

  /**
   * These setters are public and static, so they need no injector instance. injectMembers above
   * calls BaseActivity_MembersInjector's setters the same way.
   */
  public static void injectNcApi(SettingsActivity instance, NcApi ncApi) {
    instance.ncApi = ncApi;
  }

  public static void injectNetworkMonitor(SettingsActivity instance,
      NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  public static void injectNcApiCoroutines(SettingsActivity instance,
      NcApiCoroutines ncApiCoroutines) {
    instance.ncApiCoroutines = ncApiCoroutines;
  }

  public static void injectPlatformPermissionUtil(SettingsActivity instance,
      PlatformPermissionUtil platformPermissionUtil) {
    instance.platformPermissionUtil = platformPermissionUtil;
  }

  public static void injectLogsRepository(SettingsActivity instance,
      LogsRepository logsRepository) {
    instance.logsRepository = logsRepository;
  }
}

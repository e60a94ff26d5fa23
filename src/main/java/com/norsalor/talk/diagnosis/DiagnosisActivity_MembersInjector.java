/*
 * Fills the injected fields of a DiagnosisActivity from fifteen providers. create builds an
 * instance that holds one provider per dependency. injectMembers asks each provider for a value
 * and assigns it: first through BaseActivity_MembersInjector for nine fields, then through this
 * class's own static setters for the remaining six. The static setters can also be called on their
 * own to set a single field. Whether a call receives a shared or a fresh object depends entirely
 * on each provider.
 */
package com.norsalor.talk.diagnosis;

import android.content.Context;

import com.norsalor.talk.activities.BaseActivity_MembersInjector;
import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.arbitrarystorage.ArbitraryStorageManager;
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

public final class DiagnosisActivity_MembersInjector implements MembersInjector<DiagnosisActivity> {
  /**
   * One provider per injected field; each is kept for the life of this object and asked again on
   * every injectMembers call.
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

  private final Provider<ArbitraryStorageManager> arbitraryStorageManagerProvider;

  private final Provider<DiagnosisViewModel.Factory> viewModelFactoryProvider;

  private final Provider<NcApi> ncApiProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<PlatformPermissionUtil> platformPermissionUtilProvider;

  private final Provider<LogsRepository> logsRepositoryProvider;

  /**
   * Private, so instances come only from create; each argument is stored as is with no null check,
   * so a null provider fails only later, when injectMembers calls get on it.
   */
  private DiagnosisActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
      Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider,
      Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider,
      Provider<ArbitraryStorageManager> arbitraryStorageManagerProvider,
      Provider<DiagnosisViewModel.Factory> viewModelFactoryProvider, Provider<NcApi> ncApiProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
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
    this.arbitraryStorageManagerProvider = arbitraryStorageManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.ncApiProvider = ncApiProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.platformPermissionUtilProvider = platformPermissionUtilProvider;
    this.logsRepositoryProvider = logsRepositoryProvider;
  }

  /**
   * Assigns the nine fields handled by BaseActivity_MembersInjector before the six this class sets
   * itself; each provider's get runs exactly once per call, and if one throws, fields set before
   * it stay set while later ones remain untouched.
   */
  @Override
  public void injectMembers(DiagnosisActivity instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
    BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactoryProvider.get());
    BaseActivity_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    BaseActivity_MembersInjector.injectContext(instance, contextProvider.get());
    BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    // From here on the activity's own fields are set through this class's static setters rather
    // than the base injector's.
    injectArbitraryStorageManager(instance, arbitraryStorageManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNcApi(instance, ncApiProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectPlatformPermissionUtil(instance, platformPermissionUtilProvider.get());
    injectLogsRepository(instance, logsRepositoryProvider.get());
  }

  /**
   * Passes the fifteen providers to the constructor in the same order; nothing is fetched from
   * them until injectMembers runs.
   */
  public static MembersInjector<DiagnosisActivity> create(Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
      Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider,
      Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider,
      Provider<ArbitraryStorageManager> arbitraryStorageManagerProvider,
      Provider<DiagnosisViewModel.Factory> viewModelFactoryProvider, Provider<NcApi> ncApiProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<PlatformPermissionUtil> platformPermissionUtilProvider,
      Provider<LogsRepository> logsRepositoryProvider) {
    return new DiagnosisActivity_MembersInjector(eventBusProvider, appPreferencesProvider, viewThemeUtilsProvider, viewThemeUtilsFactoryProvider, messageUtilsProvider, contextProvider, defaultAccountProvider, userManagerProvider, loggerProvider, arbitraryStorageManagerProvider, viewModelFactoryProvider, ncApiProvider, networkMonitorProvider, platformPermissionUtilProvider, logsRepositoryProvider);
  }

  /**
   * Each static setter writes one field of the activity directly, with no check, so it can be
   * called apart from injectMembers to set just that field; a null argument is stored as null.
   */
  public static void injectArbitraryStorageManager(DiagnosisActivity instance,
      ArbitraryStorageManager arbitraryStorageManager) {
    instance.arbitraryStorageManager = arbitraryStorageManager;
  }

  /**
   * Stores the factory interface, whose build method takes a User and returns a
   * DiagnosisViewModel, as implemented by DiagnosisViewModel_Factory_Impl.
   */
  public static void injectViewModelFactory(DiagnosisActivity instance,
      DiagnosisViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNcApi(DiagnosisActivity instance, NcApi ncApi) {
    instance.ncApi = ncApi;
  }

  public static void injectNetworkMonitor(DiagnosisActivity instance, NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  public static void injectPlatformPermissionUtil(DiagnosisActivity instance,
      PlatformPermissionUtil platformPermissionUtil) {
    instance.platformPermissionUtil = platformPermissionUtil;
  }

  /**
   * Last field set by injectMembers; when this setter runs from there, every other injected field
   * of the activity already holds its value.
   */
  public static void injectLogsRepository(DiagnosisActivity instance, LogsRepository logsRepository) {
    instance.logsRepository = logsRepository;
  }
}

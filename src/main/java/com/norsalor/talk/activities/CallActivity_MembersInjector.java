/*
 * Fills a CallActivity's fields from thirteen providers. The nine fields any BaseActivity needs
 * are set through BaseActivity_MembersInjector's shared setters. Four call-specific fields follow:
 * the NcApi, an OkHttp Cache, the permission helper and a ViewModelProvider.Factory, each set by
 * this class's own setters. create() builds the injector, and injectMembers can then run against
 * each new activity. No setter reads another field, so the split into two groups follows the class
 * hierarchy rather than a data dependency.
 */
package com.norsalor.talk.activities;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.ui.theme.ViewThemeUtils;
import com.norsalor.talk.ui.theme.ViewThemeUtilsFactory;
import com.norsalor.talk.users.DefaultAccountProvider;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.message.MessageUtils;
import com.norsalor.talk.utils.permissions.PlatformPermissionUtil;
import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

import okhttp3.Cache;

import org.greenrobot.eventbus.EventBus;

public final class CallActivity_MembersInjector implements MembersInjector<CallActivity> {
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

  private final Provider<Cache> cacheProvider;

  private final Provider<PlatformPermissionUtil> permissionUtilProvider;

  /**
   * Its value becomes the factory the activity stores; this injector never builds a view model
   * with it.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is obtained until
   * injectMembers runs.
   */
  private CallActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
      Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider,
      Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider,
      Provider<NcApi> ncApiProvider, Provider<Cache> cacheProvider,
      Provider<PlatformPermissionUtil> permissionUtilProvider,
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
    this.cacheProvider = cacheProvider;
    this.permissionUtilProvider = permissionUtilProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Only public way to get an injector; the parameters have distinct types, so a reordered call
   * fails to compile.
   */
  public static MembersInjector<CallActivity> create(Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
      Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider,
      Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider,
      Provider<NcApi> ncApiProvider, Provider<Cache> cacheProvider,
      Provider<PlatformPermissionUtil> permissionUtilProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CallActivity_MembersInjector(eventBusProvider, appPreferencesProvider, viewThemeUtilsProvider, viewThemeUtilsFactoryProvider, messageUtilsProvider, contextProvider, defaultAccountProvider, userManagerProvider, loggerProvider, ncApiProvider, cacheProvider, permissionUtilProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CallActivity instance) {
    // These calls compile because CallActivity is a BaseActivity; reusing the base setters keeps
    // the inherited fields set exactly as for any other activity.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
    BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactoryProvider.get());
    BaseActivity_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    BaseActivity_MembersInjector.injectContext(instance, contextProvider.get());
    BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    // The four fields set from here on belong to CallActivity's own setters and are written after
    // all base fields.
    injectNcApi(instance, ncApiProvider.get());
    injectCache(instance, cacheProvider.get());
    injectPermissionUtil(instance, permissionUtilProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNcApi(CallActivity instance, NcApi ncApi) {
    instance.ncApi = ncApi;
  }

  public static void injectCache(CallActivity instance, Cache cache) {
    instance.cache = cache;
  }

  /**
   * Like the other static setters, this performs one unchecked assignment, so passing null leaves
   * the field null until something sets it again.
   */
  public static void injectPermissionUtil(CallActivity instance,
      PlatformPermissionUtil permissionUtil) {
    instance.permissionUtil = permissionUtil;
  }

  public static void injectViewModelFactory(CallActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

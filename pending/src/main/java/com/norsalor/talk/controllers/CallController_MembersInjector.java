/*
 * Fills CallController's injected fields from six providers. injectMembers first sets the
 * preferences and context declared on the base controller through BaseController_MembersInjector.
 * It then assigns the controller's own NcApi, EventBus, UserUtils, AppPreferences and Cache fields
 * through the static inject methods, which other code can also call to set a single field
 * directly.
 */
package com.norsalor.talk.controllers;

import android.content.Context;

import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.controllers.base.BaseController_MembersInjector;
import com.norsalor.talk.utils.database.user.UserUtils;
import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.Cache;

import org.greenrobot.eventbus.EventBus;

public final class CallController_MembersInjector implements MembersInjector<CallController> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NcApi> ncApiProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserUtils> userUtilsProvider;

  private final Provider<Cache> cacheProvider;

  public CallController_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<Context> contextProvider, Provider<NcApi> ncApiProvider,
      Provider<EventBus> eventBusProvider, Provider<UserUtils> userUtilsProvider,
      Provider<Cache> cacheProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.contextProvider = contextProvider;
    this.ncApiProvider = ncApiProvider;
    this.eventBusProvider = eventBusProvider;
    this.userUtilsProvider = userUtilsProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Equivalent to the constructor; the providers are kept as given and only queried when
   * injectMembers runs.
   */
  public static MembersInjector<CallController> create(
      Provider<AppPreferences> appPreferencesProvider, Provider<Context> contextProvider,
      Provider<NcApi> ncApiProvider, Provider<EventBus> eventBusProvider,
      Provider<UserUtils> userUtilsProvider, Provider<Cache> cacheProvider) {
    return new CallController_MembersInjector(appPreferencesProvider, contextProvider, ncApiProvider, eventBusProvider, userUtilsProvider, cacheProvider);
  }

  @Override
  public void injectMembers(CallController instance) {
    BaseController_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectNcApi(instance, ncApiProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectUserUtils(instance, userUtilsProvider.get());
    // appPreferencesProvider.get is called a second time here to fill the controller's own
    // appPreferences field, separate from the base controller's. Unless the provider is bound to a
    // single instance, the two fields may hold different objects.
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectCache(instance, cacheProvider.get());
  }

  /**
   * Each static inject method only assigns one field, so it can set that field on any
   * CallController instance without running the other injections.
   */
  public static void injectNcApi(CallController instance, NcApi ncApi) {
    instance.ncApi = ncApi;
  }

  public static void injectEventBus(CallController instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUserUtils(CallController instance, UserUtils userUtils) {
    instance.userUtils = userUtils;
  }

  public static void injectAppPreferences(CallController instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectCache(CallController instance, Cache cache) {
    instance.cache = cache;
  }
}

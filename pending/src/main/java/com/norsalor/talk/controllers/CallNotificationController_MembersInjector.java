/*
 * Supplies a CallNotificationController with its dependencies by taking each one from a Dagger
 * Provider and writing it straight into the controller's fields. injectMembers first runs the
 * base-controller injections for preferences and context. It then calls this class's own setters
 * for the API client, preferences, HTTP cache, event bus and context. The static inject methods
 * can also be called on their own, and because they assign fields directly, those fields must stay
 * visible to this package.
 */
package com.norsalor.talk.controllers;

import android.content.Context;

import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.controllers.base.BaseController_MembersInjector;
import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.Cache;

import org.greenrobot.eventbus.EventBus;

public final class CallNotificationController_MembersInjector implements MembersInjector<CallNotificationController> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NcApi> ncApiProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<EventBus> eventBusProvider;

  public CallNotificationController_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<Context> contextProvider, Provider<NcApi> ncApiProvider, Provider<Cache> cacheProvider,
      Provider<EventBus> eventBusProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.contextProvider = contextProvider;
    this.ncApiProvider = ncApiProvider;
    this.cacheProvider = cacheProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Factory the Dagger component uses in place of the constructor; it only stores the five
   * providers for later get() calls.
   */
  public static MembersInjector<CallNotificationController> create(
      Provider<AppPreferences> appPreferencesProvider, Provider<Context> contextProvider,
      Provider<NcApi> ncApiProvider, Provider<Cache> cacheProvider, Provider<EventBus> eventBusProvider) {
    return new CallNotificationController_MembersInjector(appPreferencesProvider, contextProvider, ncApiProvider, cacheProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(CallNotificationController instance) {
    // Base-class fields are set before the subclass ones, and appPreferencesProvider and
    // contextProvider are each asked twice, so an unscoped provider may hand the base and subclass
    // setters different instances.
    BaseController_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectNcApi(instance, ncApiProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectCache(instance, cacheProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Plain field write with no null check, so a null argument leaves the field null.
   */
  public static void injectNcApi(CallNotificationController instance, NcApi ncApi) {
    instance.ncApi = ncApi;
  }

  public static void injectAppPreferences(CallNotificationController instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectCache(CallNotificationController instance, Cache cache) {
    instance.cache = cache;
  }

  public static void injectEventBus(CallNotificationController instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectContext(CallNotificationController instance, Context context) {
    instance.context = context;
  }
}

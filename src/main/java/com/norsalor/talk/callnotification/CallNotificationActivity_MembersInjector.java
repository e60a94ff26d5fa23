/*
 * Fills a CallNotificationActivity's injected fields from eleven Dagger providers. create only
 * stores the providers. Each injectMembers call asks every provider for a value, sets the nine
 * fields declared on BaseActivity through BaseActivity_MembersInjector, then sets ncApi and cache
 * through the static setters at the bottom. The providers are asked again on every call, so each
 * activity gets whatever its provider returns at that moment.
 */
package com.norsalor.talk.callnotification;

import android.content.Context;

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

import okhttp3.Cache;

import org.greenrobot.eventbus.EventBus;

public final class CallNotificationActivity_MembersInjector implements MembersInjector<CallNotificationActivity> {
  /**
   * One provider per injected field. The constructor stores each as given with no null check, so a
   * null provider fails only when injectMembers calls get on it.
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

  private final Provider<Cache> cacheProvider;

  /**
   * Private, so instances come only from create.
   */
  private CallNotificationActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
      Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider,
      Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider,
      Provider<NcApi> ncApiProvider, Provider<Cache> cacheProvider) {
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
  }

  /**
   * Fields are set in a fixed order. If a provider throws partway, the activity keeps only the
   * fields set before it.
   */
  @Override
  public void injectMembers(CallNotificationActivity instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
    BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactoryProvider.get());
    BaseActivity_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    BaseActivity_MembersInjector.injectContext(instance, contextProvider.get());
    BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    // ncApi and cache belong to CallNotificationActivity itself, so they go through this class's
    // own setters rather than the base injector.
    injectNcApi(instance, ncApiProvider.get());
    injectCache(instance, cacheProvider.get());
  }

  /**
   * Wraps the providers without calling any of them; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<CallNotificationActivity> create(Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
      Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider,
      Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider,
      Provider<NcApi> ncApiProvider, Provider<Cache> cacheProvider) {
    return new CallNotificationActivity_MembersInjector(eventBusProvider, appPreferencesProvider, viewThemeUtilsProvider, viewThemeUtilsFactoryProvider, messageUtilsProvider, contextProvider, defaultAccountProvider, userManagerProvider, loggerProvider, ncApiProvider, cacheProvider);
  }

  /**
   * Each setter is a plain field write with no check, so a null value is stored as is. Being
   * public and static, it can be called without an injector instance.
   */
  public static void injectNcApi(CallNotificationActivity instance, NcApi ncApi) {
    instance.ncApi = ncApi;
  }

  public static void injectCache(CallNotificationActivity instance, Cache cache) {
    instance.cache = cache;
  }
}

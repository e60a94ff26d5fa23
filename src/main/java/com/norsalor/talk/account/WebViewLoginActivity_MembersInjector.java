/*
 * Assigns twelve dependencies to a WebViewLoginActivity. Nine of them are fields the activity
 * inherits from its base activity, and three are its own. injectMembers calls get() on each
 * provider once. It first passes the nine base values to BaseActivity_MembersInjector's static
 * setters, then sets userManager, trustManager and cookieManager through this class's setters.
 * Keeping the base-class injection in that other injector means a change to the base activity's
 * fields is made there, not repeated in every subclass injector.
 */
package com.norsalor.talk.account;

import android.content.Context;

import com.norsalor.talk.activities.BaseActivity_MembersInjector;
import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.ui.theme.ViewThemeUtils;
import com.norsalor.talk.ui.theme.ViewThemeUtilsFactory;
import com.norsalor.talk.users.DefaultAccountProvider;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.database.user.CurrentUserProviderNew;
import com.norsalor.talk.utils.message.MessageUtils;
import com.norsalor.talk.utils.preferences.AppPreferences;
import com.norsalor.talk.utils.ssl.TrustManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

import java.net.CookieManager;

import org.greenrobot.eventbus.EventBus;

public final class WebViewLoginActivity_MembersInjector implements dagger.MembersInjector<WebViewLoginActivity> {
  /**
   * Providers are held for the injector's whole lifetime, and each one is asked for a value only
   * when injectMembers runs.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private final Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider;

  private final Provider<MessageUtils> messageUtilsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DefaultAccountProvider> defaultAccountProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CurrentUserProviderNew> currentUserProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<TrustManager> trustManagerProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  /**
   * Private, so create is the only entry point. Arguments are stored unchanged in the twelve
   * fields.
   */
  private WebViewLoginActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider, Provider<MessageUtils> messageUtilsProvider,
      Provider<Context> contextProvider, Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<Logger> loggerProvider, Provider<CurrentUserProviderNew> currentUserProvider,
      Provider<UserManager> userManagerProvider, Provider<TrustManager> trustManagerProvider,
      Provider<CookieManager> cookieManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
    this.viewThemeUtilsFactoryProvider = viewThemeUtilsFactoryProvider;
    this.messageUtilsProvider = messageUtilsProvider;
    this.contextProvider = contextProvider;
    this.defaultAccountProvider = defaultAccountProvider;
    this.loggerProvider = loggerProvider;
    this.currentUserProvider = currentUserProvider;
    this.userManagerProvider = userManagerProvider;
    this.trustManagerProvider = trustManagerProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public void injectMembers(WebViewLoginActivity instance) {
    // Base-activity fields are set before the activity's own fields. If one provider throws, every
    // field assigned before it stays set and every field after it is left untouched.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
    BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactoryProvider.get());
    BaseActivity_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    BaseActivity_MembersInjector.injectContext(instance, contextProvider.get());
    BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectCurrentUserProvider(instance, currentUserProvider.get());
    // These three setters write fields declared on WebViewLoginActivity itself, which is why they
    // live in this class rather than in BaseActivity_MembersInjector.
    injectUserManager(instance, userManagerProvider.get());
    injectTrustManager(instance, trustManagerProvider.get());
    injectCookieManager(instance, cookieManagerProvider.get());
  }

  /**
   * Providers are stored as passed and nothing is resolved until injectMembers. All twelve provider
   * types differ, so swapped arguments fail to compile.
   */
  public static MembersInjector<WebViewLoginActivity> create(Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider, Provider<MessageUtils> messageUtilsProvider,
      Provider<Context> contextProvider, Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<Logger> loggerProvider, Provider<CurrentUserProviderNew> currentUserProvider,
      Provider<UserManager> userManagerProvider, Provider<TrustManager> trustManagerProvider,
      Provider<CookieManager> cookieManagerProvider) {
    return new WebViewLoginActivity_MembersInjector(eventBusProvider, appPreferencesProvider, viewThemeUtilsProvider, viewThemeUtilsFactoryProvider, messageUtilsProvider, contextProvider, defaultAccountProvider, loggerProvider, currentUserProvider, userManagerProvider, trustManagerProvider, cookieManagerProvider);
  }

  /**
   * Direct field assignment with no null check, so whatever the provider returned, null included,
   * becomes the activity's userManager.
   */
  public static void injectUserManager(WebViewLoginActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Stores the TrustManager type from the app's own ssl package, not javax.net.ssl.TrustManager.
   * It is assigned directly like the other fields.
   */
  public static void injectTrustManager(WebViewLoginActivity instance, TrustManager trustManager) {
    instance.trustManager = trustManager;
  }

  /**
   * The field receives the JDK's java.net.CookieManager, a CookieHandler, and not Android's
   * WebView cookie manager. Code that expects the WebView store will not see these cookies.
   */
  public static void injectCookieManager(WebViewLoginActivity instance, CookieManager cookieManager) {
    instance.cookieManager = cookieManager;
  }
}

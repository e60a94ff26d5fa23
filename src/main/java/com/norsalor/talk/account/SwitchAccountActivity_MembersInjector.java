/*
 * Fills the injected fields of a SwitchAccountActivity from ten providers held since construction.
 * The constructor is private, so create() is the only way to get an injector. injectMembers pulls
 * one value from each provider and passes nine of them to the shared BaseActivity setters. It then
 * sets the cookie manager through this class's own setter. The injector keeps no state besides the
 * providers, so one instance can fill any number of activities.
 */
package com.norsalor.talk.account;

import android.content.Context;

import com.norsalor.talk.activities.BaseActivity_MembersInjector;
import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.ui.theme.ViewThemeUtils;
import com.norsalor.talk.ui.theme.ViewThemeUtilsFactory;
import com.norsalor.talk.users.DefaultAccountProvider;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.message.MessageUtils;
import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

import java.net.CookieManager;

import org.greenrobot.eventbus.EventBus;

public final class SwitchAccountActivity_MembersInjector implements MembersInjector<SwitchAccountActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private final Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider;

  private final Provider<MessageUtils> messageUtilsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DefaultAccountProvider> defaultAccountProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The only provider not forwarded to a BaseActivity setter; its value goes to the activity's own
   * cookieManager field.
   */
  private final Provider<CookieManager> cookieManagerProvider;

  /**
   * No argument is checked here, so a null provider fails with a NullPointerException only later,
   * when injectMembers calls get() on it.
   */
  private SwitchAccountActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
      Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider,
      Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider,
      Provider<CookieManager> cookieManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
    this.viewThemeUtilsFactoryProvider = viewThemeUtilsFactoryProvider;
    this.messageUtilsProvider = messageUtilsProvider;
    this.contextProvider = contextProvider;
    this.defaultAccountProvider = defaultAccountProvider;
    this.userManagerProvider = userManagerProvider;
    this.loggerProvider = loggerProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  /**
   * Forwards the ten providers unchanged and in the same order; because every parameter has a
   * distinct Provider type, a reordered call fails to compile rather than mixing up dependencies.
   */
  public static MembersInjector<SwitchAccountActivity> create(Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
      Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider,
      Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider,
      Provider<CookieManager> cookieManagerProvider) {
    return new SwitchAccountActivity_MembersInjector(eventBusProvider, appPreferencesProvider, viewThemeUtilsProvider, viewThemeUtilsFactoryProvider, messageUtilsProvider, contextProvider, defaultAccountProvider, userManagerProvider, loggerProvider, cookieManagerProvider);
  }

  @Override
  public void injectMembers(SwitchAccountActivity instance) {
    // Passing the activity to BaseActivity_MembersInjector compiles only because
    // SwitchAccountActivity is a BaseActivity, so the inherited fields are written by the same
    // code the base class uses.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
    BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactoryProvider.get());
    BaseActivity_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    BaseActivity_MembersInjector.injectContext(instance, contextProvider.get());
    BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Set through this class's own setter because no BaseActivity setter covers a cookie manager;
    // like the other steps it writes one field and reads nothing.
    injectCookieManager(instance, cookieManagerProvider.get());
  }

  /**
   * Public and static so code holding a CookieManager can set the field without an injector
   * instance; it overwrites any earlier value with no null check.
   */
  public static void injectCookieManager(SwitchAccountActivity instance,
      CookieManager cookieManager) {
    instance.cookieManager = cookieManager;
  }
}

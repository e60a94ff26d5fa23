/*
 * Assigns the dependencies that a BaseActivity holds, taking each one from a provider supplied at
 * construction. injectMembers runs nine static setters in a fixed sequence. The injectors of
 * subclasses such as SwitchAccountActivity and CallActivity call those same public setters, so the
 * base fields are written by one piece of code whichever subclass is being filled. Each setter
 * writes exactly one field and reads nothing, so the sequence carries no dependency between steps.
 */
package com.norsalor.talk.activities;

import android.content.Context;

import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.ui.theme.ViewThemeUtils;
import com.norsalor.talk.ui.theme.ViewThemeUtilsFactory;
import com.norsalor.talk.users.DefaultAccountProvider;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.database.user.CurrentUserProviderNew;
import com.norsalor.talk.utils.message.MessageUtils;
import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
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
   * Private, so instances come only from create(); the nine providers are kept for the injector's
   * whole life and are not called until injectMembers runs.
   */
  private BaseActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
      Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider,
      Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
    this.viewThemeUtilsFactoryProvider = viewThemeUtilsFactoryProvider;
    this.messageUtilsProvider = messageUtilsProvider;
    this.contextProvider = contextProvider;
    this.defaultAccountProvider = defaultAccountProvider;
    this.userManagerProvider = userManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Forwards its nine providers unchanged; each has a distinct type, so a misordered call does not
   * compile.
   */
  public static MembersInjector<BaseActivity> create(Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
      Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider,
      Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider) {
    return new BaseActivity_MembersInjector(eventBusProvider, appPreferencesProvider, viewThemeUtilsProvider, viewThemeUtilsFactoryProvider, messageUtilsProvider, contextProvider, defaultAccountProvider, userManagerProvider, loggerProvider);
  }

  /**
   * Calls get() once per provider on every invocation, so whether two activities share an object
   * depends on how that provider is bound, not on this class.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
    injectViewThemeUtilsFactory(instance, viewThemeUtilsFactoryProvider.get());
    injectMessageUtils(instance, messageUtilsProvider.get());
    injectContext(instance, contextProvider.get());
    injectDefaultAccountProvider(instance, defaultAccountProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Static and public so subclass injectors in other packages can reuse it; it needs the field to
   * be visible from this package and stores the argument as given, null included.
   */
  public static void injectEventBus(BaseActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAppPreferences(BaseActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectViewThemeUtils(BaseActivity instance, ViewThemeUtils viewThemeUtils) {
    instance.viewThemeUtils = viewThemeUtils;
  }

  public static void injectViewThemeUtilsFactory(BaseActivity instance,
      ViewThemeUtilsFactory viewThemeUtilsFactory) {
    instance.viewThemeUtilsFactory = viewThemeUtilsFactory;
  }

  public static void injectMessageUtils(BaseActivity instance, MessageUtils messageUtils) {
    instance.messageUtils = messageUtils;
  }

  /**
   * The Context is stored as the provider returned it, independent of the activity instance being
   * filled.
   */
  public static void injectContext(BaseActivity instance, Context context) {
    instance.context = context;
  }

  public static void injectDefaultAccountProvider(BaseActivity instance,
      DefaultAccountProvider defaultAccountProvider) {
    instance.defaultAccountProvider = defaultAccountProvider;
  }

  public static void injectUserManager(BaseActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectLogger(BaseActivity instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectCurrentUserProvider(BaseActivity instance,
      CurrentUserProviderNew currentUserProvider) {
    instance.currentUserProvider = currentUserProvider;
  }
}

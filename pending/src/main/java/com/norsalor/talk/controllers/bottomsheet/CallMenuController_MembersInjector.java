/*
 * Sets a CallMenuController's dependencies from four providers held since construction. Each
 * injectMembers call asks every provider for one value. It hands the preferences and context to
 * the base controller's injector, then assigns the event bus and user utilities through its own
 * static helpers, which other code can also call directly.
 */
package com.norsalor.talk.controllers.bottomsheet;

import android.content.Context;

import com.norsalor.talk.controllers.base.BaseController_MembersInjector;
import com.norsalor.talk.utils.database.user.UserUtils;
import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallMenuController_MembersInjector implements MembersInjector<CallMenuController> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserUtils> userUtilsProvider;

  public CallMenuController_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<Context> contextProvider, Provider<EventBus> eventBusProvider,
      Provider<UserUtils> userUtilsProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.userUtilsProvider = userUtilsProvider;
  }

  // Only wraps the constructor; the providers are stored here and not called until injection.
  public static MembersInjector<CallMenuController> create(
      Provider<AppPreferences> appPreferencesProvider, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<UserUtils> userUtilsProvider) {
    return new CallMenuController_MembersInjector(appPreferencesProvider, contextProvider, eventBusProvider, userUtilsProvider);
  }

  @Override
  public void injectMembers(CallMenuController instance) {
    // Base-class fields are filled before this class's own. Provider get() runs on every call, so
    // whether the same object comes back depends on the provider.
    BaseController_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectUserUtils(instance, userUtilsProvider.get());
  }

  // Writes the field directly with no null check, so whatever the provider returned is stored.
  public static void injectEventBus(CallMenuController instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUserUtils(CallMenuController instance, UserUtils userUtils) {
    instance.userUtils = userUtils;
  }
}

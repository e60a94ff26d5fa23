/*
 * Fills the injectable fields of a TranslateActivity from six Provider objects held since
 * construction. injectMembers first hands four values to BaseActivity_MembersInjector helpers for
 * the inherited fields, then sets the activity's own ncApi and userManager through the static
 * helpers below. Each provider is queried once per injectMembers call.
 */
package com.norsalor.talk.translate;

import android.content.Context;

import com.norsalor.talk.activities.BaseActivity_MembersInjector;
import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.ui.theme.ViewThemeUtils;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TranslateActivity_MembersInjector implements MembersInjector<TranslateActivity> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private final Provider<NcApi> ncApiProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Parameter order (event bus, preferences, theme utils, context, API, user manager) differs from
   * field declaration order, so callers must pass providers positionally in this order, not field
   * order.
   */
  public TranslateActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<Context> contextProvider, Provider<NcApi> ncApiProvider, Provider<UserManager> userManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
    this.contextProvider = contextProvider;
    this.ncApiProvider = ncApiProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static factory taking the same six providers in the same order as the constructor and
   * forwarding them unchanged.
   */
  public static MembersInjector<TranslateActivity> create(Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<Context> contextProvider, Provider<NcApi> ncApiProvider, Provider<UserManager> userManagerProvider) {
    return new TranslateActivity_MembersInjector(eventBusProvider, appPreferencesProvider, viewThemeUtilsProvider, contextProvider, ncApiProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(TranslateActivity instance) {
      // Inherited BaseActivity fields are set before the subclass fields, following the order of
      // the calls in this method.
      BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, contextProvider.get());
      // Whether the API and user manager are new or shared objects depends on each provider's own
      // behaviour, not on this class.
      injectNcApi(instance, ncApiProvider.get());
      injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Assigns the field directly, so ncApi on TranslateActivity must be visible from this package.
   */
  public static void injectNcApi(TranslateActivity instance, NcApi ncApi) {
      instance.ncApi = ncApi;
  }

  public static void injectUserManager(TranslateActivity instance, UserManager userManager) {
      instance.userManager = userManager;
  }
}

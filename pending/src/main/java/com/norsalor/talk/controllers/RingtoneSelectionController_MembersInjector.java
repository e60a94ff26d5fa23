/*
 * Fills a RingtoneSelectionController's AppPreferences and Context. The base-class copies are set
 * first through BaseController_MembersInjector, then the class's own fields through the static
 * helpers below. Providers are only stored at construction, and create is a factory equivalent to
 * the constructor.
 */
package com.norsalor.talk.controllers;

import android.content.Context;

import com.norsalor.talk.controllers.base.BaseController_MembersInjector;
import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RingtoneSelectionController_MembersInjector implements MembersInjector<RingtoneSelectionController> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Context> contextProvider;

  public RingtoneSelectionController_MembersInjector(
      Provider<AppPreferences> appPreferencesProvider, Provider<Context> contextProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<RingtoneSelectionController> create(
      Provider<AppPreferences> appPreferencesProvider, Provider<Context> contextProvider) {
    return new RingtoneSelectionController_MembersInjector(appPreferencesProvider, contextProvider);
  }

  @Override
  public void injectMembers(RingtoneSelectionController instance) {
    // Four get() calls are made, two per provider, so the base and subclass fields each receive a
    // separate result from the provider.
    BaseController_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * A plain field assignment with no null check, so a null from the provider is stored as is.
   */
  public static void injectAppPreferences(RingtoneSelectionController instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectContext(RingtoneSelectionController instance, Context context) {
    instance.context = context;
  }
}

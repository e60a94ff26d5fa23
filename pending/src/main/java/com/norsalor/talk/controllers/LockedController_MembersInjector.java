/*
 * Sets a LockedController's injected fields from two providers. It first fills the base-class
 * AppPreferences and Context through BaseController_MembersInjector, then fills the class's own
 * appPreferences field. The constructor and create only store the providers, and nothing is
 * fetched until injectMembers runs.
 */
package com.norsalor.talk.controllers;

import android.content.Context;

import com.norsalor.talk.controllers.base.BaseController_MembersInjector;
import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockedController_MembersInjector implements MembersInjector<LockedController> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Context> contextProvider;

  public LockedController_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<Context> contextProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<LockedController> create(
      Provider<AppPreferences> appPreferencesProvider, Provider<Context> contextProvider) {
    return new LockedController_MembersInjector(appPreferencesProvider, contextProvider);
  }

  @Override
  public void injectMembers(LockedController instance) {
    // Base fields are set first and the subclass field last; each get() is a separate call, so the
    // two appPreferences fields receive whatever the provider returns on each call.
    BaseController_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(LockedController instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}

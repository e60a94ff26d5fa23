/*
 * Sets the single appPreferences field of a GetFirebasePushTokenWorker. create stores the
 * preferences provider, and injectMembers passes its current value to injectAppPreferences, which
 * assigns the field.
 */
package com.norsalor.talk.jobs;

import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GetFirebasePushTokenWorker_MembersInjector implements MembersInjector<GetFirebasePushTokenWorker> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private GetFirebasePushTokenWorker_MembersInjector(
      Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public void injectMembers(GetFirebasePushTokenWorker instance) {
    // Does a fresh provider lookup on every call, so injecting the same worker twice replaces the
    // field with whatever the provider returns at that moment.
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static MembersInjector<GetFirebasePushTokenWorker> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new GetFirebasePushTokenWorker_MembersInjector(appPreferencesProvider);
  }

  public static void injectAppPreferences(GetFirebasePushTokenWorker instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}

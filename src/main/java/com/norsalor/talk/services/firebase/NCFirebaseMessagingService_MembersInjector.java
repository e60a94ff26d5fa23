/*
 * Sets NCFirebaseMessagingService's appPreferences field. injectMembers takes a value from the
 * provider on each call and stores it through injectAppPreferences, which can also be called
 * directly with a ready value.
 */
package com.norsalor.talk.services.firebase;

import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NCFirebaseMessagingService_MembersInjector implements MembersInjector<NCFirebaseMessagingService> {
  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Private; create is the way to get one.
   */
  private NCFirebaseMessagingService_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public void injectMembers(NCFirebaseMessagingService instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static MembersInjector<NCFirebaseMessagingService> create(Provider<AppPreferences> appPreferencesProvider) {
    return new NCFirebaseMessagingService_MembersInjector(appPreferencesProvider);
  }

  public static void injectAppPreferences(NCFirebaseMessagingService instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}

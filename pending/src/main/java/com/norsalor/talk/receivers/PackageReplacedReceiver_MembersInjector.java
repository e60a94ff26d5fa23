/*
 * Assigns a PackageReplacedReceiver's user utilities and app preferences from two providers.
 * injectMembers takes one value from each provider per call, user utilities first. It passes them
 * to public static setters that write the receiver's fields directly. create does nothing beyond
 * calling the constructor.
 */
package com.norsalor.talk.receivers;

import com.norsalor.talk.utils.database.user.UserUtils;
import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PackageReplacedReceiver_MembersInjector implements MembersInjector<PackageReplacedReceiver> {
  private final Provider<UserUtils> userUtilsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public PackageReplacedReceiver_MembersInjector(Provider<UserUtils> userUtilsProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.userUtilsProvider = userUtilsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<PackageReplacedReceiver> create(
      Provider<UserUtils> userUtilsProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new PackageReplacedReceiver_MembersInjector(userUtilsProvider, appPreferencesProvider);
  }

  // Values are fetched on every call, so injecting the same receiver twice can replace both fields
  // with whatever the providers return the second time.
  @Override
  public void injectMembers(PackageReplacedReceiver instance) {
    injectUserUtils(instance, userUtilsProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectUserUtils(PackageReplacedReceiver instance, UserUtils userUtils) {
    instance.userUtils = userUtils;
  }

  // Stores the argument as given, null included, since no check is made.
  public static void injectAppPreferences(PackageReplacedReceiver instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}

/*
 * Supplies a KeyManager by calling RestModule.provideKeyManager with AppPreferences and a
 * UserManager fetched from their providers. KeyManager is also an input to the SSL socket factory
 * provider in this package, and a null result is rejected.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.preferences.AppPreferences;
import com.norsalor.talk.utils.ssl.KeyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RestModule_ProvideKeyManagerFactory implements Factory<KeyManager> {
  private final RestModule module;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<UserManager> userManagerProvider;

  private RestModule_ProvideKeyManagerFactory(RestModule module,
      Provider<AppPreferences> appPreferencesProvider, Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public KeyManager get() {
    // Preferences are fetched before the user manager, and both are resolved again on every call.
    return provideKeyManager(module, appPreferencesProvider.get(), userManagerProvider.get());
  }

  public static RestModule_ProvideKeyManagerFactory create(RestModule module,
      Provider<AppPreferences> appPreferencesProvider, Provider<UserManager> userManagerProvider) {
    return new RestModule_ProvideKeyManagerFactory(module, appPreferencesProvider, userManagerProvider);
  }

  public static KeyManager provideKeyManager(RestModule instance, AppPreferences appPreferences,
      UserManager userManager) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideKeyManager(appPreferences, userManager));
  }
}

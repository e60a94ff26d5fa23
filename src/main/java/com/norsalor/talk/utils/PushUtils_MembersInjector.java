/*
 * Populates four fields of an existing PushUtils object: its user manager, app preferences,
 * arbitrary storage manager and EventBus. create stores one provider per field. injectMembers
 * resolves each provider and assigns the result through the matching static inject method, in the
 * order user manager, preferences, storage manager, event bus. Each field is set by direct
 * assignment, so any earlier value is replaced.
 */
package com.norsalor.talk.utils;

import com.norsalor.talk.arbitrarystorage.ArbitraryStorageManager;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "Java2KIncompatible",
    "all"
})
public final class PushUtils_MembersInjector implements MembersInjector<PushUtils> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ArbitraryStorageManager> arbitraryStorageManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private PushUtils_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ArbitraryStorageManager> arbitraryStorageManagerProvider,
      Provider<EventBus> eventBusProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.arbitraryStorageManagerProvider = arbitraryStorageManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(PushUtils instance) {
    // Injection runs one field at a time, so if a provider throws, the fields after it keep their
    // previous values. For example, a failure in appPreferencesProvider leaves userManager set but
    // arbitraryStorageManager and eventBus unchanged.
    injectUserManager(instance, userManagerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectArbitraryStorageManager(instance, arbitraryStorageManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static MembersInjector<PushUtils> create(Provider<UserManager> userManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ArbitraryStorageManager> arbitraryStorageManagerProvider,
      Provider<EventBus> eventBusProvider) {
    return new PushUtils_MembersInjector(userManagerProvider, appPreferencesProvider, arbitraryStorageManagerProvider, eventBusProvider);
  }

  // Each static inject method can also be called on its own to set a single field without any
  // provider.
  public static void injectUserManager(PushUtils instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectAppPreferences(PushUtils instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectArbitraryStorageManager(PushUtils instance,
      ArbitraryStorageManager arbitraryStorageManager) {
    instance.arbitraryStorageManager = arbitraryStorageManager;
  }

  public static void injectEventBus(PushUtils instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}

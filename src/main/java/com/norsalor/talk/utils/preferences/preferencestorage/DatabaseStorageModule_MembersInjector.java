/*
 * Fills the three @Inject fields of DatabaseStorageModule. Each call to injectMembers draws one
 * value from each provider and assigns it through the static inject methods. The constructor is
 * private, so create() is the only way to get an injector. The static setters can also be called
 * alone to set or replace a single field, for example when supplying a test double.
 */
package com.norsalor.talk.utils.preferences.preferencestorage;

import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.api.NcApiCoroutines;
import com.norsalor.talk.arbitrarystorage.ArbitraryStorageManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DatabaseStorageModule_MembersInjector implements MembersInjector<DatabaseStorageModule> {
  private final Provider<ArbitraryStorageManager> arbitraryStorageManagerProvider;

  private final Provider<NcApi> ncApiProvider;

  private final Provider<NcApiCoroutines> ncApiCoroutinesProvider;

  private DatabaseStorageModule_MembersInjector(Provider<ArbitraryStorageManager> arbitraryStorageManagerProvider,
      Provider<NcApi> ncApiProvider, Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    this.arbitraryStorageManagerProvider = arbitraryStorageManagerProvider;
    this.ncApiProvider = ncApiProvider;
    this.ncApiCoroutinesProvider = ncApiCoroutinesProvider;
  }

  @Override
  public void injectMembers(DatabaseStorageModule instance) {
    // Each provider's get() runs here in turn: storage manager, then NcApi, then NcApiCoroutines.
    // If building one dependency fails, the fields after it stay unset.
    injectArbitraryStorageManager(instance, arbitraryStorageManagerProvider.get());
    injectNcApi(instance, ncApiProvider.get());
    injectNcApiCoroutines(instance, ncApiCoroutinesProvider.get());
  }

  public static MembersInjector<DatabaseStorageModule> create(Provider<ArbitraryStorageManager> arbitraryStorageManagerProvider,
      Provider<NcApi> ncApiProvider, Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    return new DatabaseStorageModule_MembersInjector(arbitraryStorageManagerProvider, ncApiProvider, ncApiCoroutinesProvider);
  }

  /**
   * Assigns the lateinit backing field directly. Calling it again replaces the earlier value.
   */
  public static void injectArbitraryStorageManager(DatabaseStorageModule instance,
      ArbitraryStorageManager arbitraryStorageManager) {
    instance.arbitraryStorageManager = arbitraryStorageManager;
  }

  public static void injectNcApi(DatabaseStorageModule instance, NcApi ncApi) {
    instance.ncApi = ncApi;
  }

  public static void injectNcApiCoroutines(DatabaseStorageModule instance,
      NcApiCoroutines ncApiCoroutines) {
    instance.ncApiCoroutines = ncApiCoroutines;
  }
}

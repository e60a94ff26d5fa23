/*
 * Builds UserUtils for Dagger injection: each get() asks the provider for a ReactiveEntityStore
 * and passes it to UserModule.Companion.provideUserUtils, whose result must not be null.
 */
package com.norsalor.talk.utils.database.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast"
})
public final class UserModule_Companion_ProvideUserUtilsFactory implements Factory<UserUtils> {
  private final Provider<ReactiveEntityStore<Persistable>> dataStoreProvider;

  public UserModule_Companion_ProvideUserUtilsFactory(
      Provider<ReactiveEntityStore<Persistable>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public UserUtils get() {
    // The store is fetched on every call and nothing is cached here, so each call may produce a
    // new UserUtils.
    return provideUserUtils(dataStoreProvider.get());
  }

  public static UserModule_Companion_ProvideUserUtilsFactory create(
      Provider<ReactiveEntityStore<Persistable>> dataStoreProvider) {
    return new UserModule_Companion_ProvideUserUtilsFactory(dataStoreProvider);
  }

  public static UserUtils provideUserUtils(ReactiveEntityStore<Persistable> dataStore) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(UserModule.Companion.provideUserUtils(dataStore));
  }
}

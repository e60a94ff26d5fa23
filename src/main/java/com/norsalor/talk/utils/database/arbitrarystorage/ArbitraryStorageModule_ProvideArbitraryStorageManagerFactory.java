/*
 * Dagger factory for the ArbitraryStorageManager binding. Each call to get() pulls a repository
 * from its provider and passes it to the module's provides method, so every call yields a new
 * manager. The constructor is private, so create() is the only way to build the factory. The
 * static provideArbitraryStorageManager also works alone, for callers that already hold a module
 * and a repository.
 */
package com.norsalor.talk.utils.database.arbitrarystorage;

import com.norsalor.talk.arbitrarystorage.ArbitraryStorageManager;
import com.norsalor.talk.data.storage.ArbitraryStoragesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ArbitraryStorageModule_ProvideArbitraryStorageManagerFactory implements Factory<ArbitraryStorageManager> {
  private final ArbitraryStorageModule module;

  private final Provider<ArbitraryStoragesRepository> repositoryProvider;

  private ArbitraryStorageModule_ProvideArbitraryStorageManagerFactory(ArbitraryStorageModule module,
      Provider<ArbitraryStoragesRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ArbitraryStorageManager get() {
    return provideArbitraryStorageManager(module, repositoryProvider.get());
  }

  public static ArbitraryStorageModule_ProvideArbitraryStorageManagerFactory create(ArbitraryStorageModule module,
      Provider<ArbitraryStoragesRepository> repositoryProvider) {
    return new ArbitraryStorageModule_ProvideArbitraryStorageManagerFactory(module, repositoryProvider);
  }

  public static ArbitraryStorageManager provideArbitraryStorageManager(ArbitraryStorageModule instance,
      ArbitraryStoragesRepository repository) {
    // checkNotNullFromProvides throws if the provides method returns null, so a null manager never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideArbitraryStorageManager(repository));
  }
}

/*
 * Builds the ArbitraryStoragesRepository on top of the local TalkDatabase. create stores the
 * RepositoryModule and a database provider. get resolves the database at call time and passes it
 * with the module to the static provide method. This class shares no state between calls beyond
 * those two references, so a fresh repository per call or a shared one depends entirely on the
 * module and on scoping.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.data.source.local.TalkDatabase;
import com.norsalor.talk.data.storage.ArbitraryStoragesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideArbitraryStoragesRepositoryFactory implements Factory<ArbitraryStoragesRepository> {
  private final RepositoryModule module;

  private final Provider<TalkDatabase> databaseProvider;

  private RepositoryModule_ProvideArbitraryStoragesRepositoryFactory(RepositoryModule module,
      Provider<TalkDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ArbitraryStoragesRepository get() {
    return provideArbitraryStoragesRepository(module, databaseProvider.get());
  }

  public static RepositoryModule_ProvideArbitraryStoragesRepositoryFactory create(
      RepositoryModule module, Provider<TalkDatabase> databaseProvider) {
    return new RepositoryModule_ProvideArbitraryStoragesRepositoryFactory(module, databaseProvider);
  }

  /**
   * Static so the component can call it directly. The repository the module returns is checked for
   * null, and a null fails here with a NullPointerException.
   */
  public static ArbitraryStoragesRepository provideArbitraryStoragesRepository(
      RepositoryModule instance, TalkDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideArbitraryStoragesRepository(database));
  }
}

/*
 * Builds a UsersRepository from a TalkDatabase: get() resolves the database through its provider
 * and delegates to RepositoryModule.provideUsersRepository, whose result must be non-null.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.data.source.local.TalkDatabase;
import com.norsalor.talk.data.user.UsersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideUsersRepositoryFactory implements Factory<UsersRepository> {
  private final RepositoryModule module;

  private final Provider<TalkDatabase> databaseProvider;

  private RepositoryModule_ProvideUsersRepositoryFactory(RepositoryModule module,
      Provider<TalkDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UsersRepository get() {
    // The provider is only queried here, not in create(), so building the factory never calls the
    // database provider.
    return provideUsersRepository(module, databaseProvider.get());
  }

  public static RepositoryModule_ProvideUsersRepositoryFactory create(RepositoryModule module,
      Provider<TalkDatabase> databaseProvider) {
    return new RepositoryModule_ProvideUsersRepositoryFactory(module, databaseProvider);
  }

  public static UsersRepository provideUsersRepository(RepositoryModule instance, TalkDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideUsersRepository(database));
  }
}

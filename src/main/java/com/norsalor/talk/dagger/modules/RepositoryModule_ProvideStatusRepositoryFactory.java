/*
 * Supplies StatusRepository from an NcApiCoroutines provider through
 * RepositoryModule.provideStatusRepository. create is the only path to the constructor and merely
 * records the module and provider.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.api.NcApiCoroutines;
import com.norsalor.talk.chooseaccount.data.StatusRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideStatusRepositoryFactory implements Factory<StatusRepository> {
  private final RepositoryModule module;

  /**
   * The single dependency, read only inside get and never at construction.
   */
  private final Provider<NcApiCoroutines> ncApiCoroutinesProvider;

  private RepositoryModule_ProvideStatusRepositoryFactory(RepositoryModule module,
      Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    this.module = module;
    this.ncApiCoroutinesProvider = ncApiCoroutinesProvider;
  }

  @Override
  public StatusRepository get() {
    // No caching: every get asks the provider again and calls the module method anew.
    return provideStatusRepository(module, ncApiCoroutinesProvider.get());
  }

  public static RepositoryModule_ProvideStatusRepositoryFactory create(RepositoryModule module,
      Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    return new RepositoryModule_ProvideStatusRepositoryFactory(module, ncApiCoroutinesProvider);
  }

  /**
   * A null from the module is not passed on; checkNotNullFromProvides throws NullPointerException
   * instead.
   */
  public static StatusRepository provideStatusRepository(RepositoryModule instance,
      NcApiCoroutines ncApiCoroutines) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatusRepository(ncApiCoroutines));
  }
}

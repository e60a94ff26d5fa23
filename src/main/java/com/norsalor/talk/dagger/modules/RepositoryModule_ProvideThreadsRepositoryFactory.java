/*
 * Produces ThreadsRepository objects by feeding an NcApiCoroutines instance into
 * RepositoryModule.provideThreadsRepository on each get call.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.api.NcApiCoroutines;
import com.norsalor.talk.threadsoverview.data.ThreadsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideThreadsRepositoryFactory implements Factory<ThreadsRepository> {
  private final RepositoryModule module;

  private final Provider<NcApiCoroutines> ncApiCoroutinesProvider;

  /**
   * Stores both references without touching the provider, so building the factory costs nothing
   * until get runs.
   */
  private RepositoryModule_ProvideThreadsRepositoryFactory(RepositoryModule module,
      Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    this.module = module;
    this.ncApiCoroutinesProvider = ncApiCoroutinesProvider;
  }

  @Override
  public ThreadsRepository get() {
    return provideThreadsRepository(module, ncApiCoroutinesProvider.get());
  }

  public static RepositoryModule_ProvideThreadsRepositoryFactory create(RepositoryModule module,
      Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    return new RepositoryModule_ProvideThreadsRepositoryFactory(module, ncApiCoroutinesProvider);
  }

  /**
   * Also usable without the factory when an API object is already at hand. A null result becomes a
   * NullPointerException.
   */
  public static ThreadsRepository provideThreadsRepository(RepositoryModule instance,
      NcApiCoroutines ncApiCoroutines) {
    return Preconditions.checkNotNullFromProvides(instance.provideThreadsRepository(ncApiCoroutines));
  }
}

/*
 * Supplies a UnifiedSearchRepository to Dagger: get() takes an NcApiCoroutines from its provider
 * and hands it to RepositoryModule.provideUnifiedSearchRepository through the static helper, which
 * rejects a null result. Instances come only from create(), since the constructor is private.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.api.NcApiCoroutines;
import com.norsalor.talk.repositories.unifiedsearch.UnifiedSearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideUnifiedSearchRepositoryFactory implements Factory<UnifiedSearchRepository> {
  private final RepositoryModule module;

  private final Provider<NcApiCoroutines> ncApiCoroutinesProvider;

  private RepositoryModule_ProvideUnifiedSearchRepositoryFactory(RepositoryModule module,
      Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    this.module = module;
    this.ncApiCoroutinesProvider = ncApiCoroutinesProvider;
  }

  @Override
  public UnifiedSearchRepository get() {
    // Each call fetches the API from the provider anew and runs the module method again; this
    // class keeps no repository between calls.
    return provideUnifiedSearchRepository(module, ncApiCoroutinesProvider.get());
  }

  public static RepositoryModule_ProvideUnifiedSearchRepositoryFactory create(RepositoryModule module,
      Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    return new RepositoryModule_ProvideUnifiedSearchRepositoryFactory(module, ncApiCoroutinesProvider);
  }

  public static UnifiedSearchRepository provideUnifiedSearchRepository(RepositoryModule instance,
      NcApiCoroutines ncApiCoroutines) {
    // A null return from the module method makes checkNotNullFromProvides throw
    // NullPointerException instead of letting null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideUnifiedSearchRepository(ncApiCoroutines));
  }
}

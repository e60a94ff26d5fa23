/*
 * Hands Dagger a TranslateRepository built by the module's translateRepository method from an
 * NcApi taken from the provider; the static helper throws NullPointerException on a null result.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.translate.repositories.TranslateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_TranslateRepositoryFactory implements Factory<TranslateRepository> {
  private final RepositoryModule module;

  private final Provider<NcApi> ncApiProvider;

  private RepositoryModule_TranslateRepositoryFactory(RepositoryModule module,
      Provider<NcApi> ncApiProvider) {
    this.module = module;
    this.ncApiProvider = ncApiProvider;
  }

  @Override
  public TranslateRepository get() {
    // The NcApi is fetched on every call, and nothing here holds the repository, so repeated get()
    // calls each invoke the module method.
    return translateRepository(module, ncApiProvider.get());
  }

  public static RepositoryModule_TranslateRepositoryFactory create(RepositoryModule module,
      Provider<NcApi> ncApiProvider) {
    return new RepositoryModule_TranslateRepositoryFactory(module, ncApiProvider);
  }

  public static TranslateRepository translateRepository(RepositoryModule instance, NcApi ncApi) {
    return Preconditions.checkNotNullFromProvides(instance.translateRepository(ncApi));
  }
}

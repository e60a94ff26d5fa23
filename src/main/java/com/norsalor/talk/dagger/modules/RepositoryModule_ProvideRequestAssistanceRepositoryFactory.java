/*
 * Supplies RequestAssistanceRepository by handing the NcApi client to
 * RepositoryModule.provideRequestAssistanceRepository. create only stores the references, and get
 * does the work.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.raisehand.RequestAssistanceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideRequestAssistanceRepositoryFactory implements Factory<RequestAssistanceRepository> {
  private final RepositoryModule module;

  private final Provider<NcApi> ncApiProvider;

  private RepositoryModule_ProvideRequestAssistanceRepositoryFactory(RepositoryModule module,
      Provider<NcApi> ncApiProvider) {
    this.module = module;
    this.ncApiProvider = ncApiProvider;
  }

  @Override
  public RequestAssistanceRepository get() {
    // Re-queries the NcApi provider and rebuilds through the module each time; this class holds no
    // instance between calls.
    return provideRequestAssistanceRepository(module, ncApiProvider.get());
  }

  public static RepositoryModule_ProvideRequestAssistanceRepositoryFactory create(RepositoryModule module,
      Provider<NcApi> ncApiProvider) {
    return new RepositoryModule_ProvideRequestAssistanceRepositoryFactory(module, ncApiProvider);
  }

  /**
   * Rejects a null result with NullPointerException, so callers of get never see null.
   */
  public static RequestAssistanceRepository provideRequestAssistanceRepository(RepositoryModule instance,
      NcApi ncApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideRequestAssistanceRepository(ncApi));
  }
}

/*
 * Builds the CallRecordingRepository over the NcApi network client. The factory holds the
 * RepositoryModule and an NcApi provider. Each get resolves the API object at that moment and
 * hands both to provideCallRecordingRepository, which delegates to the module's method of the same
 * name.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.repositories.callrecording.CallRecordingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideCallRecordingRepositoryFactory implements Factory<CallRecordingRepository> {
  private final RepositoryModule module;

  private final Provider<NcApi> ncApiProvider;

  private RepositoryModule_ProvideCallRecordingRepositoryFactory(RepositoryModule module,
      Provider<NcApi> ncApiProvider) {
    this.module = module;
    this.ncApiProvider = ncApiProvider;
  }

  @Override
  public CallRecordingRepository get() {
    return provideCallRecordingRepository(module, ncApiProvider.get());
  }

  public static RepositoryModule_ProvideCallRecordingRepositoryFactory create(
      RepositoryModule module, Provider<NcApi> ncApiProvider) {
    return new RepositoryModule_ProvideCallRecordingRepositoryFactory(module, ncApiProvider);
  }

  /**
   * The module's result passes through checkNotNullFromProvides, so a null repository throws at
   * once and is never injected.
   */
  public static CallRecordingRepository provideCallRecordingRepository(RepositoryModule instance,
      NcApi ncApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideCallRecordingRepository(ncApi));
  }
}

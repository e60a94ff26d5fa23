/*
 * Supplies a PollRepository through RepositoryModule.provideDialogPollRepository from one NcApi.
 * get resolves the provider on each call and passes the value through the static
 * provideDialogPollRepository, which throws NullPointerException on a null module result.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.polls.repositories.PollRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideDialogPollRepositoryFactory implements Factory<PollRepository> {
  private final RepositoryModule module;

  private final Provider<NcApi> ncApiProvider;

  private RepositoryModule_ProvideDialogPollRepositoryFactory(RepositoryModule module,
      Provider<NcApi> ncApiProvider) {
    this.module = module;
    this.ncApiProvider = ncApiProvider;
  }

  @Override
  public PollRepository get() {
    // The provider is asked on every call, and no repository is kept between calls.
    return provideDialogPollRepository(module, ncApiProvider.get());
  }

  public static RepositoryModule_ProvideDialogPollRepositoryFactory create(
      RepositoryModule module, Provider<NcApi> ncApiProvider) {
    return new RepositoryModule_ProvideDialogPollRepositoryFactory(module, ncApiProvider);
  }

  public static PollRepository provideDialogPollRepository(RepositoryModule instance, NcApi ncApi) {
    // Direct path for callers holding an NcApi; the returned PollRepository is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogPollRepository(ncApi));
  }
}

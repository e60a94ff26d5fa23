/*
 * Supplies an InvitationsRepository by handing an NcApi and an NcApiCoroutines to
 * RepositoryModule.provideInvitationsRepository. get resolves both providers, NcApi first, each
 * time it runs and delegates to the static method, which turns a null from the module into a
 * NullPointerException.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.api.NcApiCoroutines;
import com.norsalor.talk.invitation.data.InvitationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideInvitationsRepositoryFactory implements Factory<InvitationsRepository> {
  private final RepositoryModule module;

  private final Provider<NcApi> ncApiProvider;

  private final Provider<NcApiCoroutines> ncApiCoroutinesProvider;

  private RepositoryModule_ProvideInvitationsRepositoryFactory(RepositoryModule module,
      Provider<NcApi> ncApiProvider, Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    this.module = module;
    this.ncApiProvider = ncApiProvider;
    this.ncApiCoroutinesProvider = ncApiCoroutinesProvider;
  }

  @Override
  public InvitationsRepository get() {
    // Nothing is cached, so each call fetches both dependencies again and asks the module for a
    // new repository.
    return provideInvitationsRepository(module, ncApiProvider.get(), ncApiCoroutinesProvider.get());
  }

  public static RepositoryModule_ProvideInvitationsRepositoryFactory create(
      RepositoryModule module, Provider<NcApi> ncApiProvider,
      Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    // Sole way to build the factory, since the constructor is private; the module and the
    // providers are stored unchecked.
    return new RepositoryModule_ProvideInvitationsRepositoryFactory(module, ncApiProvider, ncApiCoroutinesProvider);
  }

  public static InvitationsRepository provideInvitationsRepository(RepositoryModule instance,
      NcApi ncApi, NcApiCoroutines ncApiCoroutines) {
    // Static path for callers that already own both API objects, with the same non-null guarantee.
    return Preconditions.checkNotNullFromProvides(instance.provideInvitationsRepository(ncApi, ncApiCoroutines));
  }
}

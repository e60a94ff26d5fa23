/*
 * Turns a provider of NcApiCoroutines into PasswordPolicyRepository instances by delegating to
 * RepositoryModule.providePasswordPolicyRepository. The factory only stores the module and
 * provider references and does no work until get is called.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.api.NcApiCoroutines;
import com.norsalor.talk.repositories.passwordpolicy.PasswordPolicyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvidePasswordPolicyRepositoryFactory implements Factory<PasswordPolicyRepository> {
  private final RepositoryModule module;

  private final Provider<NcApiCoroutines> ncApiCoroutinesProvider;

  private RepositoryModule_ProvidePasswordPolicyRepositoryFactory(RepositoryModule module,
      Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    this.module = module;
    this.ncApiCoroutinesProvider = ncApiCoroutinesProvider;
  }

  @Override
  public PasswordPolicyRepository get() {
    // Each call resolves the API object again and builds through the module; no result is cached
    // here.
    return providePasswordPolicyRepository(module, ncApiCoroutinesProvider.get());
  }

  public static RepositoryModule_ProvidePasswordPolicyRepositoryFactory create(RepositoryModule module,
      Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    return new RepositoryModule_ProvidePasswordPolicyRepositoryFactory(module, ncApiCoroutinesProvider);
  }

  /**
   * Callable directly with an existing API object. A null repository from the module is turned
   * into a NullPointerException.
   */
  public static PasswordPolicyRepository providePasswordPolicyRepository(RepositoryModule instance,
      NcApiCoroutines ncApiCoroutines) {
    return Preconditions.checkNotNullFromProvides(instance.providePasswordPolicyRepository(ncApiCoroutines));
  }
}

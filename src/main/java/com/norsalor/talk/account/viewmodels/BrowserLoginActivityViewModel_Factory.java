/*
 * Builds BrowserLoginActivityViewModel objects from a LoginRepository provider held since
 * create(). The private constructor leaves create() as the only way to get a factory.
 */
package com.norsalor.talk.account.viewmodels;

import com.norsalor.talk.account.data.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrowserLoginActivityViewModel_Factory implements Factory<BrowserLoginActivityViewModel> {
  private final Provider<LoginRepository> repositoryProvider;

  private BrowserLoginActivityViewModel_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BrowserLoginActivityViewModel get() {
    // Reads the provider on every call, so each view model gets whatever get() returns at that
    // moment; nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static BrowserLoginActivityViewModel_Factory create(
      Provider<LoginRepository> repositoryProvider) {
    return new BrowserLoginActivityViewModel_Factory(repositoryProvider);
  }

  public static BrowserLoginActivityViewModel newInstance(LoginRepository repository) {
    return new BrowserLoginActivityViewModel(repository);
  }
}

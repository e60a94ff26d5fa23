/*
 * Builds a SharedItemsViewModel from a SharedItemsRepository. create wraps the repository
 * provider, and every get call asks that provider for a repository and passes it to newInstance.
 */
package com.norsalor.talk.shareditems.viewmodels;

import com.norsalor.talk.shareditems.repositories.SharedItemsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SharedItemsViewModel_Factory implements Factory<SharedItemsViewModel> {
  private final Provider<SharedItemsRepository> repositoryProvider;

  private SharedItemsViewModel_Factory(Provider<SharedItemsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SharedItemsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SharedItemsViewModel_Factory create(
      Provider<SharedItemsRepository> repositoryProvider) {
    return new SharedItemsViewModel_Factory(repositoryProvider);
  }

  /**
   * Skips the provider, so a caller already holding a repository can build the view model
   * directly.
   */
  public static SharedItemsViewModel newInstance(SharedItemsRepository repository) {
    return new SharedItemsViewModel(repository);
  }
}

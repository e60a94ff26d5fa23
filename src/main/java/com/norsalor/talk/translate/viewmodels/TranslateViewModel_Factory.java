/*
 * Assisted factory for TranslateViewModel. The TranslateRepository comes from a provider stored by
 * create, the User comes from the caller of get, and newInstance passes both to the constructor.
 * TranslateViewModel_Factory_Impl wraps this class to implement TranslateViewModel.Factory.
 */
package com.norsalor.talk.translate.viewmodels;

import com.norsalor.talk.data.user.model.User;
import com.norsalor.talk.translate.repositories.TranslateRepository;

import dagger.internal.Provider;

public final class TranslateViewModel_Factory {
  private final Provider<TranslateRepository> repositoryProvider;

  private TranslateViewModel_Factory(Provider<TranslateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The repository provider is read on every call, so sharing of repositories between view models
   * depends on its binding.
   */
  public TranslateViewModel get(User currentUser) {
    return newInstance(repositoryProvider.get(), currentUser);
  }

  public static TranslateViewModel_Factory create(
      Provider<TranslateRepository> repositoryProvider) {
    return new TranslateViewModel_Factory(repositoryProvider);
  }

  public static TranslateViewModel newInstance(TranslateRepository repository, User currentUser) {
    return new TranslateViewModel(repository, currentUser);
  }
}

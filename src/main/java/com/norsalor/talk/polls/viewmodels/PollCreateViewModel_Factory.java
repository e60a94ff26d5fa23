/*
 * Builds PollCreateViewModel objects for Dagger. create keeps a PollRepository provider, and each
 * get() call fetches a repository and hands it to the constructor through newInstance, so every
 * call yields a new view model.
 */
package com.norsalor.talk.polls.viewmodels;

import com.norsalor.talk.polls.repositories.PollRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PollCreateViewModel_Factory implements Factory<PollCreateViewModel> {
  private final Provider<PollRepository> repositoryProvider;

  private PollCreateViewModel_Factory(Provider<PollRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PollCreateViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PollCreateViewModel_Factory create(Provider<PollRepository> repositoryProvider) {
    return new PollCreateViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the view model without any provider.
   */
  public static PollCreateViewModel newInstance(PollRepository repository) {
    return new PollCreateViewModel(repository);
  }
}

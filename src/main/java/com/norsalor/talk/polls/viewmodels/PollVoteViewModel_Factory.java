/*
 * Builds PollVoteViewModel objects for Dagger. The factory returned by create holds a
 * PollRepository provider, and each get() pulls a repository from it and passes it to a new view
 * model through newInstance.
 */
package com.norsalor.talk.polls.viewmodels;

import com.norsalor.talk.polls.repositories.PollRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PollVoteViewModel_Factory implements Factory<PollVoteViewModel> {
  private final Provider<PollRepository> repositoryProvider;

  private PollVoteViewModel_Factory(Provider<PollRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PollVoteViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PollVoteViewModel_Factory create(Provider<PollRepository> repositoryProvider) {
    return new PollVoteViewModel_Factory(repositoryProvider);
  }

  /**
   * Usable directly when a repository is already at hand, bypassing the provider.
   */
  public static PollVoteViewModel newInstance(PollRepository repository) {
    return new PollVoteViewModel(repository);
  }
}

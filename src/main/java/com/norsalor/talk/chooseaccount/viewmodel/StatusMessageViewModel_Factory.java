/*
 * Builds StatusMessageViewModel objects from a repository taken from a provider and a User passed
 * in by the caller, so the user is chosen at call time rather than by injection.
 */
package com.norsalor.talk.chooseaccount.viewmodel;

import com.norsalor.talk.chooseaccount.data.StatusRepository;
import com.norsalor.talk.data.user.model.User;

import dagger.internal.Provider;

public final class StatusMessageViewModel_Factory {
  private final Provider<StatusRepository> repositoryProvider;

  private StatusMessageViewModel_Factory(Provider<StatusRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Fetches the repository at each call and always returns a new view model bound to the given
   * user.
   */
  public StatusMessageViewModel get(User currentUser) {
    return newInstance(repositoryProvider.get(), currentUser);
  }

  public static StatusMessageViewModel_Factory create(
      Provider<StatusRepository> repositoryProvider) {
    return new StatusMessageViewModel_Factory(repositoryProvider);
  }

  public static StatusMessageViewModel newInstance(StatusRepository repository, User currentUser) {
    return new StatusMessageViewModel(repository, currentUser);
  }
}

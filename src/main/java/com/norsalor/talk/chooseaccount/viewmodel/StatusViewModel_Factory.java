/*
 * Builds StatusViewModel objects by combining a repository and a Logger, both taken from
 * providers, with a User that the caller passes in at creation time.
 */
package com.norsalor.talk.chooseaccount.viewmodel;

import com.norsalor.talk.chooseaccount.data.StatusRepository;
import com.norsalor.talk.data.user.model.User;
import com.norsalor.talk.logger.Logger;

import dagger.internal.Provider;

public final class StatusViewModel_Factory {
  private final Provider<StatusRepository> repositoryProvider;

  private final Provider<Logger> loggerProvider;

  private StatusViewModel_Factory(Provider<StatusRepository> repositoryProvider,
      Provider<Logger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Calls both providers on every request, repository first, then logger, and returns a new view
   * model for the given user; the arguments reach the constructor in the order repository, logger,
   * user.
   */
  public StatusViewModel get(User currentUser) {
    return newInstance(repositoryProvider.get(), loggerProvider.get(), currentUser);
  }

  public static StatusViewModel_Factory create(Provider<StatusRepository> repositoryProvider,
      Provider<Logger> loggerProvider) {
    return new StatusViewModel_Factory(repositoryProvider, loggerProvider);
  }

  /**
   * Static so that code already holding all three values can build a view model without providers.
   */
  public static StatusViewModel newInstance(StatusRepository repository, Logger logger, User currentUser
      ) {
    return new StatusViewModel(repository, logger, currentUser);
  }
}

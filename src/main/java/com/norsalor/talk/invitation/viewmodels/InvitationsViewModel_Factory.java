/*
 * Builds InvitationsViewModel from a repository provider and a logger provider. get() asks both
 * providers again on every call, so each call returns a new view model. newInstance lets a caller
 * pass the two values directly.
 */
package com.norsalor.talk.invitation.viewmodels;

import com.norsalor.talk.invitation.data.InvitationsRepository;
import com.norsalor.talk.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InvitationsViewModel_Factory implements Factory<InvitationsViewModel> {
  private final Provider<InvitationsRepository> repositoryProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Private, so instances come only from create.
   */
  private InvitationsViewModel_Factory(Provider<InvitationsRepository> repositoryProvider,
      Provider<Logger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public InvitationsViewModel get() {
    // The repository is obtained before the logger, in the order of the constructor's parameters.
    return newInstance(repositoryProvider.get(), loggerProvider.get());
  }

  public static InvitationsViewModel_Factory create(Provider<InvitationsRepository> repositoryProvider,
      Provider<Logger> loggerProvider) {
    return new InvitationsViewModel_Factory(repositoryProvider, loggerProvider);
  }

  public static InvitationsViewModel newInstance(InvitationsRepository repository, Logger logger) {
    return new InvitationsViewModel(repository, logger);
  }
}

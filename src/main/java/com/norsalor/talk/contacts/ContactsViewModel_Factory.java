/*
 * Builds ContactsViewModel instances from providers of the repository and the logger, plus a User
 * given at call time. create stores the providers. get asks each provider for an instance and
 * passes them with the user to newInstance, which calls the constructor.
 */
package com.norsalor.talk.contacts;

import com.norsalor.talk.data.user.model.User;
import com.norsalor.talk.logger.Logger;

import dagger.internal.Provider;

public final class ContactsViewModel_Factory {
  private final Provider<ContactsRepository> repositoryProvider;

  private final Provider<Logger> loggerProvider;

  private ContactsViewModel_Factory(Provider<ContactsRepository> repositoryProvider,
      Provider<Logger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Asks the providers again on every call, so each view model gets whatever instances they hand
   * out at that moment.
   */
  public ContactsViewModel get(User user) {
    return newInstance(repositoryProvider.get(), loggerProvider.get(), user);
  }

  public static ContactsViewModel_Factory create(Provider<ContactsRepository> repositoryProvider,
      Provider<Logger> loggerProvider) {
    return new ContactsViewModel_Factory(repositoryProvider, loggerProvider);
  }

  public static ContactsViewModel newInstance(ContactsRepository repository, Logger logger,
      User user) {
    return new ContactsViewModel(repository, logger, user);
  }
}

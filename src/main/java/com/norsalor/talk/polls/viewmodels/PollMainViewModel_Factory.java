/*
 * Creates PollMainViewModel objects in two steps: the constructor receives a PollRepository, then
 * PollMainViewModel_MembersInjector fills the userManager field. create stores both providers, and
 * each get() call draws a fresh value from each one.
 */
package com.norsalor.talk.polls.viewmodels;

import com.norsalor.talk.polls.repositories.PollRepository;
import com.norsalor.talk.users.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PollMainViewModel_Factory implements Factory<PollMainViewModel> {
  private final Provider<PollRepository> repositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private PollMainViewModel_Factory(Provider<PollRepository> repositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public PollMainViewModel get() {
    PollMainViewModel instance = newInstance(repositoryProvider.get());
    // Field injection happens after construction, so the view model's constructor cannot use
    // userManager. An object made by newInstance alone does not get this field set by this class.
    PollMainViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static PollMainViewModel_Factory create(Provider<PollRepository> repositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new PollMainViewModel_Factory(repositoryProvider, userManagerProvider);
  }

  public static PollMainViewModel newInstance(PollRepository repository) {
    return new PollMainViewModel(repository);
  }
}

/*
 * Builds RaiseHandViewModel objects. get passes a repository from the first provider to the
 * constructor, then sets the userManager field through RaiseHandViewModel_MembersInjector.
 */
package com.norsalor.talk.raisehand.viewmodel;

import com.norsalor.talk.raisehand.RequestAssistanceRepository;
import com.norsalor.talk.users.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RaiseHandViewModel_Factory implements Factory<RaiseHandViewModel> {
  private final Provider<RequestAssistanceRepository> repositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private RaiseHandViewModel_Factory(Provider<RequestAssistanceRepository> repositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public RaiseHandViewModel get() {
    // The repository goes in through the constructor but the user manager is set afterwards, so
    // code run inside the constructor sees userManager still unset.
    RaiseHandViewModel instance = newInstance(repositoryProvider.get());
    RaiseHandViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static RaiseHandViewModel_Factory create(
      Provider<RequestAssistanceRepository> repositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new RaiseHandViewModel_Factory(repositoryProvider, userManagerProvider);
  }

  /**
   * Leaves userManager unset; anyone who calls this directly must set that field themselves.
   */
  public static RaiseHandViewModel newInstance(RequestAssistanceRepository repository) {
    return new RaiseHandViewModel(repository);
  }
}

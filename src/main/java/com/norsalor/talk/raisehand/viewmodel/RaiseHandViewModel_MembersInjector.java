/*
 * Sets the single userManager field of a RaiseHandViewModel, through injectMembers with a value
 * from the stored provider or directly through the static injectUserManager, which
 * RaiseHandViewModel_Factory also calls after construction.
 */
package com.norsalor.talk.raisehand.viewmodel;

import com.norsalor.talk.users.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RaiseHandViewModel_MembersInjector implements MembersInjector<RaiseHandViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private RaiseHandViewModel_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(RaiseHandViewModel instance) {
    // The provider is asked on every call, so injecting twice replaces the field with what the
    // second get() returns.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static MembersInjector<RaiseHandViewModel> create(
      Provider<UserManager> userManagerProvider) {
    return new RaiseHandViewModel_MembersInjector(userManagerProvider);
  }

  public static void injectUserManager(RaiseHandViewModel instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}

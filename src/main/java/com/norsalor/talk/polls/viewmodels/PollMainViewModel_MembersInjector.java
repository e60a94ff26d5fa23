/*
 * Sets the userManager field of a PollMainViewModel that already exists, from a Dagger provider.
 * PollMainViewModel_Factory calls injectUserManager directly right after construction, and
 * injectMembers does the same for any instance handed to it.
 */
package com.norsalor.talk.polls.viewmodels;

import com.norsalor.talk.users.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PollMainViewModel_MembersInjector implements MembersInjector<PollMainViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private PollMainViewModel_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(PollMainViewModel instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static MembersInjector<PollMainViewModel> create(
      Provider<UserManager> userManagerProvider) {
    return new PollMainViewModel_MembersInjector(userManagerProvider);
  }

  public static void injectUserManager(PollMainViewModel instance, UserManager userManager) {
    // A plain field write from outside, so userManager cannot be private or final.
    instance.userManager = userManager;
  }
}

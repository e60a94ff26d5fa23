/*
 * Builds a ChooseAccountShareToViewModel from a UserManager, taken from a provider, and a User
 * given at call time. get fetches the manager and hands both values to newInstance, which calls
 * the view-model constructor. The constructor here is private, so create is the only way to build
 * this factory.
 */
package com.norsalor.talk.ui.chooseaccount;

import com.norsalor.talk.data.user.model.User;
import com.norsalor.talk.users.UserManager;

import dagger.internal.Provider;

public final class ChooseAccountShareToViewModel_Factory {
  private final Provider<UserManager> userManagerProvider;

  private ChooseAccountShareToViewModel_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * The provider is read again on every call. currentUser is passed through unchanged, so the
   * caller decides which user the view model is built for.
   */
  public ChooseAccountShareToViewModel get(User currentUser) {
    return newInstance(userManagerProvider.get(), currentUser);
  }

  public static ChooseAccountShareToViewModel_Factory create(
      Provider<UserManager> userManagerProvider) {
    return new ChooseAccountShareToViewModel_Factory(userManagerProvider);
  }

  public static ChooseAccountShareToViewModel newInstance(UserManager userManager,
      User currentUser) {
    return new ChooseAccountShareToViewModel(userManager, currentUser);
  }
}

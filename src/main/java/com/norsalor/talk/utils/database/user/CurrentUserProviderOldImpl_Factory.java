/*
 * Builds CurrentUserProviderOldImpl objects for Dagger from a UserManager provider. Each get()
 * fetches a UserManager and passes it to newInstance, which constructs a new object every time, so
 * no instance is cached here.
 */
package com.norsalor.talk.utils.database.user;

import com.norsalor.talk.users.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CurrentUserProviderOldImpl_Factory implements Factory<CurrentUserProviderOldImpl> {
  private final Provider<UserManager> userManagerProvider;

  private CurrentUserProviderOldImpl_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CurrentUserProviderOldImpl get() {
    return newInstance(userManagerProvider.get());
  }

  public static CurrentUserProviderOldImpl_Factory create(
      Provider<UserManager> userManagerProvider) {
    return new CurrentUserProviderOldImpl_Factory(userManagerProvider);
  }

  /**
   * Public and static so a caller that already holds a UserManager can construct directly, without
   * a provider.
   */
  public static CurrentUserProviderOldImpl newInstance(UserManager userManager) {
    return new CurrentUserProviderOldImpl(userManager);
  }
}

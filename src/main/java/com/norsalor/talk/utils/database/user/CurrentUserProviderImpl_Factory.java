/*
 * Builds CurrentUserProviderImpl objects for Dagger from a UserManager provider. Each get()
 * fetches a UserManager and calls newInstance, which constructs a new object, so this factory
 * caches nothing itself.
 */
package com.norsalor.talk.utils.database.user;

import com.norsalor.talk.users.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CurrentUserProviderImpl_Factory implements Factory<CurrentUserProviderImpl> {
  private final Provider<UserManager> userManagerProvider;

  private CurrentUserProviderImpl_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CurrentUserProviderImpl get() {
    return newInstance(userManagerProvider.get());
  }

  public static CurrentUserProviderImpl_Factory create(Provider<UserManager> userManagerProvider) {
    return new CurrentUserProviderImpl_Factory(userManagerProvider);
  }

  /**
   * Public and static so a caller holding a UserManager can construct the object without a
   * provider.
   */
  public static CurrentUserProviderImpl newInstance(UserManager userManager) {
    return new CurrentUserProviderImpl(userManager);
  }
}

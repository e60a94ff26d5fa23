/*
 * Creates DefaultAccountProvider objects for Dagger from a UserManager. create stores the
 * UserManager provider, and each get fetches a UserManager and hands it to newInstance.
 * newInstance calls the constructor, so every call yields a new DefaultAccountProvider.
 */
package com.norsalor.talk.users;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "Java2KIncompatible",
    "all"
})
public final class DefaultAccountProvider_Factory implements Factory<DefaultAccountProvider> {
  private final Provider<UserManager> userManagerProvider;

  private DefaultAccountProvider_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public DefaultAccountProvider get() {
    return newInstance(userManagerProvider.get());
  }

  public static DefaultAccountProvider_Factory create(Provider<UserManager> userManagerProvider) {
    return new DefaultAccountProvider_Factory(userManagerProvider);
  }

  public static DefaultAccountProvider newInstance(UserManager userManager) {
    return new DefaultAccountProvider(userManager);
  }
}

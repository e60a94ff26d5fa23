/*
 * Dagger factory for the UserManager binding. get() takes a UsersRepository from its provider and
 * calls the companion's provides method. get() keeps no instance itself, so each direct call
 * builds a new UserManager. The constructor is private, so create() is the only way to make the
 * factory.
 */
package com.norsalor.talk.utils.database.user;

import com.norsalor.talk.data.user.UsersRepository;
import com.norsalor.talk.users.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserModule_Companion_ProvideUserManagerFactory implements Factory<UserManager> {
  private final Provider<UsersRepository> userRepositoryProvider;

  private UserModule_Companion_ProvideUserManagerFactory(Provider<UsersRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserManager get() {
    return provideUserManager(userRepositoryProvider.get());
  }

  public static UserModule_Companion_ProvideUserManagerFactory create(Provider<UsersRepository> userRepositoryProvider) {
    return new UserModule_Companion_ProvideUserManagerFactory(userRepositoryProvider);
  }

  public static UserManager provideUserManager(UsersRepository userRepository) {
    // The call goes through Companion because the provides method lives in the module's companion
    // object. A null result throws rather than being returned.
    return Preconditions.checkNotNullFromProvides(UserModule.Companion.provideUserManager(userRepository));
  }
}

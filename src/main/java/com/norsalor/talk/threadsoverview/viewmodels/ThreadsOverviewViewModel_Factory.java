/*
 * Assisted factory for ThreadsOverviewViewModel. The repository, storage manager and logger come
 * from providers held since create, while the caller supplies the User on each get; newInstance
 * passes all four to the constructor in that order. It implements no Factory interface because get
 * needs an argument, so ThreadsOverviewViewModel_Factory_Impl wraps it to expose
 * ThreadsOverviewViewModel.Factory.
 */
package com.norsalor.talk.threadsoverview.viewmodels;

import com.norsalor.talk.arbitrarystorage.ArbitraryStorageManager;
import com.norsalor.talk.data.user.model.User;
import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.threadsoverview.data.ThreadsRepository;

import dagger.internal.Provider;

public final class ThreadsOverviewViewModel_Factory {
  private final Provider<ThreadsRepository> threadsRepositoryProvider;

  private final Provider<ArbitraryStorageManager> arbitraryStorageManagerProvider;

  private final Provider<Logger> loggerProvider;

  private ThreadsOverviewViewModel_Factory(Provider<ThreadsRepository> threadsRepositoryProvider,
      Provider<ArbitraryStorageManager> arbitraryStorageManagerProvider,
      Provider<Logger> loggerProvider) {
    this.threadsRepositoryProvider = threadsRepositoryProvider;
    this.arbitraryStorageManagerProvider = arbitraryStorageManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * All three providers are read again on each call, so two view models built for different users
   * receive whatever those bindings yield per request, not necessarily the same objects.
   */
  public ThreadsOverviewViewModel get(User currentUser) {
    return newInstance(threadsRepositoryProvider.get(), arbitraryStorageManagerProvider.get(), loggerProvider.get(), currentUser);
  }

  public static ThreadsOverviewViewModel_Factory create(
      Provider<ThreadsRepository> threadsRepositoryProvider,
      Provider<ArbitraryStorageManager> arbitraryStorageManagerProvider,
      Provider<Logger> loggerProvider) {
    return new ThreadsOverviewViewModel_Factory(threadsRepositoryProvider, arbitraryStorageManagerProvider, loggerProvider);
  }

  public static ThreadsOverviewViewModel newInstance(ThreadsRepository threadsRepository,
      ArbitraryStorageManager arbitraryStorageManager, Logger logger, User currentUser) {
    return new ThreadsOverviewViewModel(threadsRepository, arbitraryStorageManager, logger, currentUser);
  }
}

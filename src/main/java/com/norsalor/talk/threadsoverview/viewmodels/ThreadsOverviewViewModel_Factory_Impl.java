/*
 * Adapts ThreadsOverviewViewModel_Factory to the ThreadsOverviewViewModel.Factory interface: build
 * forwards the caller's User to delegateFactory.get. Both static methods wrap one new adapter in
 * an InstanceFactory, whose get always returns that same adapter; they differ only in returning a
 * javax.inject or a dagger.internal Provider.
 */
package com.norsalor.talk.threadsoverview.viewmodels;

import com.norsalor.talk.data.user.model.User;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ThreadsOverviewViewModel_Factory_Impl implements ThreadsOverviewViewModel.Factory {
  private final ThreadsOverviewViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains an adapter through create or
   * createFactoryProvider.
   */
  ThreadsOverviewViewModel_Factory_Impl(ThreadsOverviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ThreadsOverviewViewModel build(User currentUser) {
    return delegateFactory.get(currentUser);
  }

  public static Provider<ThreadsOverviewViewModel.Factory> create(
      ThreadsOverviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ThreadsOverviewViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ThreadsOverviewViewModel.Factory> createFactoryProvider(
      ThreadsOverviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ThreadsOverviewViewModel_Factory_Impl(delegateFactory));
  }
}

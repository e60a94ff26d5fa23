/*
 * Builds ThreadsRepositoryImpl objects for the dependency graph. create stores a provider of
 * NcApiCoroutines, and each get pulls an API object from it and passes it to newInstance, which
 * calls the constructor directly.
 */
package com.norsalor.talk.threadsoverview.data;

import com.norsalor.talk.api.NcApiCoroutines;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThreadsRepositoryImpl_Factory implements Factory<ThreadsRepositoryImpl> {
  private final Provider<NcApiCoroutines> ncApiCoroutinesProvider;

  private ThreadsRepositoryImpl_Factory(Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    this.ncApiCoroutinesProvider = ncApiCoroutinesProvider;
  }

  @Override
  public ThreadsRepositoryImpl get() {
    // The provider is asked on every call rather than once in the constructor, so whether
    // repositories share one API object is decided by that provider's binding.
    return newInstance(ncApiCoroutinesProvider.get());
  }

  public static ThreadsRepositoryImpl_Factory create(
      Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    return new ThreadsRepositoryImpl_Factory(ncApiCoroutinesProvider);
  }

  public static ThreadsRepositoryImpl newInstance(NcApiCoroutines ncApiCoroutines) {
    return new ThreadsRepositoryImpl(ncApiCoroutines);
  }
}

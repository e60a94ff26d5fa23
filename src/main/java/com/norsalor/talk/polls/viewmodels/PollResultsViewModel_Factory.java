/*
 * Produces PollResultsViewModel objects, which take no dependencies. create returns one shared
 * factory held in InstanceHolder, while get() still builds a new view model on each call.
 */
package com.norsalor.talk.polls.viewmodels;

import dagger.internal.Factory;

public final class PollResultsViewModel_Factory implements Factory<PollResultsViewModel> {
  @Override
  public PollResultsViewModel get() {
    return newInstance();
  }

  public static PollResultsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PollResultsViewModel newInstance() {
    return new PollResultsViewModel();
  }

  /**
   * The JVM runs this holder's initializer the first time INSTANCE is read, so the single factory
   * is built lazily and exactly once.
   */
  private static final class InstanceHolder {
    static final PollResultsViewModel_Factory INSTANCE = new PollResultsViewModel_Factory();
  }
}

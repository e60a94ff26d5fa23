/*
 * Supplies dependency-free CallViewModel objects: create() returns one shared factory, while each
 * get() constructs a new view model.
 */
package com.norsalor.talk.activities;

import dagger.internal.Factory;

public final class CallViewModel_Factory implements Factory<CallViewModel> {
  @Override
  public CallViewModel get() {
    return newInstance();
  }

  public static CallViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CallViewModel newInstance() {
    return new CallViewModel();
  }

  private static final class InstanceHolder {
    static final CallViewModel_Factory INSTANCE = new CallViewModel_Factory();
  }
}

/*
 * Exposes StatusViewModel_Factory through the StatusViewModel.Factory interface, so callers pass
 * only a User and the delegate supplies the repository and logger.
 */
package com.norsalor.talk.chooseaccount.viewmodel;

import com.norsalor.talk.data.user.model.User;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StatusViewModel_Factory_Impl implements StatusViewModel.Factory {
  private final StatusViewModel_Factory delegateFactory;

  StatusViewModel_Factory_Impl(StatusViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StatusViewModel build(User currentUser) {
    return delegateFactory.get(currentUser);
  }

  /**
   * Each call creates a new adapter around the same delegate; the InstanceFactory then returns
   * that one adapter on every get.
   */
  public static Provider<StatusViewModel.Factory> create(StatusViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StatusViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<StatusViewModel.Factory> createFactoryProvider(
      StatusViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StatusViewModel_Factory_Impl(delegateFactory));
  }
}

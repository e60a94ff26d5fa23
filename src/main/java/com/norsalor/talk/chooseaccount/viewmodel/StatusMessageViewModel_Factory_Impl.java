/*
 * Adapts StatusMessageViewModel_Factory to the StatusMessageViewModel.Factory interface so that
 * consumers can ask for a view model with just a User. Each build call is passed unchanged to the
 * wrapped factory.
 */
package com.norsalor.talk.chooseaccount.viewmodel;

import com.norsalor.talk.data.user.model.User;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StatusMessageViewModel_Factory_Impl implements StatusMessageViewModel.Factory {
  private final StatusMessageViewModel_Factory delegateFactory;

  StatusMessageViewModel_Factory_Impl(StatusMessageViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StatusMessageViewModel build(User currentUser) {
    return delegateFactory.get(currentUser);
  }

  /**
   * Wraps a new adapter in an InstanceFactory, so the returned provider hands back that same
   * adapter on every get; createFactoryProvider does the same but returns Dagger's own Provider
   * type.
   */
  public static Provider<StatusMessageViewModel.Factory> create(
      StatusMessageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StatusMessageViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<StatusMessageViewModel.Factory> createFactoryProvider(
      StatusMessageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StatusMessageViewModel_Factory_Impl(delegateFactory));
  }
}

/*
 * Adapts ChooseAccountShareToViewModel_Factory to the ChooseAccountShareToViewModel.Factory
 * interface. Code that holds the interface can call build with a User and gets the delegate's
 * result. Both static methods wrap one new adapter in an InstanceFactory. They differ only in
 * whether the returned Provider is the javax.inject type or the dagger.internal type.
 */
package com.norsalor.talk.ui.chooseaccount;

import com.norsalor.talk.data.user.model.User;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChooseAccountShareToViewModel_Factory_Impl implements ChooseAccountShareToViewModel.Factory {
  private final ChooseAccountShareToViewModel_Factory delegateFactory;

  ChooseAccountShareToViewModel_Factory_Impl(ChooseAccountShareToViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChooseAccountShareToViewModel build(User currentUser) {
    return delegateFactory.get(currentUser);
  }

  /**
   * Each call makes a fresh adapter, and the returned provider hands back that same adapter on
   * every get.
   */
  public static Provider<ChooseAccountShareToViewModel.Factory> create(
      ChooseAccountShareToViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChooseAccountShareToViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ChooseAccountShareToViewModel.Factory> createFactoryProvider(
      ChooseAccountShareToViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChooseAccountShareToViewModel_Factory_Impl(delegateFactory));
  }
}

/*
 * Implements TranslateViewModel.Factory by forwarding build's User to a held
 * TranslateViewModel_Factory. create and createFactoryProvider each construct one adapter and wrap
 * it in an InstanceFactory, so every get on the returned provider yields that same adapter. The
 * two methods differ only in which Provider type they return.
 */
package com.norsalor.talk.translate.viewmodels;

import com.norsalor.talk.data.user.model.User;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TranslateViewModel_Factory_Impl implements TranslateViewModel.Factory {
  private final TranslateViewModel_Factory delegateFactory;

  TranslateViewModel_Factory_Impl(TranslateViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TranslateViewModel build(User currentUser) {
    return delegateFactory.get(currentUser);
  }

  public static Provider<TranslateViewModel.Factory> create(TranslateViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TranslateViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TranslateViewModel.Factory> createFactoryProvider(
      TranslateViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TranslateViewModel_Factory_Impl(delegateFactory));
  }
}

/*
 * Adapts ConversationCreationViewModel_Factory to the ConversationCreationViewModel.Factory
 * interface, with build forwarding the user to the delegate's get. The two static methods each
 * wrap one new adapter in an InstanceFactory, so every get on the result returns that same
 * adapter.
 */
package com.norsalor.talk.conversationcreation.viewmodel;

import com.norsalor.talk.data.user.model.User;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ConversationCreationViewModel_Factory_Impl implements ConversationCreationViewModel.Factory {
  private final ConversationCreationViewModel_Factory delegateFactory;

  ConversationCreationViewModel_Factory_Impl(ConversationCreationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConversationCreationViewModel build(User user) {
    return delegateFactory.get(user);
  }

  public static Provider<ConversationCreationViewModel.Factory> create(
      ConversationCreationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ConversationCreationViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same work as create. Only the declared return type differs: a dagger.internal
   * Provider instead of a javax.inject Provider.
   */
  public static dagger.internal.Provider<ConversationCreationViewModel.Factory> createFactoryProvider(
      ConversationCreationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ConversationCreationViewModel_Factory_Impl(delegateFactory));
  }
}

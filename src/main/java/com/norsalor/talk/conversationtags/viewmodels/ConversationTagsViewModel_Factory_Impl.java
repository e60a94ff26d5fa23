/*
 * Implements ConversationTagsViewModel.Factory by forwarding build(user) to one
 * ConversationTagsViewModel_Factory, so code can request a view model for a given User through an
 * interface. Both static creators wrap a single new adapter in an InstanceFactory, which returns
 * that same adapter on every get. They differ only in whether the returned Provider type is
 * javax.inject's or Dagger's internal one.
 */
package com.norsalor.talk.conversationtags.viewmodels;

import com.norsalor.talk.data.user.model.User;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ConversationTagsViewModel_Factory_Impl implements ConversationTagsViewModel.Factory {
  private final ConversationTagsViewModel_Factory delegateFactory;

  ConversationTagsViewModel_Factory_Impl(ConversationTagsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConversationTagsViewModel build(User user) {
    return delegateFactory.get(user);
  }

  public static Provider<ConversationTagsViewModel.Factory> create(
      ConversationTagsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ConversationTagsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ConversationTagsViewModel.Factory> createFactoryProvider(
      ConversationTagsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ConversationTagsViewModel_Factory_Impl(delegateFactory));
  }
}

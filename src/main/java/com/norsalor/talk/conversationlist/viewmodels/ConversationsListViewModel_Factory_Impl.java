/*
 * Adapts ConversationsListViewModel_Factory to the view model's own Factory interface, so callers
 * ask for a view model with build(user) and never touch providers. Both static methods wrap one
 * new adapter in InstanceFactory, so every request on the returned provider hands back that single
 * adapter.
 */
package com.norsalor.talk.conversationlist.viewmodels;

import com.norsalor.talk.data.user.model.User;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ConversationsListViewModel_Factory_Impl implements ConversationsListViewModel.Factory {
  private final ConversationsListViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains the adapter through create or
   * createFactoryProvider.
   */
  ConversationsListViewModel_Factory_Impl(ConversationsListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConversationsListViewModel build(User currentUser) {
    // Forwards straight to the delegate's get, so each build produces a new view model with
    // dependencies freshly pulled from the delegate's providers.
    return delegateFactory.get(currentUser);
  }

  /**
   * Returns the javax.inject.Provider type, while createFactoryProvider returns Dagger's own
   * Provider type. The bodies are the same.
   */
  public static Provider<ConversationsListViewModel.Factory> create(
      ConversationsListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ConversationsListViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ConversationsListViewModel.Factory> createFactoryProvider(
      ConversationsListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ConversationsListViewModel_Factory_Impl(delegateFactory));
  }
}

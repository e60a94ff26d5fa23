/*
 * Adapts OpenConversationsViewModel_Factory to the OpenConversationsViewModel.Factory interface,
 * with build(user) forwarding to the delegate's get(user). Both static creators wrap one new
 * adapter in InstanceFactory, so the returned provider hands back that same adapter on every get.
 */
package com.norsalor.talk.openconversations.viewmodels;

import com.norsalor.talk.data.user.model.User;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenConversationsViewModel_Factory_Impl implements OpenConversationsViewModel.Factory {
  private final OpenConversationsViewModel_Factory delegateFactory;

  OpenConversationsViewModel_Factory_Impl(OpenConversationsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OpenConversationsViewModel build(User user) {
    return delegateFactory.get(user);
  }

  public static Provider<OpenConversationsViewModel.Factory> create(OpenConversationsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OpenConversationsViewModel_Factory_Impl(delegateFactory));
  }

  // Gives the same result as create, typed as dagger.internal.Provider instead of
  // javax.inject.Provider for callers that expect Dagger's own provider type.
  public static dagger.internal.Provider<OpenConversationsViewModel.Factory> createFactoryProvider(
      OpenConversationsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OpenConversationsViewModel_Factory_Impl(delegateFactory));
  }
}

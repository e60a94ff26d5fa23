/*
 * Adapts ChatViewModel_Factory to the ChatViewModelFactory interface. build passes the user, room
 * token and thread id through unchanged, and the delegate supplies the injected dependencies.
 * create and createFactoryProvider each wrap one new adapter in an InstanceFactory, so the same
 * adapter is returned on every get. The two methods differ only in the Provider type they return.
 */
package com.norsalor.talk.chat.viewmodels;

import com.norsalor.talk.data.user.model.User;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChatViewModel_ChatViewModelFactory_Impl implements ChatViewModel.ChatViewModelFactory {
  private final ChatViewModel_Factory delegateFactory;

  ChatViewModel_ChatViewModelFactory_Impl(ChatViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChatViewModel build(User user, String roomToken, Long conversationThreadId) {
    return delegateFactory.get(user, roomToken, conversationThreadId);
  }

  public static Provider<ChatViewModel.ChatViewModelFactory> create(
      ChatViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChatViewModel_ChatViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ChatViewModel.ChatViewModelFactory> createFactoryProvider(ChatViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChatViewModel_ChatViewModelFactory_Impl(delegateFactory));
  }
}

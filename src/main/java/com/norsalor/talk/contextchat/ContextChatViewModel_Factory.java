/*
 * Builds ContextChatViewModel objects for the dependency graph. create wraps a provider of
 * ChatNetworkDataSource, and each get asks that provider for a data source and passes it to
 * newInstance, which calls the view model constructor.
 */
package com.norsalor.talk.contextchat;

import com.norsalor.talk.chat.data.network.ChatNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContextChatViewModel_Factory implements Factory<ContextChatViewModel> {
  private final Provider<ChatNetworkDataSource> chatNetworkDataSourceProvider;

  private ContextChatViewModel_Factory(
      Provider<ChatNetworkDataSource> chatNetworkDataSourceProvider) {
    this.chatNetworkDataSourceProvider = chatNetworkDataSourceProvider;
  }

  @Override
  public ContextChatViewModel get() {
    // The provider is asked again on every call, so whether two view models share one data source
    // depends only on how that provider is scoped.
    return newInstance(chatNetworkDataSourceProvider.get());
  }

  public static ContextChatViewModel_Factory create(
      Provider<ChatNetworkDataSource> chatNetworkDataSourceProvider) {
    return new ContextChatViewModel_Factory(chatNetworkDataSourceProvider);
  }

  public static ContextChatViewModel newInstance(ChatNetworkDataSource chatNetworkDataSource) {
    return new ContextChatViewModel(chatNetworkDataSource);
  }
}

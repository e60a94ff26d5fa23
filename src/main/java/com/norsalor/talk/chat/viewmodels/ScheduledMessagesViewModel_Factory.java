/*
 * Builds ScheduledMessagesViewModel objects whose dependencies come from two sources. The chat
 * repository and the network data source come from injected providers, and the current user is
 * supplied by whoever calls get. This class does not implement Dagger's Factory interface. Callers
 * reach it through ScheduledMessagesViewModel_Factory_Impl, which exposes it as
 * ScheduledMessagesViewModel.Factory.
 */
package com.norsalor.talk.chat.viewmodels;

import com.norsalor.talk.chat.data.ChatMessageRepository;
import com.norsalor.talk.chat.data.network.ChatNetworkDataSource;
import com.norsalor.talk.data.user.model.User;

import dagger.internal.Provider;

public final class ScheduledMessagesViewModel_Factory {
  private final Provider<ChatMessageRepository> chatRepositoryProvider;

  private final Provider<ChatNetworkDataSource> chatNetworkDataSourceProvider;

  private ScheduledMessagesViewModel_Factory(
      Provider<ChatMessageRepository> chatRepositoryProvider,
      Provider<ChatNetworkDataSource> chatNetworkDataSourceProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.chatNetworkDataSourceProvider = chatNetworkDataSourceProvider;
  }

  /**
   * Each call resolves both providers and builds a new view model. currentUser is passed through
   * as given, with no null check here.
   */
  public ScheduledMessagesViewModel get(User currentUser) {
    return newInstance(chatRepositoryProvider.get(), chatNetworkDataSourceProvider.get(), currentUser);
  }

  public static ScheduledMessagesViewModel_Factory create(
      Provider<ChatMessageRepository> chatRepositoryProvider,
      Provider<ChatNetworkDataSource> chatNetworkDataSourceProvider) {
    return new ScheduledMessagesViewModel_Factory(chatRepositoryProvider, chatNetworkDataSourceProvider);
  }

  /**
   * Argument order must match the ScheduledMessagesViewModel constructor, with the two injected
   * dependencies first and the runtime user last.
   */
  public static ScheduledMessagesViewModel newInstance(ChatMessageRepository chatRepository,
      ChatNetworkDataSource chatNetworkDataSource, User currentUser) {
    return new ScheduledMessagesViewModel(chatRepository, chatNetworkDataSource, currentUser);
  }
}

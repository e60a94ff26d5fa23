/*
 * Builds a ChatMessageSyncer for Dagger by passing five dependencies to
 * RepositoryModule.provideChatMessageSyncer. The create method stores the module and one Provider
 * per dependency. Each get call then pulls a value from every Provider and sends them through the
 * static provideChatMessageSyncer, which refuses a null result. The ConversationListUpdater it
 * consumes is the type built by RepositoryModule_ProvideConversationListUpdaterFactory, and both
 * factories draw on ChatMessagesDao and ChatBlocksDao.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.chat.data.network.ChatMessageSyncer;
import com.norsalor.talk.chat.data.network.ChatNetworkDataSource;
import com.norsalor.talk.conversationlist.data.network.ConversationListUpdater;
import com.norsalor.talk.data.database.dao.ChatBlocksDao;
import com.norsalor.talk.data.database.dao.ChatMessagesDao;
import com.norsalor.talk.data.network.NetworkMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideChatMessageSyncerFactory implements Factory<ChatMessageSyncer> {
  // The module whose instance method does the actual construction; it is kept so that get can call
  // it on every request.
  private final RepositoryModule module;

  // Providers are stored instead of their values, so each dependency is resolved only when get
  // runs, not when the factory is created.
  private final Provider<ChatMessagesDao> chatMessagesDaoProvider;

  private final Provider<ChatBlocksDao> chatBlocksDaoProvider;

  private final Provider<ChatNetworkDataSource> dataSourceProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<ConversationListUpdater> conversationListUpdaterProvider;

  private RepositoryModule_ProvideChatMessageSyncerFactory(RepositoryModule module,
      Provider<ChatMessagesDao> chatMessagesDaoProvider,
      Provider<ChatBlocksDao> chatBlocksDaoProvider,
      Provider<ChatNetworkDataSource> dataSourceProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ConversationListUpdater> conversationListUpdaterProvider) {
    this.module = module;
    this.chatMessagesDaoProvider = chatMessagesDaoProvider;
    this.chatBlocksDaoProvider = chatBlocksDaoProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.conversationListUpdaterProvider = conversationListUpdaterProvider;
  }

  @Override
  public ChatMessageSyncer get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: messages
    // DAO, blocks DAO, data source, network monitor, updater. Nothing is cached here, so two get
    // calls lead to two module calls.
    return provideChatMessageSyncer(module, chatMessagesDaoProvider.get(), chatBlocksDaoProvider.get(), dataSourceProvider.get(), networkMonitorProvider.get(), conversationListUpdaterProvider.get());
  }

  // The constructor is private, so this is the only way to get an instance. It checks none of its
  // arguments, so a null provider fails only when get dereferences it.
  public static RepositoryModule_ProvideChatMessageSyncerFactory create(RepositoryModule module,
      Provider<ChatMessagesDao> chatMessagesDaoProvider,
      Provider<ChatBlocksDao> chatBlocksDaoProvider,
      Provider<ChatNetworkDataSource> dataSourceProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ConversationListUpdater> conversationListUpdaterProvider) {
    return new RepositoryModule_ProvideChatMessageSyncerFactory(module, chatMessagesDaoProvider, chatBlocksDaoProvider, dataSourceProvider, networkMonitorProvider, conversationListUpdaterProvider);
  }

  // Static entry point for callers that already hold all five values. checkNotNullFromProvides
  // throws NullPointerException if the module returns null, so a caller never receives a null
  // syncer.
  public static ChatMessageSyncer provideChatMessageSyncer(RepositoryModule instance,
      ChatMessagesDao chatMessagesDao, ChatBlocksDao chatBlocksDao,
      ChatNetworkDataSource dataSource, NetworkMonitor networkMonitor,
      ConversationListUpdater conversationListUpdater) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatMessageSyncer(chatMessagesDao, chatBlocksDao, dataSource, networkMonitor, conversationListUpdater));
  }
}

/*
 * Builds OfflineFirstChatRepository objects for the Dagger object graph in the same shape as
 * ChatMessageSyncer_Factory. create stores seven providers, get resolves all of them and passes
 * the values to newInstance, and newInstance calls the repository constructor. It needs the same
 * five dependency types as the syncer factory, plus a Logger and a ChatMessageSyncer. Because the
 * syncer is itself obtained from a provider, the repository receives whatever syncer that provider
 * returns, not one built here.
 */
package com.norsalor.talk.chat.data.network;

import com.norsalor.talk.conversationlist.data.network.ConversationListUpdater;
import com.norsalor.talk.data.database.dao.ChatBlocksDao;
import com.norsalor.talk.data.database.dao.ChatMessagesDao;
import com.norsalor.talk.data.network.NetworkMonitor;
import com.norsalor.talk.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineFirstChatRepository_Factory implements Factory<OfflineFirstChatRepository> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ChatMessagesDao> chatDaoProvider;

  private final Provider<ChatBlocksDao> chatBlocksDaoProvider;

  private final Provider<ChatNetworkDataSource> networkProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<ChatMessageSyncer> syncerProvider;

  private final Provider<ConversationListUpdater> conversationListUpdaterProvider;

  /**
   * Private, so the only way to get a factory is through create. All seven providers are kept as
   * is and are not resolved until get runs.
   */
  private OfflineFirstChatRepository_Factory(Provider<Logger> loggerProvider,
      Provider<ChatMessagesDao> chatDaoProvider, Provider<ChatBlocksDao> chatBlocksDaoProvider,
      Provider<ChatNetworkDataSource> networkProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<ChatMessageSyncer> syncerProvider,
      Provider<ConversationListUpdater> conversationListUpdaterProvider) {
    this.loggerProvider = loggerProvider;
    this.chatDaoProvider = chatDaoProvider;
    this.chatBlocksDaoProvider = chatBlocksDaoProvider;
    this.networkProvider = networkProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.syncerProvider = syncerProvider;
    this.conversationListUpdaterProvider = conversationListUpdaterProvider;
  }

  @Override
  public OfflineFirstChatRepository get() {
    // Resolves every provider on every call, in parameter order from logger to conversation list
    // updater, so each call yields a separate repository. Any exception thrown by one provider
    // stops the call before the later providers are queried.
    return newInstance(loggerProvider.get(), chatDaoProvider.get(), chatBlocksDaoProvider.get(), networkProvider.get(), networkMonitorProvider.get(), syncerProvider.get(), conversationListUpdaterProvider.get());
  }

  public static OfflineFirstChatRepository_Factory create(Provider<Logger> loggerProvider,
      Provider<ChatMessagesDao> chatDaoProvider, Provider<ChatBlocksDao> chatBlocksDaoProvider,
      Provider<ChatNetworkDataSource> networkProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<ChatMessageSyncer> syncerProvider,
      Provider<ConversationListUpdater> conversationListUpdaterProvider) {
    return new OfflineFirstChatRepository_Factory(loggerProvider, chatDaoProvider, chatBlocksDaoProvider, networkProvider, networkMonitorProvider, syncerProvider, conversationListUpdaterProvider);
  }

  /**
   * Direct construction path for callers that already hold resolved dependencies. The seven
   * arguments must stay in the same order as the OfflineFirstChatRepository constructor.
   */
  public static OfflineFirstChatRepository newInstance(Logger logger, ChatMessagesDao chatDao,
      ChatBlocksDao chatBlocksDao, ChatNetworkDataSource network, NetworkMonitor networkMonitor,
      ChatMessageSyncer syncer, ConversationListUpdater conversationListUpdater) {
    return new OfflineFirstChatRepository(logger, chatDao, chatBlocksDao, network, networkMonitor, syncer, conversationListUpdater);
  }
}

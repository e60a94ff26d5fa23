/*
 * Builds ChatMessageSyncer objects for the Dagger object graph. create wraps five dependency
 * providers in a factory, get asks each provider for a value and hands the results to newInstance,
 * and newInstance calls the ChatMessageSyncer constructor directly. The factory keeps only the
 * providers and never stores a built syncer, so it caches nothing itself. Whether two syncers
 * share a dao, data source, monitor or updater depends only on what each provider returns.
 */
package com.norsalor.talk.chat.data.network;

import com.norsalor.talk.conversationlist.data.network.ConversationListUpdater;
import com.norsalor.talk.data.database.dao.ChatBlocksDao;
import com.norsalor.talk.data.database.dao.ChatMessagesDao;
import com.norsalor.talk.data.network.NetworkMonitor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatMessageSyncer_Factory implements Factory<ChatMessageSyncer> {
  private final Provider<ChatMessagesDao> chatDaoProvider;

  private final Provider<ChatBlocksDao> chatBlocksDaoProvider;

  private final Provider<ChatNetworkDataSource> networkProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<ConversationListUpdater> conversationListUpdaterProvider;

  /**
   * Private, so outside code gets a factory only through create. The providers are stored as
   * given, with no null check here.
   */
  private ChatMessageSyncer_Factory(Provider<ChatMessagesDao> chatDaoProvider,
      Provider<ChatBlocksDao> chatBlocksDaoProvider,
      Provider<ChatNetworkDataSource> networkProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ConversationListUpdater> conversationListUpdaterProvider) {
    this.chatDaoProvider = chatDaoProvider;
    this.chatBlocksDaoProvider = chatBlocksDaoProvider;
    this.networkProvider = networkProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.conversationListUpdaterProvider = conversationListUpdaterProvider;
  }

  @Override
  public ChatMessageSyncer get() {
    // Each provider is queried once per call, left to right in constructor order. Two calls
    // therefore run every provider twice and produce two distinct syncers.
    return newInstance(chatDaoProvider.get(), chatBlocksDaoProvider.get(), networkProvider.get(), networkMonitorProvider.get(), conversationListUpdaterProvider.get());
  }

  public static ChatMessageSyncer_Factory create(Provider<ChatMessagesDao> chatDaoProvider,
      Provider<ChatBlocksDao> chatBlocksDaoProvider,
      Provider<ChatNetworkDataSource> networkProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ConversationListUpdater> conversationListUpdaterProvider) {
    return new ChatMessageSyncer_Factory(chatDaoProvider, chatBlocksDaoProvider, networkProvider, networkMonitorProvider, conversationListUpdaterProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build a syncer without providers. The
   * argument order must match the ChatMessageSyncer constructor exactly.
   */
  public static ChatMessageSyncer newInstance(ChatMessagesDao chatDao, ChatBlocksDao chatBlocksDao,
      ChatNetworkDataSource network, NetworkMonitor networkMonitor,
      ConversationListUpdater conversationListUpdater) {
    return new ChatMessageSyncer(chatDao, chatBlocksDao, network, networkMonitor, conversationListUpdater);
  }
}

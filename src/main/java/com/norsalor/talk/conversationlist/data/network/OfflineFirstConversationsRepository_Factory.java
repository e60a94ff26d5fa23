/*
 * Builds OfflineFirstConversationsRepository objects for Dagger from nine providers: the
 * conversations DAO, two network data sources, a network monitor, a chat message syncer, the
 * ConversationListUpdater, a storage manager, an Android Context and a Logger. The constructor
 * only stores the providers; nothing is resolved until get runs. Each get then pulls one value
 * from every provider and passes them to the static newInstance, which calls the repository
 * constructor. Callers that already hold the nine values can call newInstance directly and bypass
 * the providers.
 */
package com.norsalor.talk.conversationlist.data.network;

import android.content.Context;

import com.norsalor.talk.arbitrarystorage.ArbitraryStorageManager;
import com.norsalor.talk.chat.data.network.ChatMessageSyncer;
import com.norsalor.talk.chat.data.network.ChatNetworkDataSource;
import com.norsalor.talk.data.database.dao.ConversationsDao;
import com.norsalor.talk.data.network.NetworkMonitor;
import com.norsalor.talk.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineFirstConversationsRepository_Factory implements Factory<OfflineFirstConversationsRepository> {
  private final Provider<ConversationsDao> daoProvider;

  private final Provider<ConversationsNetworkDataSource> networkProvider;

  private final Provider<ChatNetworkDataSource> chatNetworkDataSourceProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<ChatMessageSyncer> chatMessageSyncerProvider;

  /**
   * This provider can be backed by ConversationListUpdater_Factory, so asking for a repository may
   * also build an updater and the three DAOs that updater needs.
   */
  private final Provider<ConversationListUpdater> conversationListUpdaterProvider;

  private final Provider<ArbitraryStorageManager> arbitraryStorageManagerProvider;

  /**
   * The Android Context is resolved through a provider like every other dependency, so it is
   * looked up again on each get rather than captured once.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Private, so instances come only from create, which passes the same nine providers in the same
   * order.
   */
  private OfflineFirstConversationsRepository_Factory(Provider<ConversationsDao> daoProvider,
      Provider<ConversationsNetworkDataSource> networkProvider,
      Provider<ChatNetworkDataSource> chatNetworkDataSourceProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ChatMessageSyncer> chatMessageSyncerProvider,
      Provider<ConversationListUpdater> conversationListUpdaterProvider,
      Provider<ArbitraryStorageManager> arbitraryStorageManagerProvider,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    this.daoProvider = daoProvider;
    this.networkProvider = networkProvider;
    this.chatNetworkDataSourceProvider = chatNetworkDataSourceProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.chatMessageSyncerProvider = chatMessageSyncerProvider;
    this.conversationListUpdaterProvider = conversationListUpdaterProvider;
    this.arbitraryStorageManagerProvider = arbitraryStorageManagerProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OfflineFirstConversationsRepository get() {
    // Java evaluates these arguments left to right, so the providers are queried in parameter
    // order. If one of them throws, the providers after it are never asked and no repository is
    // built.
    return newInstance(daoProvider.get(), networkProvider.get(), chatNetworkDataSourceProvider.get(), networkMonitorProvider.get(), chatMessageSyncerProvider.get(), conversationListUpdaterProvider.get(), arbitraryStorageManagerProvider.get(), contextProvider.get(), loggerProvider.get());
  }

  public static OfflineFirstConversationsRepository_Factory create(Provider<ConversationsDao> daoProvider,
      Provider<ConversationsNetworkDataSource> networkProvider,
      Provider<ChatNetworkDataSource> chatNetworkDataSourceProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ChatMessageSyncer> chatMessageSyncerProvider,
      Provider<ConversationListUpdater> conversationListUpdaterProvider,
      Provider<ArbitraryStorageManager> arbitraryStorageManagerProvider,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    // Only stores the providers; no dependency is created until get is called.
    return new OfflineFirstConversationsRepository_Factory(daoProvider, networkProvider, chatNetworkDataSourceProvider, networkMonitorProvider, chatMessageSyncerProvider, conversationListUpdaterProvider, arbitraryStorageManagerProvider, contextProvider, loggerProvider);
  }

  public static OfflineFirstConversationsRepository newInstance(ConversationsDao dao,
      ConversationsNetworkDataSource network, ChatNetworkDataSource chatNetworkDataSource,
      NetworkMonitor networkMonitor, ChatMessageSyncer chatMessageSyncer,
      ConversationListUpdater conversationListUpdater,
      ArbitraryStorageManager arbitraryStorageManager, Context context, Logger logger) {
    // Nothing here checks for null, so whatever the caller passes goes straight into the
    // repository constructor.
    return new OfflineFirstConversationsRepository(dao, network, chatNetworkDataSource, networkMonitor, chatMessageSyncer, conversationListUpdater, arbitraryStorageManager, context, logger);
  }
}

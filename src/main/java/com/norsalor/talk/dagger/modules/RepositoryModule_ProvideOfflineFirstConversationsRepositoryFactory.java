/*
 * Builds an OfflineConversationsRepository from nine dependencies. get asks each provider for its
 * object and passes them all, with the RepositoryModule instance, to the module's
 * provideOfflineFirstConversationsRepository. Callers obtain the factory through create, which
 * only stores the references, and then call get whenever a repository is needed. Nothing is cached
 * here, so each get runs the module method again with whatever the providers return at that
 * moment.
 */
package com.norsalor.talk.dagger.modules;

import android.content.Context;

import com.norsalor.talk.arbitrarystorage.ArbitraryStorageManager;
import com.norsalor.talk.chat.data.network.ChatMessageSyncer;
import com.norsalor.talk.chat.data.network.ChatNetworkDataSource;
import com.norsalor.talk.conversationlist.data.OfflineConversationsRepository;
import com.norsalor.talk.conversationlist.data.network.ConversationListUpdater;
import com.norsalor.talk.conversationlist.data.network.ConversationsNetworkDataSource;
import com.norsalor.talk.data.database.dao.ConversationsDao;
import com.norsalor.talk.data.network.NetworkMonitor;
import com.norsalor.talk.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideOfflineFirstConversationsRepositoryFactory implements Factory<OfflineConversationsRepository> {
  /**
   * The object whose method does the real construction. It is not checked for null here, so a null
   * module fails only on the first get.
   */
  private final RepositoryModule module;

  /**
   * Queried on every get. Whether the same object or a new one comes back is decided by the
   * provider, not by this class.
   */
  private final Provider<ConversationsDao> daoProvider;

  private final Provider<ConversationsNetworkDataSource> dataSourceProvider;

  private final Provider<ChatNetworkDataSource> chatNetworkDataSourceProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<ChatMessageSyncer> chatMessageSyncerProvider;

  private final Provider<ConversationListUpdater> conversationListUpdaterProvider;

  private final Provider<ArbitraryStorageManager> arbitraryStorageManagerProvider;

  /**
   * Handed to the module untouched; this class never reads from it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Private, so create is the only way in. No provider is called here, so building the factory
   * triggers no construction.
   */
  private RepositoryModule_ProvideOfflineFirstConversationsRepositoryFactory(RepositoryModule module,
      Provider<ConversationsDao> daoProvider,
      Provider<ConversationsNetworkDataSource> dataSourceProvider,
      Provider<ChatNetworkDataSource> chatNetworkDataSourceProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ChatMessageSyncer> chatMessageSyncerProvider,
      Provider<ConversationListUpdater> conversationListUpdaterProvider,
      Provider<ArbitraryStorageManager> arbitraryStorageManagerProvider,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.chatNetworkDataSourceProvider = chatNetworkDataSourceProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.chatMessageSyncerProvider = chatMessageSyncerProvider;
    this.conversationListUpdaterProvider = conversationListUpdaterProvider;
    this.arbitraryStorageManagerProvider = arbitraryStorageManagerProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OfflineConversationsRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in parameter order, dao
    // first and logger last. If one throws, the later ones are never asked and no repository is
    // built.
    return provideOfflineFirstConversationsRepository(module, daoProvider.get(), dataSourceProvider.get(), chatNetworkDataSourceProvider.get(), networkMonitorProvider.get(), chatMessageSyncerProvider.get(), conversationListUpdaterProvider.get(), arbitraryStorageManagerProvider.get(), contextProvider.get(), loggerProvider.get());
  }

  public static RepositoryModule_ProvideOfflineFirstConversationsRepositoryFactory create(RepositoryModule module,
      Provider<ConversationsDao> daoProvider,
      Provider<ConversationsNetworkDataSource> dataSourceProvider,
      Provider<ChatNetworkDataSource> chatNetworkDataSourceProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ChatMessageSyncer> chatMessageSyncerProvider,
      Provider<ConversationListUpdater> conversationListUpdaterProvider,
      Provider<ArbitraryStorageManager> arbitraryStorageManagerProvider,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    return new RepositoryModule_ProvideOfflineFirstConversationsRepositoryFactory(module, daoProvider, dataSourceProvider, chatNetworkDataSourceProvider, networkMonitorProvider, chatMessageSyncerProvider, conversationListUpdaterProvider, arbitraryStorageManagerProvider, contextProvider, loggerProvider);
  }

  /**
   * Usable directly with ready-made objects, bypassing the providers. checkNotNullFromProvides
   * throws NullPointerException when the module method returns null, so get never hands out null.
   */
  public static OfflineConversationsRepository provideOfflineFirstConversationsRepository(RepositoryModule instance,
      ConversationsDao dao, ConversationsNetworkDataSource dataSource,
      ChatNetworkDataSource chatNetworkDataSource, NetworkMonitor networkMonitor,
      ChatMessageSyncer chatMessageSyncer, ConversationListUpdater conversationListUpdater,
      ArbitraryStorageManager arbitraryStorageManager, Context context, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineFirstConversationsRepository(dao, dataSource, chatNetworkDataSource, networkMonitor, chatMessageSyncer, conversationListUpdater, arbitraryStorageManager, context, logger));
  }
}

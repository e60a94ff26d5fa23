/*
 * Supplies ChatMessageRepository by resolving its seven dependencies from their providers on every
 * get and passing them to RepositoryModule.provideOfflineFirstChatRepository. Because that binding
 * is unscoped, each get builds a new repository. The syncer and updater providers are backed by
 * singleton bindings, so they hand back the same shared objects each time. A null from the module
 * method throws rather than being injected.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.chat.data.ChatMessageRepository;
import com.norsalor.talk.chat.data.network.ChatMessageSyncer;
import com.norsalor.talk.chat.data.network.ChatNetworkDataSource;
import com.norsalor.talk.conversationlist.data.network.ConversationListUpdater;
import com.norsalor.talk.data.database.dao.ChatBlocksDao;
import com.norsalor.talk.data.database.dao.ChatMessagesDao;
import com.norsalor.talk.data.network.NetworkMonitor;
import com.norsalor.talk.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideOfflineFirstChatRepositoryFactory implements Factory<ChatMessageRepository> {
  private final RepositoryModule module;

  /**
   * Each field holds a provider rather than a value, so nothing is built until get runs; the
   * fields follow the order of the module method's parameters.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<ChatMessagesDao> chatMessagesDaoProvider;

  private final Provider<ChatBlocksDao> chatBlocksDaoProvider;

  private final Provider<ChatNetworkDataSource> dataSourceProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<ChatMessageSyncer> chatMessageSyncerProvider;

  private final Provider<ConversationListUpdater> conversationListUpdaterProvider;

  /**
   * Private, so instances come only from create.
   */
  private RepositoryModule_ProvideOfflineFirstChatRepositoryFactory(RepositoryModule module,
      Provider<Logger> loggerProvider, Provider<ChatMessagesDao> chatMessagesDaoProvider,
      Provider<ChatBlocksDao> chatBlocksDaoProvider,
      Provider<ChatNetworkDataSource> dataSourceProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ChatMessageSyncer> chatMessageSyncerProvider,
      Provider<ConversationListUpdater> conversationListUpdaterProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.chatMessagesDaoProvider = chatMessagesDaoProvider;
    this.chatBlocksDaoProvider = chatBlocksDaoProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.chatMessageSyncerProvider = chatMessageSyncerProvider;
    this.conversationListUpdaterProvider = conversationListUpdaterProvider;
  }

  @Override
  public ChatMessageRepository get() {
    // Each provider is read once per get, in the module method's parameter order, so any unscoped
    // dependency is also created anew for every repository.
    return provideOfflineFirstChatRepository(module, loggerProvider.get(), chatMessagesDaoProvider.get(), chatBlocksDaoProvider.get(), dataSourceProvider.get(), networkMonitorProvider.get(), chatMessageSyncerProvider.get(), conversationListUpdaterProvider.get());
  }

  /**
   * Takes providers rather than instances, so the component can wire this factory before any
   * dependency exists.
   */
  public static RepositoryModule_ProvideOfflineFirstChatRepositoryFactory create(RepositoryModule module,
      Provider<Logger> loggerProvider, Provider<ChatMessagesDao> chatMessagesDaoProvider,
      Provider<ChatBlocksDao> chatBlocksDaoProvider,
      Provider<ChatNetworkDataSource> dataSourceProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ChatMessageSyncer> chatMessageSyncerProvider,
      Provider<ConversationListUpdater> conversationListUpdaterProvider) {
    return new RepositoryModule_ProvideOfflineFirstChatRepositoryFactory(module, loggerProvider, chatMessagesDaoProvider, chatBlocksDaoProvider, dataSourceProvider, networkMonitorProvider, chatMessageSyncerProvider, conversationListUpdaterProvider);
  }

  /**
   * Usable without a factory when a caller already holds the module and all seven dependencies.
   */
  public static ChatMessageRepository provideOfflineFirstChatRepository(RepositoryModule instance,
      Logger logger, ChatMessagesDao chatMessagesDao, ChatBlocksDao chatBlocksDao,
      ChatNetworkDataSource dataSource, NetworkMonitor networkMonitor,
      ChatMessageSyncer chatMessageSyncer, ConversationListUpdater conversationListUpdater) {
    // checkNotNullFromProvides throws if the module method returns null, so no null repository
    // reaches an injection point.
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineFirstChatRepository(logger, chatMessagesDao, chatBlocksDao, dataSource, networkMonitor, chatMessageSyncer, conversationListUpdater));
  }
}

/*
 * Builds ConversationListUpdater objects for Dagger by holding one provider for each of three DAOs
 * and, on each get, asking each provider for a value and handing the three values to the updater's
 * constructor. The static create wraps ready providers in a factory, while the static newInstance
 * skips providers and builds straight from DAO values that are already in hand.
 */
package com.norsalor.talk.conversationlist.data.network;

import com.norsalor.talk.data.database.dao.ChatBlocksDao;
import com.norsalor.talk.data.database.dao.ChatMessagesDao;
import com.norsalor.talk.data.database.dao.ConversationsDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConversationListUpdater_Factory implements Factory<ConversationListUpdater> {
  private final Provider<ChatMessagesDao> chatDaoProvider;

  private final Provider<ChatBlocksDao> chatBlocksDaoProvider;

  private final Provider<ConversationsDao> conversationsDaoProvider;

  /**
   * Private, so the only way to obtain this factory is through create.
   */
  private ConversationListUpdater_Factory(Provider<ChatMessagesDao> chatDaoProvider,
      Provider<ChatBlocksDao> chatBlocksDaoProvider,
      Provider<ConversationsDao> conversationsDaoProvider) {
    this.chatDaoProvider = chatDaoProvider;
    this.chatBlocksDaoProvider = chatBlocksDaoProvider;
    this.conversationsDaoProvider = conversationsDaoProvider;
  }

  @Override
  public ConversationListUpdater get() {
    // Every call asks all three providers again, so whether two updaters share a DAO depends on
    // how those providers are scoped, not on this method.
    return newInstance(chatDaoProvider.get(), chatBlocksDaoProvider.get(), conversationsDaoProvider.get());
  }

  public static ConversationListUpdater_Factory create(Provider<ChatMessagesDao> chatDaoProvider,
      Provider<ChatBlocksDao> chatBlocksDaoProvider,
      Provider<ConversationsDao> conversationsDaoProvider) {
    return new ConversationListUpdater_Factory(chatDaoProvider, chatBlocksDaoProvider, conversationsDaoProvider);
  }

  public static ConversationListUpdater newInstance(ChatMessagesDao chatDao,
      ChatBlocksDao chatBlocksDao, ConversationsDao conversationsDao) {
    // Arguments go to the constructor in its own parameter order: chat messages DAO, then chat
    // blocks DAO, then conversations DAO.
    return new ConversationListUpdater(chatDao, chatBlocksDao, conversationsDao);
  }
}

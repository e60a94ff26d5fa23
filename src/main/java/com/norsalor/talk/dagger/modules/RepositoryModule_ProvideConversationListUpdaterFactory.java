/*
 * Supplies a ConversationListUpdater from RepositoryModule.provideConversationListUpdater, using
 * three data-access objects for chat messages, chat blocks and conversations. create only stores
 * the module and the providers. Each time get runs, it resolves all three providers in that order
 * and passes the values to the static method, whose null check throws NullPointerException if the
 * module returns null. The updater type produced here is one of the inputs that
 * RepositoryModule_ProvideChatMessageSyncerFactory passes to the module.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.conversationlist.data.network.ConversationListUpdater;
import com.norsalor.talk.data.database.dao.ChatBlocksDao;
import com.norsalor.talk.data.database.dao.ChatMessagesDao;
import com.norsalor.talk.data.database.dao.ConversationsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideConversationListUpdaterFactory implements Factory<ConversationListUpdater> {
  private final RepositoryModule module;

  // Holding providers defers each DAO lookup until get, so building this factory touches no DAO.
  private final Provider<ChatMessagesDao> chatMessagesDaoProvider;

  private final Provider<ChatBlocksDao> chatBlocksDaoProvider;

  private final Provider<ConversationsDao> conversationsDaoProvider;

  private RepositoryModule_ProvideConversationListUpdaterFactory(RepositoryModule module,
      Provider<ChatMessagesDao> chatMessagesDaoProvider,
      Provider<ChatBlocksDao> chatBlocksDaoProvider,
      Provider<ConversationsDao> conversationsDaoProvider) {
    this.module = module;
    this.chatMessagesDaoProvider = chatMessagesDaoProvider;
    this.chatBlocksDaoProvider = chatBlocksDaoProvider;
    this.conversationsDaoProvider = conversationsDaoProvider;
  }

  @Override
  public ConversationListUpdater get() {
    // Arguments are evaluated left to right, so the messages DAO is obtained first, then the
    // blocks DAO, then the conversations DAO. No result is cached, so each call produces a new
    // module call.
    return provideConversationListUpdater(module, chatMessagesDaoProvider.get(), chatBlocksDaoProvider.get(), conversationsDaoProvider.get());
  }

  public static RepositoryModule_ProvideConversationListUpdaterFactory create(
      RepositoryModule module, Provider<ChatMessagesDao> chatMessagesDaoProvider,
      Provider<ChatBlocksDao> chatBlocksDaoProvider,
      Provider<ConversationsDao> conversationsDaoProvider) {
    return new RepositoryModule_ProvideConversationListUpdaterFactory(module, chatMessagesDaoProvider, chatBlocksDaoProvider, conversationsDaoProvider);
  }

  // Lets a caller that already owns the three DAOs build the updater directly; a null from the
  // module still throws.
  public static ConversationListUpdater provideConversationListUpdater(RepositoryModule instance,
      ChatMessagesDao chatMessagesDao, ChatBlocksDao chatBlocksDao,
      ConversationsDao conversationsDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideConversationListUpdater(chatMessagesDao, chatBlocksDao, conversationsDao));
  }
}

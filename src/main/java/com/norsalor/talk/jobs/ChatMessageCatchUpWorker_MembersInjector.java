/*
 * Sets the three injected fields of a ChatMessageCatchUpWorker. create passes the user manager,
 * syncer and DAO providers to the private constructor. Each injectMembers call then calls get on
 * every provider and hands the value to a static setter that writes the worker's lateinit field.
 */
package com.norsalor.talk.jobs;

import com.norsalor.talk.chat.data.network.ChatMessageSyncer;
import com.norsalor.talk.data.database.dao.ConversationsDao;
import com.norsalor.talk.users.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChatMessageCatchUpWorker_MembersInjector implements MembersInjector<ChatMessageCatchUpWorker> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ChatMessageSyncer> chatMessageSyncerProvider;

  private final Provider<ConversationsDao> conversationsDaoProvider;

  private ChatMessageCatchUpWorker_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<ChatMessageSyncer> chatMessageSyncerProvider,
      Provider<ConversationsDao> conversationsDaoProvider) {
    this.userManagerProvider = userManagerProvider;
    this.chatMessageSyncerProvider = chatMessageSyncerProvider;
    this.conversationsDaoProvider = conversationsDaoProvider;
  }

  @Override
  public void injectMembers(ChatMessageCatchUpWorker instance) {
    // The providers are queried on every injection rather than once at creation, so whether two
    // workers share a DAO or syncer depends on each binding's scope.
    injectUserManager(instance, userManagerProvider.get());
    injectChatMessageSyncer(instance, chatMessageSyncerProvider.get());
    injectConversationsDao(instance, conversationsDaoProvider.get());
  }

  public static MembersInjector<ChatMessageCatchUpWorker> create(Provider<UserManager> userManagerProvider,
      Provider<ChatMessageSyncer> chatMessageSyncerProvider,
      Provider<ConversationsDao> conversationsDaoProvider) {
    return new ChatMessageCatchUpWorker_MembersInjector(userManagerProvider, chatMessageSyncerProvider, conversationsDaoProvider);
  }

  public static void injectUserManager(ChatMessageCatchUpWorker instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectChatMessageSyncer(ChatMessageCatchUpWorker instance,
      ChatMessageSyncer chatMessageSyncer) {
    // Static, so a component can set this one field without an injector instance.
    instance.chatMessageSyncer = chatMessageSyncer;
  }

  public static void injectConversationsDao(ChatMessageCatchUpWorker instance,
      ConversationsDao conversationsDao) {
    instance.conversationsDao = conversationsDao;
  }
}

/*
 * Gives a ReadMarkerSyncWorker its user manager, chat network data source and conversation list
 * updater. create keeps a provider for each. injectMembers pulls a value from every provider in
 * that order and hands it to the public static inject method that assigns the corresponding field.
 * Unlike the NotificationWorker injector, the chat data source here is set by direct field
 * assignment, not through a setter.
 */
package com.norsalor.talk.jobs;

import com.norsalor.talk.chat.data.network.ChatNetworkDataSource;
import com.norsalor.talk.conversationlist.data.network.ConversationListUpdater;
import com.norsalor.talk.users.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReadMarkerSyncWorker_MembersInjector implements MembersInjector<ReadMarkerSyncWorker> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ChatNetworkDataSource> chatNetworkDataSourceProvider;

  private final Provider<ConversationListUpdater> conversationListUpdaterProvider;

  /**
   * Stores the providers only, so resolution waits for injectMembers.
   */
  private ReadMarkerSyncWorker_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<ChatNetworkDataSource> chatNetworkDataSourceProvider,
      Provider<ConversationListUpdater> conversationListUpdaterProvider) {
    this.userManagerProvider = userManagerProvider;
    this.chatNetworkDataSourceProvider = chatNetworkDataSourceProvider;
    this.conversationListUpdaterProvider = conversationListUpdaterProvider;
  }

  @Override
  public void injectMembers(ReadMarkerSyncWorker instance) {
    // The three writes are independent field assignments, so their order matters only when a
    // provider throws: the fields before the failing one stay set.
    injectUserManager(instance, userManagerProvider.get());
    injectChatNetworkDataSource(instance, chatNetworkDataSourceProvider.get());
    injectConversationListUpdater(instance, conversationListUpdaterProvider.get());
  }

  public static MembersInjector<ReadMarkerSyncWorker> create(
      Provider<UserManager> userManagerProvider,
      Provider<ChatNetworkDataSource> chatNetworkDataSourceProvider,
      Provider<ConversationListUpdater> conversationListUpdaterProvider) {
    return new ReadMarkerSyncWorker_MembersInjector(userManagerProvider, chatNetworkDataSourceProvider, conversationListUpdaterProvider);
  }

  public static void injectUserManager(ReadMarkerSyncWorker instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectChatNetworkDataSource(ReadMarkerSyncWorker instance,
      ChatNetworkDataSource chatNetworkDataSource) {
    instance.chatNetworkDataSource = chatNetworkDataSource;
  }

  public static void injectConversationListUpdater(ReadMarkerSyncWorker instance,
      ConversationListUpdater conversationListUpdater) {
    // Overwrites any updater the worker already holds.
    instance.conversationListUpdater = conversationListUpdater;
  }
}

/*
 * Fills three dependency fields of an already constructed ConversationActionWorker. create stores
 * one provider per dependency. injectMembers draws a value from each provider and passes it to the
 * matching public static inject method, which writes the field directly. Those static methods can
 * reach the worker's fields only because the fields are not private and both classes share a
 * package.
 */
package com.norsalor.talk.jobs;

import com.norsalor.talk.conversationlist.data.network.ConversationListUpdater;
import com.norsalor.talk.repositories.conversations.ConversationsRepository;
import com.norsalor.talk.users.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ConversationActionWorker_MembersInjector implements MembersInjector<ConversationActionWorker> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ConversationsRepository> conversationsRepositoryProvider;

  private final Provider<ConversationListUpdater> conversationListUpdaterProvider;

  /**
   * Private, so instances come only from create.
   */
  private ConversationActionWorker_MembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<ConversationsRepository> conversationsRepositoryProvider,
      Provider<ConversationListUpdater> conversationListUpdaterProvider) {
    this.userManagerProvider = userManagerProvider;
    this.conversationsRepositoryProvider = conversationsRepositoryProvider;
    this.conversationListUpdaterProvider = conversationListUpdaterProvider;
  }

  @Override
  public void injectMembers(ConversationActionWorker instance) {
    // Each call asks every provider again, and whether the worker gets a fresh or a shared object
    // depends on how the provider was bound. A null instance throws NullPointerException at the
    // first field write, after userManagerProvider has already been queried.
    injectUserManager(instance, userManagerProvider.get());
    injectConversationsRepository(instance, conversationsRepositoryProvider.get());
    injectConversationListUpdater(instance, conversationListUpdaterProvider.get());
  }

  public static MembersInjector<ConversationActionWorker> create(
      Provider<UserManager> userManagerProvider,
      Provider<ConversationsRepository> conversationsRepositoryProvider,
      Provider<ConversationListUpdater> conversationListUpdaterProvider) {
    return new ConversationActionWorker_MembersInjector(userManagerProvider, conversationsRepositoryProvider, conversationListUpdaterProvider);
  }

  public static void injectUserManager(ConversationActionWorker instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectConversationsRepository(ConversationActionWorker instance,
      ConversationsRepository conversationsRepository) {
    instance.conversationsRepository = conversationsRepository;
  }

  public static void injectConversationListUpdater(ConversationActionWorker instance,
      ConversationListUpdater conversationListUpdater) {
    instance.conversationListUpdater = conversationListUpdater;
  }
}

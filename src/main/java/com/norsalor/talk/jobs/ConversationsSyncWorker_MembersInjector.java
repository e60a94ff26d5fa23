/*
 * Fills the userManager and conversationsRepository fields of a ConversationsSyncWorker. create
 * keeps two providers, and injectMembers reads one value from each. It hands each value to the
 * public static inject method for that field, which assigns it with no checks, so a null from a
 * provider is stored as null.
 */
package com.norsalor.talk.jobs;

import com.norsalor.talk.conversationlist.data.OfflineConversationsRepository;
import com.norsalor.talk.users.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ConversationsSyncWorker_MembersInjector implements MembersInjector<ConversationsSyncWorker> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<OfflineConversationsRepository> conversationsRepositoryProvider;

  private ConversationsSyncWorker_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<OfflineConversationsRepository> conversationsRepositoryProvider) {
    this.userManagerProvider = userManagerProvider;
    this.conversationsRepositoryProvider = conversationsRepositoryProvider;
  }

  @Override
  public void injectMembers(ConversationsSyncWorker instance) {
    // The user manager is set before the repository, but both steps are plain field writes, so
    // neither depends on the other being present.
    injectUserManager(instance, userManagerProvider.get());
    injectConversationsRepository(instance, conversationsRepositoryProvider.get());
  }

  public static MembersInjector<ConversationsSyncWorker> create(
      Provider<UserManager> userManagerProvider,
      Provider<OfflineConversationsRepository> conversationsRepositoryProvider) {
    return new ConversationsSyncWorker_MembersInjector(userManagerProvider, conversationsRepositoryProvider);
  }

  public static void injectUserManager(ConversationsSyncWorker instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectConversationsRepository(ConversationsSyncWorker instance,
      OfflineConversationsRepository conversationsRepository) {
    instance.conversationsRepository = conversationsRepository;
  }
}

/*
 * Wires a LeaveConversationWorker with its NcApi client, user manager and offline conversations
 * repository. create records one provider for each. injectMembers fetches a value from every
 * provider and forwards it to the public static inject method for the matching field, which
 * assigns it directly.
 */
package com.norsalor.talk.jobs;

import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.conversationlist.data.OfflineConversationsRepository;
import com.norsalor.talk.users.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LeaveConversationWorker_MembersInjector implements MembersInjector<LeaveConversationWorker> {
  private final Provider<NcApi> ncApiProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<OfflineConversationsRepository> conversationsRepositoryProvider;

  /**
   * Only create calls this constructor. It just stores the providers without calling get, so no
   * dependency is resolved until injectMembers runs.
   */
  private LeaveConversationWorker_MembersInjector(Provider<NcApi> ncApiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<OfflineConversationsRepository> conversationsRepositoryProvider) {
    this.ncApiProvider = ncApiProvider;
    this.userManagerProvider = userManagerProvider;
    this.conversationsRepositoryProvider = conversationsRepositoryProvider;
  }

  @Override
  public void injectMembers(LeaveConversationWorker instance) {
    // The order here is NcApi, then the user manager, then the repository. A failure in a later
    // provider leaves the earlier fields already set.
    injectNcApi(instance, ncApiProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectConversationsRepository(instance, conversationsRepositoryProvider.get());
  }

  public static MembersInjector<LeaveConversationWorker> create(Provider<NcApi> ncApiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<OfflineConversationsRepository> conversationsRepositoryProvider) {
    return new LeaveConversationWorker_MembersInjector(ncApiProvider, userManagerProvider, conversationsRepositoryProvider);
  }

  public static void injectNcApi(LeaveConversationWorker instance, NcApi ncApi) {
    instance.ncApi = ncApi;
  }

  public static void injectUserManager(LeaveConversationWorker instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectConversationsRepository(LeaveConversationWorker instance,
      OfflineConversationsRepository conversationsRepository) {
    instance.conversationsRepository = conversationsRepository;
  }
}

/*
 * Builds ConversationsListViewModel objects from eleven injected dependencies plus a User that the
 * caller supplies when it asks for a view model. The constructor stores one provider per
 * dependency. get pulls a fresh value from each provider and appends the given user as the last
 * argument to newInstance, which calls the view model constructor. Because get takes that extra
 * argument, this class is not used as a plain Dagger Factory.
 * ConversationsListViewModel_Factory_Impl wraps it behind the view model's own Factory interface
 * instead.
 */
package com.norsalor.talk.conversationlist.viewmodels;

import com.norsalor.talk.arbitrarystorage.ArbitraryStorageManager;
import com.norsalor.talk.contacts.ContactsRepository;
import com.norsalor.talk.conversationlist.data.OfflineConversationsRepository;
import com.norsalor.talk.conversationlist.data.network.ConversationListUpdater;
import com.norsalor.talk.data.user.model.User;
import com.norsalor.talk.invitation.data.InvitationsRepository;
import com.norsalor.talk.jobs.ConversationActionScheduler;
import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.openconversations.data.OpenConversationsRepository;
import com.norsalor.talk.repositories.unifiedsearch.UnifiedSearchRepository;
import com.norsalor.talk.threadsoverview.data.ThreadsRepository;
import com.norsalor.talk.users.UserManager;

import dagger.internal.Provider;

/**
 * Does not implement Factory: its get needs a User argument that a no-argument provider cannot
 * supply.
 */
public final class ConversationsListViewModel_Factory {
  /**
   * Typed as the OfflineConversationsRepository abstraction rather than a concrete class, so
   * whichever implementation the graph binds is what the view model receives.
   */
  private final Provider<OfflineConversationsRepository> repositoryProvider;

  private final Provider<ThreadsRepository> threadsRepositoryProvider;

  private final Provider<OpenConversationsRepository> openConversationsRepositoryProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<UnifiedSearchRepository> unifiedSearchRepositoryProvider;

  private final Provider<InvitationsRepository> invitationsRepositoryProvider;

  private final Provider<ArbitraryStorageManager> arbitraryStorageManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * The same updater type is also requested by the repository factory, so with an unscoped
   * provider the repository and the view model can each receive a separate updater.
   */
  private final Provider<ConversationListUpdater> conversationListUpdaterProvider;

  private final Provider<ConversationActionScheduler> conversationActionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Private, so instances come only from create, which passes the eleven providers in the same
   * order.
   */
  private ConversationsListViewModel_Factory(
      Provider<OfflineConversationsRepository> repositoryProvider,
      Provider<ThreadsRepository> threadsRepositoryProvider,
      Provider<OpenConversationsRepository> openConversationsRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<UnifiedSearchRepository> unifiedSearchRepositoryProvider,
      Provider<InvitationsRepository> invitationsRepositoryProvider,
      Provider<ArbitraryStorageManager> arbitraryStorageManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ConversationListUpdater> conversationListUpdaterProvider,
      Provider<ConversationActionScheduler> conversationActionSchedulerProvider,
      Provider<Logger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadsRepositoryProvider = threadsRepositoryProvider;
    this.openConversationsRepositoryProvider = openConversationsRepositoryProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.unifiedSearchRepositoryProvider = unifiedSearchRepositoryProvider;
    this.invitationsRepositoryProvider = invitationsRepositoryProvider;
    this.arbitraryStorageManagerProvider = arbitraryStorageManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.conversationListUpdaterProvider = conversationListUpdaterProvider;
    this.conversationActionSchedulerProvider = conversationActionSchedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * The user is not provided by the graph but passed in per call, so two calls with different
   * users give two view models that are otherwise built from the same kinds of dependencies.
   * currentUser is passed through unchecked, so a null user reaches the view model constructor as
   * null.
   */
  public ConversationsListViewModel get(User currentUser) {
    // The providers are evaluated left to right before currentUser is appended. A throwing
    // provider stops the build, and the providers after it are not queried.
    return newInstance(repositoryProvider.get(), threadsRepositoryProvider.get(), openConversationsRepositoryProvider.get(), contactsRepositoryProvider.get(), unifiedSearchRepositoryProvider.get(), invitationsRepositoryProvider.get(), arbitraryStorageManagerProvider.get(), userManagerProvider.get(), conversationListUpdaterProvider.get(), conversationActionSchedulerProvider.get(), loggerProvider.get(), currentUser);
  }

  public static ConversationsListViewModel_Factory create(
      Provider<OfflineConversationsRepository> repositoryProvider,
      Provider<ThreadsRepository> threadsRepositoryProvider,
      Provider<OpenConversationsRepository> openConversationsRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<UnifiedSearchRepository> unifiedSearchRepositoryProvider,
      Provider<InvitationsRepository> invitationsRepositoryProvider,
      Provider<ArbitraryStorageManager> arbitraryStorageManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ConversationListUpdater> conversationListUpdaterProvider,
      Provider<ConversationActionScheduler> conversationActionSchedulerProvider,
      Provider<Logger> loggerProvider) {
    // Only stores the providers; no repository, manager or logger is created until get is called.
    return new ConversationsListViewModel_Factory(repositoryProvider, threadsRepositoryProvider, openConversationsRepositoryProvider, contactsRepositoryProvider, unifiedSearchRepositoryProvider, invitationsRepositoryProvider, arbitraryStorageManagerProvider, userManagerProvider, conversationListUpdaterProvider, conversationActionSchedulerProvider, loggerProvider);
  }

  public static ConversationsListViewModel newInstance(
      OfflineConversationsRepository repository, ThreadsRepository threadsRepository,
      OpenConversationsRepository openConversationsRepository,
      ContactsRepository contactsRepository,
      UnifiedSearchRepository unifiedSearchRepository,
      InvitationsRepository invitationsRepository,
      ArbitraryStorageManager arbitraryStorageManager, UserManager userManager,
      ConversationListUpdater conversationListUpdater,
      ConversationActionScheduler conversationActionScheduler, Logger logger,
      User currentUser) {
    // currentUser is the final constructor argument, after the logger. It matches its position in
    // newInstance, so the injected values and the runtime value do not mix.
    return new ConversationsListViewModel(repository, threadsRepository, openConversationsRepository, contactsRepository, unifiedSearchRepository, invitationsRepository, arbitraryStorageManager, userManager, conversationListUpdater, conversationActionScheduler, logger, currentUser);
  }
}

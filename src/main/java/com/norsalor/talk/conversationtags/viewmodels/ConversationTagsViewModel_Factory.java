/*
 * Assembles ConversationTagsViewModel objects from four injected dependencies plus a User supplied
 * by the caller at run time. The four providers are fixed once, when create runs. get(user) then
 * resolves each provider in constructor order and hands the results, with the user, to
 * newInstance, which calls the view model constructor. Unlike the other factories in this package
 * set, it implements no Factory interface, because its get takes an argument.
 * ConversationTagsViewModel_Factory_Impl adapts it to the view model's own Factory interface.
 */
package com.norsalor.talk.conversationtags.viewmodels;

import com.norsalor.talk.conversationlist.data.OfflineConversationsRepository;
import com.norsalor.talk.conversationlist.data.network.ConversationListUpdater;
import com.norsalor.talk.conversationtags.data.ConversationTagsRepository;
import com.norsalor.talk.data.user.model.User;
import com.norsalor.talk.logger.Logger;

import dagger.internal.Provider;

public final class ConversationTagsViewModel_Factory {
  private final Provider<ConversationTagsRepository> conversationTagsRepositoryProvider;

  /**
   * The field name is generic, but this provider supplies the OfflineConversationsRepository,
   * passed as the second constructor argument.
   */
  private final Provider<OfflineConversationsRepository> repositoryProvider;

  private final Provider<ConversationListUpdater> conversationListUpdaterProvider;

  private final Provider<Logger> loggerProvider;

  private ConversationTagsViewModel_Factory(
      Provider<ConversationTagsRepository> conversationTagsRepositoryProvider,
      Provider<OfflineConversationsRepository> repositoryProvider,
      Provider<ConversationListUpdater> conversationListUpdaterProvider,
      Provider<Logger> loggerProvider) {
    this.conversationTagsRepositoryProvider = conversationTagsRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.conversationListUpdaterProvider = conversationListUpdaterProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * All four providers are resolved again on every call, so each view model gets whatever those
   * bindings yield at that moment. The user is passed straight through without a null check here.
   */
  public ConversationTagsViewModel get(User user) {
    return newInstance(conversationTagsRepositoryProvider.get(), repositoryProvider.get(), conversationListUpdaterProvider.get(), loggerProvider.get(), user);
  }

  public static ConversationTagsViewModel_Factory create(
      Provider<ConversationTagsRepository> conversationTagsRepositoryProvider,
      Provider<OfflineConversationsRepository> repositoryProvider,
      Provider<ConversationListUpdater> conversationListUpdaterProvider,
      Provider<Logger> loggerProvider) {
    return new ConversationTagsViewModel_Factory(conversationTagsRepositoryProvider, repositoryProvider, conversationListUpdaterProvider, loggerProvider);
  }

  /**
   * The argument order must match the view model constructor exactly. Swapping the two
   * repositories would fail to compile only if their types differed, which they do here.
   */
  public static ConversationTagsViewModel newInstance(ConversationTagsRepository conversationTagsRepository,
      OfflineConversationsRepository repository, ConversationListUpdater conversationListUpdater,
      Logger logger, User user) {
    return new ConversationTagsViewModel(conversationTagsRepository, repository, conversationListUpdater, logger, user);
  }
}

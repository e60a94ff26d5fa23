/*
 * Holds the injected dependencies of ConversationCreationViewModel and leaves the current User to
 * the caller. Unlike the other factories, it implements no Factory interface and its get takes a
 * User, so it cannot serve as a plain provider. ConversationCreationViewModel_Factory_Impl wraps
 * it to expose build(User). Each get fetches the repository, the creator and the password policy
 * repository from their providers, then passes them with the user to the constructor.
 */
package com.norsalor.talk.conversationcreation.viewmodel;

import com.norsalor.talk.conversationcreation.ConversationCreator;
import com.norsalor.talk.conversationcreation.data.ConversationCreationRepository;
import com.norsalor.talk.data.user.model.User;
import com.norsalor.talk.repositories.passwordpolicy.PasswordPolicyRepository;

import dagger.internal.Provider;

public final class ConversationCreationViewModel_Factory {
  private final Provider<ConversationCreationRepository> repositoryProvider;

  private final Provider<ConversationCreator> conversationCreatorProvider;

  private final Provider<PasswordPolicyRepository> passwordPolicyRepositoryProvider;

  private ConversationCreationViewModel_Factory(
      Provider<ConversationCreationRepository> repositoryProvider,
      Provider<ConversationCreator> conversationCreatorProvider,
      Provider<PasswordPolicyRepository> passwordPolicyRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.conversationCreatorProvider = conversationCreatorProvider;
    this.passwordPolicyRepositoryProvider = passwordPolicyRepositoryProvider;
  }

  /**
   * Arguments reach newInstance in the constructor's order, with the caller's user last. All three
   * providers are queried again on every call.
   */
  public ConversationCreationViewModel get(User currentUser) {
    return newInstance(repositoryProvider.get(), conversationCreatorProvider.get(), passwordPolicyRepositoryProvider.get(), currentUser);
  }

  public static ConversationCreationViewModel_Factory create(
      Provider<ConversationCreationRepository> repositoryProvider,
      Provider<ConversationCreator> conversationCreatorProvider,
      Provider<PasswordPolicyRepository> passwordPolicyRepositoryProvider) {
    return new ConversationCreationViewModel_Factory(repositoryProvider, conversationCreatorProvider, passwordPolicyRepositoryProvider);
  }

  public static ConversationCreationViewModel newInstance(
      ConversationCreationRepository repository, ConversationCreator conversationCreator,
      PasswordPolicyRepository passwordPolicyRepository, User currentUser) {
    return new ConversationCreationViewModel(repository, conversationCreator, passwordPolicyRepository, currentUser);
  }
}

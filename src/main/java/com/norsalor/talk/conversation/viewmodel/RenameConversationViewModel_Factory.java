/*
 * Builds RenameConversationViewModel instances for Dagger: get() resolves a ConversationRepository
 * from the stored provider and passes it to newInstance, which calls the constructor. create wraps
 * a provider in a new factory.
 */
package com.norsalor.talk.conversation.viewmodel;

import com.norsalor.talk.conversation.repository.ConversationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenameConversationViewModel_Factory implements Factory<RenameConversationViewModel> {
  private final Provider<ConversationRepository> repositoryProvider;

  public RenameConversationViewModel_Factory(Provider<ConversationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RenameConversationViewModel get() {
    // The repository is requested from the provider again on each get() call.
    return newInstance(repositoryProvider.get());
  }

  public static RenameConversationViewModel_Factory create(Provider<ConversationRepository> repositoryProvider) {
    return new RenameConversationViewModel_Factory(repositoryProvider);
  }

  public static RenameConversationViewModel newInstance(ConversationRepository repository) {
    return new RenameConversationViewModel(repository);
  }
}

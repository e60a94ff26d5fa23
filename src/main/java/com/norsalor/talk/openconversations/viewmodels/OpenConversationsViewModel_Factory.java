/*
 * Creates OpenConversationsViewModel from an injected repository plus a User supplied with each
 * call. get(user) fetches the repository from its provider and passes both to newInstance, which
 * calls the constructor. It implements no factory interface because get needs that extra argument;
 * OpenConversationsViewModel_Factory_Impl wraps it for callers.
 */
package com.norsalor.talk.openconversations.viewmodels;

import com.norsalor.talk.data.user.model.User;
import com.norsalor.talk.openconversations.data.OpenConversationsRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OpenConversationsViewModel_Factory {
  private final Provider<OpenConversationsRepository> repositoryProvider;

  private OpenConversationsViewModel_Factory(
      Provider<OpenConversationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public OpenConversationsViewModel get(User user) {
    return newInstance(repositoryProvider.get(), user);
  }

  public static OpenConversationsViewModel_Factory create(
      Provider<OpenConversationsRepository> repositoryProvider) {
    return new OpenConversationsViewModel_Factory(repositoryProvider);
  }

  public static OpenConversationsViewModel newInstance(OpenConversationsRepository repository,
      User user) {
    return new OpenConversationsViewModel(repository, user);
  }
}

/*
 * Builds ConversationInfoEditViewModel objects for Dagger from two providers, a repository and a
 * logger. create wraps the providers in a new factory. Each get call asks both providers again, so
 * the binding behind each provider decides whether a value is shared. newInstance builds from
 * values the caller already has.
 */
package com.norsalor.talk.conversationinfoedit.viewmodel;

import com.norsalor.talk.conversationinfoedit.data.ConversationInfoEditRepository;
import com.norsalor.talk.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConversationInfoEditViewModel_Factory implements Factory<ConversationInfoEditViewModel> {
  private final Provider<ConversationInfoEditRepository> conversationInfoEditRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private ConversationInfoEditViewModel_Factory(
      Provider<ConversationInfoEditRepository> conversationInfoEditRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.conversationInfoEditRepositoryProvider = conversationInfoEditRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ConversationInfoEditViewModel get() {
    // The repository comes before the logger, in the same order as the parameters of newInstance
    // and the constructor.
    return newInstance(conversationInfoEditRepositoryProvider.get(), loggerProvider.get());
  }

  public static ConversationInfoEditViewModel_Factory create(
      Provider<ConversationInfoEditRepository> conversationInfoEditRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new ConversationInfoEditViewModel_Factory(conversationInfoEditRepositoryProvider, loggerProvider);
  }

  public static ConversationInfoEditViewModel newInstance(
      ConversationInfoEditRepository conversationInfoEditRepository, Logger logger) {
    return new ConversationInfoEditViewModel(conversationInfoEditRepository, logger);
  }
}

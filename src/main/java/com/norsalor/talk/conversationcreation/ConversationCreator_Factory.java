/*
 * Supplies ConversationCreator objects. create stores providers for the conversation creation
 * repository and the logger. Each get fetches one value from each provider, the repository first,
 * and builds a new creator through newInstance.
 */
package com.norsalor.talk.conversationcreation;

import com.norsalor.talk.conversationcreation.data.ConversationCreationRepository;
import com.norsalor.talk.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConversationCreator_Factory implements Factory<ConversationCreator> {
  private final Provider<ConversationCreationRepository> repositoryProvider;

  private final Provider<Logger> loggerProvider;

  private ConversationCreator_Factory(Provider<ConversationCreationRepository> repositoryProvider,
      Provider<Logger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ConversationCreator get() {
    return newInstance(repositoryProvider.get(), loggerProvider.get());
  }

  public static ConversationCreator_Factory create(
      Provider<ConversationCreationRepository> repositoryProvider,
      Provider<Logger> loggerProvider) {
    return new ConversationCreator_Factory(repositoryProvider, loggerProvider);
  }

  /**
   * Being static, this lets a caller that already holds both values construct a creator without
   * any provider. The argument order matches the constructor.
   */
  public static ConversationCreator newInstance(ConversationCreationRepository repository,
      Logger logger) {
    return new ConversationCreator(repository, logger);
  }
}

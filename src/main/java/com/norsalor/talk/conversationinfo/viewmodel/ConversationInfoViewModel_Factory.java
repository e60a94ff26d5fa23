/*
 * Builds ConversationInfoViewModel objects for Dagger from five providers. create stores the
 * providers. Each get call resolves all five providers and hands the values to newInstance, which
 * calls the view model's constructor with them in a fixed order. newInstance always uses new, so
 * no view model is cached or shared by this factory.
 */
package com.norsalor.talk.conversationinfo.viewmodel;

import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.chat.data.network.ChatNetworkDataSource;
import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.repositories.conversations.ConversationsRepository;
import com.norsalor.talk.repositories.passwordpolicy.PasswordPolicyRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConversationInfoViewModel_Factory implements Factory<ConversationInfoViewModel> {
  private final Provider<ChatNetworkDataSource> chatNetworkDataSourceProvider;

  private final Provider<ConversationsRepository> conversationsRepositoryProvider;

  private final Provider<NcApi> ncApiProvider;

  private final Provider<PasswordPolicyRepository> passwordPolicyRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The five providers are kept as given and stay unresolved until get runs; none is checked for
   * null here.
   */
  private ConversationInfoViewModel_Factory(
      Provider<ChatNetworkDataSource> chatNetworkDataSourceProvider,
      Provider<ConversationsRepository> conversationsRepositoryProvider,
      Provider<NcApi> ncApiProvider,
      Provider<PasswordPolicyRepository> passwordPolicyRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.chatNetworkDataSourceProvider = chatNetworkDataSourceProvider;
    this.conversationsRepositoryProvider = conversationsRepositoryProvider;
    this.ncApiProvider = ncApiProvider;
    this.passwordPolicyRepositoryProvider = passwordPolicyRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Every call resolves each provider again and returns a distinct view model. For example, two
   * calls give two objects even if the providers return the same repository.
   */
  @Override
  public ConversationInfoViewModel get() {
    return newInstance(chatNetworkDataSourceProvider.get(), conversationsRepositoryProvider.get(), ncApiProvider.get(), passwordPolicyRepositoryProvider.get(), loggerProvider.get());
  }

  /**
   * Only this method constructs the factory, because the constructor is private.
   */
  public static ConversationInfoViewModel_Factory create(
      Provider<ChatNetworkDataSource> chatNetworkDataSourceProvider,
      Provider<ConversationsRepository> conversationsRepositoryProvider,
      Provider<NcApi> ncApiProvider,
      Provider<PasswordPolicyRepository> passwordPolicyRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new ConversationInfoViewModel_Factory(chatNetworkDataSourceProvider, conversationsRepositoryProvider, ncApiProvider, passwordPolicyRepositoryProvider, loggerProvider);
  }

  /**
   * Takes already-resolved dependencies, so callers can build a view model without any providers.
   * The argument order must match the constructor's parameter order.
   */
  public static ConversationInfoViewModel newInstance(
      ChatNetworkDataSource chatNetworkDataSource,
      ConversationsRepository conversationsRepository, NcApi ncApi,
      PasswordPolicyRepository passwordPolicyRepository, Logger logger) {
    return new ConversationInfoViewModel(chatNetworkDataSource, conversationsRepository, ncApi, passwordPolicyRepository, logger);
  }
}

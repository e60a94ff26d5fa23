/*
 * Fills the three @Inject fields of SendMessageWorker from Dagger providers. injectMembers asks
 * each provider once per call and sets the user manager, then the network data source, then the
 * DAO. Each static inject method sets one field and can also be called on its own. The constructor
 * is private, so instances come only from create.
 */
package com.norsalor.talk.jobs;

import com.norsalor.talk.chat.data.network.ChatNetworkDataSource;
import com.norsalor.talk.data.database.dao.ChatMessagesDao;
import com.norsalor.talk.users.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * It holds providers instead of instances, so each injectMembers call gets whatever the providers
 * supply at that moment.
 */
public final class SendMessageWorker_MembersInjector implements MembersInjector<SendMessageWorker> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ChatNetworkDataSource> chatNetworkDataSourceProvider;

  private final Provider<ChatMessagesDao> chatDaoProvider;

  private SendMessageWorker_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<ChatNetworkDataSource> chatNetworkDataSourceProvider,
      Provider<ChatMessagesDao> chatDaoProvider) {
    this.userManagerProvider = userManagerProvider;
    this.chatNetworkDataSourceProvider = chatNetworkDataSourceProvider;
    this.chatDaoProvider = chatDaoProvider;
  }

  @Override
  public void injectMembers(SendMessageWorker instance) {
    // Each provider is called once per injected worker, and the three fields do not depend on each
    // other.
    injectUserManager(instance, userManagerProvider.get());
    injectChatNetworkDataSource(instance, chatNetworkDataSourceProvider.get());
    injectChatDao(instance, chatDaoProvider.get());
  }

  /**
   * create is the only way to build an injector, because the constructor is private.
   */
  public static MembersInjector<SendMessageWorker> create(Provider<UserManager> userManagerProvider,
      Provider<ChatNetworkDataSource> chatNetworkDataSourceProvider,
      Provider<ChatMessagesDao> chatDaoProvider) {
    return new SendMessageWorker_MembersInjector(userManagerProvider, chatNetworkDataSourceProvider, chatDaoProvider);
  }

  /**
   * The static setters write the Kotlin lateinit backing fields directly. Those fields take the
   * property's visibility, so this class can reach them.
   */
  public static void injectUserManager(SendMessageWorker instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectChatNetworkDataSource(SendMessageWorker instance,
      ChatNetworkDataSource chatNetworkDataSource) {
    instance.chatNetworkDataSource = chatNetworkDataSource;
  }

  public static void injectChatDao(SendMessageWorker instance, ChatMessagesDao chatDao) {
    instance.chatDao = chatDao;
  }
}

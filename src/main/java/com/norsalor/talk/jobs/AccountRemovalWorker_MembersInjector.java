/*
 * Sets the injected fields of AccountRemovalWorker, with one provider per field. The worker
 * triggers this through the application component at the start of doWork. injectMembers asks every
 * provider for a value at that moment and assigns the eleven fields in a fixed order. Each static
 * inject method writes one field directly, so a caller can also set fields one by one. create is
 * the only way to build an instance.
 */
package com.norsalor.talk.jobs;

import com.norsalor.talk.arbitrarystorage.ArbitraryStorageManager;
import com.norsalor.talk.chat.audio.ChatAudioStore;
import com.norsalor.talk.data.database.dao.ChatBlocksDao;
import com.norsalor.talk.data.database.dao.ChatMessagesDao;
import com.norsalor.talk.data.database.dao.ConversationsDao;
import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.AccountCookieInterceptor;
import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AccountRemovalWorker_MembersInjector implements MembersInjector<AccountRemovalWorker> {
  /**
   * Each provider field is final and set once by the constructor; the injector keeps no other
   * state.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ArbitraryStorageManager> arbitraryStorageManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ChatMessagesDao> chatMessagesDaoProvider;

  private final Provider<ConversationsDao> conversationsDaoProvider;

  private final Provider<ChatBlocksDao> chatBlocksDaoProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AccountCookieInterceptor> accountCookieInterceptorProvider;

  private final Provider<ChatAudioStore> chatAudioStoreProvider;

  /**
   * Stores the providers as given, one per field of the worker.
   */
  private AccountRemovalWorker_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<ArbitraryStorageManager> arbitraryStorageManagerProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ChatMessagesDao> chatMessagesDaoProvider,
      Provider<ConversationsDao> conversationsDaoProvider,
      Provider<ChatBlocksDao> chatBlocksDaoProvider, Provider<Logger> loggerProvider,
      Provider<AccountCookieInterceptor> accountCookieInterceptorProvider,
      Provider<ChatAudioStore> chatAudioStoreProvider) {
    this.userManagerProvider = userManagerProvider;
    this.arbitraryStorageManagerProvider = arbitraryStorageManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.chatMessagesDaoProvider = chatMessagesDaoProvider;
    this.conversationsDaoProvider = conversationsDaoProvider;
    this.chatBlocksDaoProvider = chatBlocksDaoProvider;
    this.loggerProvider = loggerProvider;
    this.accountCookieInterceptorProvider = accountCookieInterceptorProvider;
    this.chatAudioStoreProvider = chatAudioStoreProvider;
  }

  @Override
  public void injectMembers(AccountRemovalWorker instance) {
    // Every get() call happens here, at injection time, not when the injector was built. Whether a
    // provider returns a shared object or a new one depends on how its value is bound.
    injectUserManager(instance, userManagerProvider.get());
    injectArbitraryStorageManager(instance, arbitraryStorageManagerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectChatMessagesDao(instance, chatMessagesDaoProvider.get());
    injectConversationsDao(instance, conversationsDaoProvider.get());
    injectChatBlocksDao(instance, chatBlocksDaoProvider.get());
    // Assignments run one after another with no checks. A provider that throws stops the rest, and
    // the later fields stay unset.
    injectLogger(instance, loggerProvider.get());
    injectAccountCookieInterceptor(instance, accountCookieInterceptorProvider.get());
    injectChatAudioStore(instance, chatAudioStoreProvider.get());
  }

  /**
   * Passes the providers to the private constructor in the order it declares them.
   */
  public static MembersInjector<AccountRemovalWorker> create(Provider<UserManager> userManagerProvider,
      Provider<ArbitraryStorageManager> arbitraryStorageManagerProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ChatMessagesDao> chatMessagesDaoProvider,
      Provider<ConversationsDao> conversationsDaoProvider,
      Provider<ChatBlocksDao> chatBlocksDaoProvider, Provider<Logger> loggerProvider,
      Provider<AccountCookieInterceptor> accountCookieInterceptorProvider,
      Provider<ChatAudioStore> chatAudioStoreProvider) {
    return new AccountRemovalWorker_MembersInjector(userManagerProvider, arbitraryStorageManagerProvider, appPreferencesProvider, retrofitProvider, okHttpClientProvider, chatMessagesDaoProvider, conversationsDaoProvider, chatBlocksDaoProvider, loggerProvider, accountCookieInterceptorProvider, chatAudioStoreProvider);
  }

  /**
   * Each static inject method sets exactly one field of the given worker and can be called without
   * an injector instance.
   */
  public static void injectUserManager(AccountRemovalWorker instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * doWork uses this manager to delete the stored entries of each removed account by its id.
   */
  public static void injectArbitraryStorageManager(AccountRemovalWorker instance,
      ArbitraryStorageManager arbitraryStorageManager) {
    instance.arbitraryStorageManager = arbitraryStorageManager;
  }

  public static void injectAppPreferences(AccountRemovalWorker instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  /**
   * doWork creates its coroutine API interface from this Retrofit value, right after injection.
   */
  public static void injectRetrofit(AccountRemovalWorker instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectOkHttpClient(AccountRemovalWorker instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  /**
   * doWork clears each removed account's messages through this DAO.
   */
  public static void injectChatMessagesDao(AccountRemovalWorker instance,
      ChatMessagesDao chatMessagesDao) {
    instance.chatMessagesDao = chatMessagesDao;
  }

  /**
   * doWork clears each removed account's conversations through this DAO.
   */
  public static void injectConversationsDao(AccountRemovalWorker instance,
      ConversationsDao conversationsDao) {
    instance.conversationsDao = conversationsDao;
  }

  public static void injectChatBlocksDao(AccountRemovalWorker instance,
      ChatBlocksDao chatBlocksDao) {
    instance.chatBlocksDao = chatBlocksDao;
  }

  /**
   * doWork logs failed unregistering and each removed account through this logger.
   */
  public static void injectLogger(AccountRemovalWorker instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectAccountCookieInterceptor(AccountRemovalWorker instance,
      AccountCookieInterceptor accountCookieInterceptor) {
    instance.accountCookieInterceptor = accountCookieInterceptor;
  }

  public static void injectChatAudioStore(AccountRemovalWorker instance,
      ChatAudioStore chatAudioStore) {
    instance.chatAudioStore = chatAudioStore;
  }
}

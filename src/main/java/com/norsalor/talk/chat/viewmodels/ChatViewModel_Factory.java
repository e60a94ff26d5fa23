/*
 * Builds ChatViewModel instances from thirteen providers plus three values given on each call: the
 * user, the room token and the thread id. create only stores the providers. get pulls a value from
 * every provider on each call, constructs the ViewModel through newInstance, and then sets its
 * ArbitraryStorageManager through ChatViewModel_MembersInjector. Because of that order, the
 * ViewModel's constructor runs before the storage manager field is set.
 */
package com.norsalor.talk.chat.viewmodels;

import com.norsalor.talk.arbitrarystorage.ArbitraryStorageManager;
import com.norsalor.talk.chat.data.ChatMessageRepository;
import com.norsalor.talk.chat.data.io.AudioFocusRequestManager;
import com.norsalor.talk.chat.data.io.MediaRecorderManager;
import com.norsalor.talk.chat.data.network.ChatNetworkDataSource;
import com.norsalor.talk.conversationlist.data.OfflineConversationsRepository;
import com.norsalor.talk.data.user.model.User;
import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.repositories.reactions.ReactionsRepository;
import com.norsalor.talk.repositories.unifiedsearch.UnifiedSearchRepository;
import com.norsalor.talk.threadsoverview.data.ThreadsRepository;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ChatViewModel_Factory {
  /**
   * Each provider is asked again on every get call, so whether the same object comes back depends
   * on the provider's own binding, not on this class.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ChatNetworkDataSource> chatNetworkDataSourceProvider;

  private final Provider<ChatMessageRepository> chatRepositoryProvider;

  private final Provider<ThreadsRepository> threadsRepositoryProvider;

  private final Provider<OfflineConversationsRepository> conversationRepositoryProvider;

  private final Provider<ReactionsRepository> reactionsRepositoryProvider;

  private final Provider<UnifiedSearchRepository> unifiedSearchRepositoryProvider;

  private final Provider<MediaRecorderManager> mediaRecorderManagerProvider;

  private final Provider<AudioFocusRequestManager> audioFocusRequestManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Passed to the ViewModel as its appScope argument.
   */
  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * The only dependency that is not a constructor argument; get injects it after construction.
   */
  private final Provider<ArbitraryStorageManager> arbitraryStorageManagerProvider;

  /**
   * Private, so instances come only through create.
   */
  private ChatViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ChatNetworkDataSource> chatNetworkDataSourceProvider,
      Provider<ChatMessageRepository> chatRepositoryProvider,
      Provider<ThreadsRepository> threadsRepositoryProvider,
      Provider<OfflineConversationsRepository> conversationRepositoryProvider,
      Provider<ReactionsRepository> reactionsRepositoryProvider,
      Provider<UnifiedSearchRepository> unifiedSearchRepositoryProvider,
      Provider<MediaRecorderManager> mediaRecorderManagerProvider,
      Provider<AudioFocusRequestManager> audioFocusRequestManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<CoroutineScope> appScopeProvider,
      Provider<ArbitraryStorageManager> arbitraryStorageManagerProvider) {
    // The providers are stored without being called; nothing is resolved until get.
    this.loggerProvider = loggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.chatNetworkDataSourceProvider = chatNetworkDataSourceProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.threadsRepositoryProvider = threadsRepositoryProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.reactionsRepositoryProvider = reactionsRepositoryProvider;
    this.unifiedSearchRepositoryProvider = unifiedSearchRepositoryProvider;
    this.mediaRecorderManagerProvider = mediaRecorderManagerProvider;
    this.audioFocusRequestManagerProvider = audioFocusRequestManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appScopeProvider = appScopeProvider;
    this.arbitraryStorageManagerProvider = arbitraryStorageManagerProvider;
  }

  /**
   * user, roomToken and conversationThreadId are per-instance values that no provider supplies;
   * they pass through unchecked, and the boxed Long may be null as far as this class is concerned.
   */
  public ChatViewModel get(User user, String roomToken, Long conversationThreadId) {
    // The arguments follow the order of the ChatViewModel constructor, with the three caller
    // values last.
    ChatViewModel instance = newInstance(loggerProvider.get(), appPreferencesProvider.get(), chatNetworkDataSourceProvider.get(), chatRepositoryProvider.get(), threadsRepositoryProvider.get(), conversationRepositoryProvider.get(), reactionsRepositoryProvider.get(), unifiedSearchRepositoryProvider.get(), mediaRecorderManagerProvider.get(), audioFocusRequestManagerProvider.get(), userManagerProvider.get(), appScopeProvider.get(), user, roomToken, conversationThreadId);
    // Runs after construction, so the storage manager is in place before the caller receives the
    // instance.
    ChatViewModel_MembersInjector.injectArbitraryStorageManager(instance, arbitraryStorageManagerProvider.get());
    return instance;
  }

  /**
   * Takes the providers in the same order as the constructor, which stores them as given.
   */
  public static ChatViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ChatNetworkDataSource> chatNetworkDataSourceProvider,
      Provider<ChatMessageRepository> chatRepositoryProvider,
      Provider<ThreadsRepository> threadsRepositoryProvider,
      Provider<OfflineConversationsRepository> conversationRepositoryProvider,
      Provider<ReactionsRepository> reactionsRepositoryProvider,
      Provider<UnifiedSearchRepository> unifiedSearchRepositoryProvider,
      Provider<MediaRecorderManager> mediaRecorderManagerProvider,
      Provider<AudioFocusRequestManager> audioFocusRequestManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<CoroutineScope> appScopeProvider,
      Provider<ArbitraryStorageManager> arbitraryStorageManagerProvider) {
    return new ChatViewModel_Factory(loggerProvider, appPreferencesProvider, chatNetworkDataSourceProvider, chatRepositoryProvider, threadsRepositoryProvider, conversationRepositoryProvider, reactionsRepositoryProvider, unifiedSearchRepositoryProvider, mediaRecorderManagerProvider, audioFocusRequestManagerProvider, userManagerProvider, appScopeProvider, arbitraryStorageManagerProvider);
  }

  /**
   * Constructs directly from resolved values, without member injection, so an instance built here
   * alone does not get an ArbitraryStorageManager from this class.
   */
  public static ChatViewModel newInstance(Logger logger, AppPreferences appPreferences,
      ChatNetworkDataSource chatNetworkDataSource, ChatMessageRepository chatRepository,
      ThreadsRepository threadsRepository, OfflineConversationsRepository conversationRepository,
      ReactionsRepository reactionsRepository, UnifiedSearchRepository unifiedSearchRepository,
      MediaRecorderManager mediaRecorderManager, AudioFocusRequestManager audioFocusRequestManager,
      UserManager userManager, CoroutineScope appScope, User user, String roomToken,
      Long conversationThreadId) {
    return new ChatViewModel(logger, appPreferences, chatNetworkDataSource, chatRepository, threadsRepository, conversationRepository, reactionsRepository, unifiedSearchRepository, mediaRecorderManager, audioFocusRequestManager, userManager, appScope, user, roomToken, conversationThreadId);
  }
}

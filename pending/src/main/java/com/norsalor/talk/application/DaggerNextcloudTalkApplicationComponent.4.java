package com.norsalor.talk.application;

import android.content.Context;
import com.norsalor.talk.activities.MainActivity;
import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.api.NcApiCoroutines;
import com.norsalor.talk.arbitrarystorage.ArbitraryStorageManager;
import com.norsalor.talk.chat.audio.ChatAudioSpeeds;
import com.norsalor.talk.chat.audio.ChatAudioSpeeds_Factory;
import com.norsalor.talk.chat.data.ChatMessageRepository;
import com.norsalor.talk.chat.data.io.AudioFocusRequestManager;
import com.norsalor.talk.chat.data.io.MediaRecorderManager;
import com.norsalor.talk.chat.data.network.ChatMessageSyncer;
import com.norsalor.talk.chat.data.network.ChatNetworkDataSource;
import com.norsalor.talk.chat.viewmodels.ChatViewModel;
import com.norsalor.talk.chat.viewmodels.ChatViewModel_ChatViewModelFactory_Impl;
import com.norsalor.talk.chat.viewmodels.ChatViewModel_Factory;
import com.norsalor.talk.chat.viewmodels.ScheduledMessagesViewModel;
import com.norsalor.talk.chat.viewmodels.ScheduledMessagesViewModel_Factory;
import com.norsalor.talk.chat.viewmodels.ScheduledMessagesViewModel_Factory_Impl;
import com.norsalor.talk.chooseaccount.ChooseAccountDialogCompose;
import com.norsalor.talk.contacts.ContactsRepository;
import com.norsalor.talk.contacts.ContactsViewModel;
import com.norsalor.talk.contacts.ContactsViewModel_Factory;
import com.norsalor.talk.contacts.ContactsViewModel_Factory_Impl;
import com.norsalor.talk.conversationcreation.ConversationCreationActivity;
import com.norsalor.talk.conversationlist.data.OfflineConversationsRepository;
import com.norsalor.talk.conversationlist.data.network.ConversationListUpdater;
import com.norsalor.talk.conversationlist.data.network.ConversationsNetworkDataSource;
import com.norsalor.talk.conversationlist.viewmodels.ConversationsListViewModel;
import com.norsalor.talk.conversationlist.viewmodels.ConversationsListViewModel_Factory;
import com.norsalor.talk.conversationlist.viewmodels.ConversationsListViewModel_Factory_Impl;
import com.norsalor.talk.conversationtags.data.ConversationTagsRepository;
import com.norsalor.talk.conversationtags.viewmodels.ConversationTagsViewModel;
import com.norsalor.talk.conversationtags.viewmodels.ConversationTagsViewModel_Factory;
import com.norsalor.talk.conversationtags.viewmodels.ConversationTagsViewModel_Factory_Impl;
import com.norsalor.talk.dagger.modules.BusModule;
import com.norsalor.talk.dagger.modules.ContextModule;
import com.norsalor.talk.dagger.modules.DaosModule_ProvidesConversationsDaoFactory;
import com.norsalor.talk.dagger.modules.DatabaseModule;
import com.norsalor.talk.dagger.modules.DatabaseModule_ProvidePreferencesImplFactory;
import com.norsalor.talk.dagger.modules.ManagerModule;
import com.norsalor.talk.dagger.modules.ManagerModule_ProvideAudioFocusManagerFactory;
import com.norsalor.talk.dagger.modules.ManagerModule_ProvideMediaRecorderManagerFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideArbitraryStoragesRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideChatMessageSyncerFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideContactsRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideConversationListUpdaterFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideConversationTagsRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideConversationsNetworkDataSourceFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideOfflineFirstChatRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideOfflineFirstConversationsRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideOpenConversationsRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideReactionsRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideRemoteFileBrowserItemsRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideThreadsRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideUnifiedSearchRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_TranslateRepositoryFactory;
import com.norsalor.talk.dagger.modules.RestModule;
import com.norsalor.talk.dagger.modules.UtilsModule;
import com.norsalor.talk.dagger.modules.UtilsModule_ProvideApplicationScopeFactory;
import com.norsalor.talk.data.database.dao.ChatBlocksDao;
import com.norsalor.talk.data.database.dao.ChatMessagesDao;
import com.norsalor.talk.data.database.dao.ConversationsDao;
import com.norsalor.talk.data.network.NetworkMonitor;
import com.norsalor.talk.data.source.local.TalkDatabase;
import com.norsalor.talk.data.storage.ArbitraryStoragesRepository;
import com.norsalor.talk.invitation.data.InvitationsRepository;
import com.norsalor.talk.jobs.ConversationActionScheduler;
import com.norsalor.talk.jobs.ConversationActionScheduler_Factory;
import com.norsalor.talk.jobs.ShareOperationWorker;
import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.openconversations.data.OpenConversationsRepository;
import com.norsalor.talk.openconversations.viewmodels.OpenConversationsViewModel;
import com.norsalor.talk.openconversations.viewmodels.OpenConversationsViewModel_Factory;
import com.norsalor.talk.openconversations.viewmodels.OpenConversationsViewModel_Factory_Impl;
import com.norsalor.talk.remotefilebrowser.repositories.RemoteFileBrowserItemsRepository;
import com.norsalor.talk.remotefilebrowser.viewmodels.RemoteFileBrowserItemsViewModel;
import com.norsalor.talk.remotefilebrowser.viewmodels.RemoteFileBrowserItemsViewModel_Factory;
import com.norsalor.talk.remotefilebrowser.viewmodels.RemoteFileBrowserItemsViewModel_Factory_Impl;
import com.norsalor.talk.repositories.reactions.ReactionsRepository;
import com.norsalor.talk.repositories.unifiedsearch.UnifiedSearchRepository;
import com.norsalor.talk.threadsoverview.data.ThreadsRepository;
import com.norsalor.talk.threadsoverview.viewmodels.ThreadsOverviewViewModel;
import com.norsalor.talk.threadsoverview.viewmodels.ThreadsOverviewViewModel_Factory;
import com.norsalor.talk.threadsoverview.viewmodels.ThreadsOverviewViewModel_Factory_Impl;
import com.norsalor.talk.translate.repositories.TranslateRepository;
import com.norsalor.talk.translate.viewmodels.TranslateViewModel;
import com.norsalor.talk.translate.viewmodels.TranslateViewModel_Factory;
import com.norsalor.talk.translate.viewmodels.TranslateViewModel_Factory_Impl;
import com.norsalor.talk.ui.dialog.DialogBanListFragment;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.PickImage;
import com.norsalor.talk.utils.database.arbitrarystorage.ArbitraryStorageModule;
import com.norsalor.talk.utils.database.arbitrarystorage.ArbitraryStorageModule_ProvideArbitraryStorageManagerFactory;
import com.norsalor.talk.utils.preferences.AppPreferences;
import com.norsalor.talk.utils.preferences.AppPreferencesImpl;
import com.norsalor.talk.webrtc.WebSocketInstance;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;

/**
 * Holds the implementation of NextcloudTalkApplicationComponent. Each binding lives in a provider
 * field that is wired once, and objects are built lazily when get() is first called on the
 * matching provider.
 */
public final class DaggerNextcloudTalkApplicationComponent {

  /**
   * Bindings wrapped in DoubleCheck.provider give one shared instance per component, created on
   * first get() under double-checked locking. Every other provider builds a new instance on each
   * get(). Whether a binding is shared is decided only by that wrapping, so adding or removing it
   * changes how objects are shared across the app.
   */
  private static final class NextcloudTalkApplicationComponentImpl implements NextcloudTalkApplicationComponent {

    /**
     * Wrapped in DoubleCheck in initialize4, so every consumer sees the same ChatAudioSpeeds
     * instance.
     */
    Provider<ChatAudioSpeeds> chatAudioSpeedsProvider;

    Provider<ChatViewModel.ChatViewModelFactory> chatViewModelFactoryProvider;

    /**
     * Kept unwrapped because it builds a fresh ChatViewModel per call. Only
     * chatViewModelFactoryProvider exposes it to consumers.
     */
    ChatViewModel_Factory chatViewModelProvider;

    ContactsViewModel_Factory contactsViewModelProvider;

    Provider<ConversationActionScheduler> conversationActionSchedulerProvider;

    ConversationTagsViewModel_Factory conversationTagsViewModelProvider;

    ConversationsListViewModel_Factory conversationsListViewModelProvider;

    /**
     * The numbered factory providers are the consumer-facing ViewModel Factory bindings. Each
     * wraps the matching *_Factory field, so that field must be assigned before its wrapper is
     * created.
     */
    Provider<ConversationsListViewModel.Factory> factoryProvider10;

    Provider<ConversationTagsViewModel.Factory> factoryProvider11;

    Provider<ThreadsOverviewViewModel.Factory> factoryProvider12;

    Provider<OpenConversationsViewModel.Factory> factoryProvider13;

    Provider<ScheduledMessagesViewModel.Factory> factoryProvider6;

    Provider<ContactsViewModel.Factory> factoryProvider7;

    Provider<TranslateViewModel.Factory> factoryProvider8;

    Provider<RemoteFileBrowserItemsViewModel.Factory> factoryProvider9;

    OpenConversationsViewModel_Factory openConversationsViewModelProvider;

    Provider<CoroutineScope> provideApplicationScopeProvider;

    Provider<ArbitraryStorageManager> provideArbitraryStorageManagerProvider;

    Provider<ArbitraryStoragesRepository> provideArbitraryStoragesRepositoryProvider;

    Provider<AudioFocusRequestManager> provideAudioFocusManagerProvider;

    Provider<ChatMessageSyncer> provideChatMessageSyncerProvider;

    Provider<ChatNetworkDataSource> provideChatNetworkDataSourceProvider;

    Provider<ContactsRepository> provideContactsRepositoryProvider;

    Provider<Context> provideContextProvider;

    Provider<ConversationListUpdater> provideConversationListUpdaterProvider;

    Provider<ConversationTagsRepository> provideConversationTagsRepositoryProvider;

    Provider<ConversationsNetworkDataSource> provideConversationsNetworkDataSourceProvider;

    Provider<OkHttpClient> provideHttpClientProvider;

    Provider<InvitationsRepository> provideInvitationsRepositoryProvider;

    Provider<Logger> provideLoggerProvider;

    Provider<MediaRecorderManager> provideMediaRecorderManagerProvider;

    Provider<NcApiCoroutines> provideNcApiCoroutinesProvider;

    Provider<NcApi> provideNcApiProvider;

    Provider<NetworkMonitor> provideNetworkMonitorProvider;

    Provider<ChatMessageRepository> provideOfflineFirstChatRepositoryProvider;

    Provider<OfflineConversationsRepository> provideOfflineFirstConversationsRepositoryProvider;

    Provider<OpenConversationsRepository> provideOpenConversationsRepositoryProvider;

    Provider<AppPreferencesImpl> providePreferencesImplProvider;

    Provider<AppPreferences> providePreferencesProvider;

    Provider<ReactionsRepository> provideReactionsRepositoryProvider;

    Provider<RemoteFileBrowserItemsRepository> provideRemoteFileBrowserItemsRepositoryProvider;

    Provider<TalkDatabase> provideTalkDatabaseProvider;

    Provider<ThreadsRepository> provideThreadsRepositoryProvider;

    Provider<UnifiedSearchRepository> provideUnifiedSearchRepositoryProvider;

    Provider<UserManager> provideUserManagerProvider;

    Provider<ChatBlocksDao> providesChatBlocksDaoProvider;

    Provider<ChatMessagesDao> providesChatDaoProvider;

    Provider<ConversationsDao> providesConversationsDaoProvider;

    RemoteFileBrowserItemsViewModel_Factory remoteFileBrowserItemsViewModelProvider;

    ScheduledMessagesViewModel_Factory scheduledMessagesViewModelProvider;

    ThreadsOverviewViewModel_Factory threadsOverviewViewModelProvider;

    Provider<TranslateRepository> translateRepositoryProvider;

    TranslateViewModel_Factory translateViewModelProvider;

    /**
     * Wires the chat, conversation, contacts, translate and threads bindings. Each create call
     * captures the provider references as they are at that moment. So provideTalkDatabaseProvider,
     * providesChatDaoProvider, providesChatBlocksDaoProvider,
     * provideChatNetworkDataSourceProvider, provideNetworkMonitorProvider, provideLoggerProvider,
     * provideContextProvider, provideNcApiProvider, provideNcApiCoroutinesProvider,
     * providePreferencesProvider and provideUserManagerProvider must already be assigned when this
     * runs. A null captured here only fails later, on the first get() that reaches it.
     */
    private void initialize4(final BusModule busModuleParam,
        final ContextModule contextModuleParam, final DatabaseModule databaseModuleParam,
        final RestModule restModuleParam, final ArbitraryStorageModule arbitraryStorageModuleParam,
        final RepositoryModule repositoryModuleParam, final UtilsModule utilsModuleParam,
        final ManagerModule managerModuleParam) {
      // Must come before the next line, which captures this field. Left null, the
      // ConversationListUpdater would hold a null DAO provider.
      this.providesConversationsDaoProvider = DaosModule_ProvidesConversationsDaoFactory.create(provideTalkDatabaseProvider);
      // One shared updater. The syncer, both offline-first repositories and the conversation list
      // and tags ViewModels all receive this same provider, so they act on a single
      // ConversationListUpdater.
      this.provideConversationListUpdaterProvider = DoubleCheck.provider(RepositoryModule_ProvideConversationListUpdaterFactory.create(repositoryModuleParam, providesChatDaoProvider, providesChatBlocksDaoProvider, providesConversationsDaoProvider));
      // Shared syncer. It needs the updater above to be assigned first.
      this.provideChatMessageSyncerProvider = DoubleCheck.provider(RepositoryModule_ProvideChatMessageSyncerFactory.create(repositoryModuleParam, providesChatDaoProvider, providesChatBlocksDaoProvider, provideChatNetworkDataSourceProvider, provideNetworkMonitorProvider, provideConversationListUpdaterProvider));
      // Not memoized, so each get() builds a new repository, but every one of them reuses the
      // single syncer and updater. For example, two ChatViewModels mean two repositories, one
      // ChatMessageSyncer and one ConversationListUpdater.
      this.provideOfflineFirstChatRepositoryProvider = RepositoryModule_ProvideOfflineFirstChatRepositoryFactory.create(repositoryModuleParam, provideLoggerProvider, providesChatDaoProvider, providesChatBlocksDaoProvider, provideChatNetworkDataSourceProvider, provideNetworkMonitorProvider, provideChatMessageSyncerProvider, provideConversationListUpdaterProvider);
      this.scheduledMessagesViewModelProvider = ScheduledMessagesViewModel_Factory.create(provideOfflineFirstChatRepositoryProvider, provideChatNetworkDataSourceProvider);
      // Must follow the previous line because it wraps scheduledMessagesViewModelProvider by
      // reference.
      this.factoryProvider6 = ScheduledMessagesViewModel_Factory_Impl.createFactoryProvider(scheduledMessagesViewModelProvider);
      this.provideConversationsNetworkDataSourceProvider = RepositoryModule_ProvideConversationsNetworkDataSourceFactory.create(repositoryModuleParam, provideNcApiProvider);
      // Both ArbitraryStorage bindings create a new object per get(), backed by the same
      // TalkDatabase provider.
      this.provideArbitraryStoragesRepositoryProvider = RepositoryModule_ProvideArbitraryStoragesRepositoryFactory.create(repositoryModuleParam, provideTalkDatabaseProvider);
      this.provideArbitraryStorageManagerProvider = ArbitraryStorageModule_ProvideArbitraryStorageManagerFactory.create(arbitraryStorageModuleParam, provideArbitraryStoragesRepositoryProvider);
      // Shared conversations repository. It depends on the DAO, updater, syncer and storage
      // manager assigned above, so it must stay after them. initialize5 also reads this field.
      this.provideOfflineFirstConversationsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideOfflineFirstConversationsRepositoryFactory.create(repositoryModuleParam, providesConversationsDaoProvider, provideConversationsNetworkDataSourceProvider, provideChatNetworkDataSourceProvider, provideNetworkMonitorProvider, provideChatMessageSyncerProvider, provideConversationListUpdaterProvider, provideArbitraryStorageManagerProvider, provideContextProvider, provideLoggerProvider));
      this.provideContactsRepositoryProvider = RepositoryModule_ProvideContactsRepositoryFactory.create(repositoryModuleParam, provideNcApiCoroutinesProvider);
      this.contactsViewModelProvider = ContactsViewModel_Factory.create(provideContactsRepositoryProvider, provideLoggerProvider);
      this.factoryProvider7 = ContactsViewModel_Factory_Impl.createFactoryProvider(contactsViewModelProvider);
      this.translateRepositoryProvider = RepositoryModule_TranslateRepositoryFactory.create(repositoryModuleParam, provideNcApiProvider);
      this.translateViewModelProvider = TranslateViewModel_Factory.create(translateRepositoryProvider);
      this.factoryProvider8 = TranslateViewModel_Factory_Impl.createFactoryProvider(translateViewModelProvider);
      // Memoized like the updater, so speed state is shared and not rebuilt per chat screen.
      this.chatAudioSpeedsProvider = DoubleCheck.provider(ChatAudioSpeeds_Factory.create(providePreferencesProvider, provideUserManagerProvider));
      this.provideThreadsRepositoryProvider = RepositoryModule_ProvideThreadsRepositoryFactory.create(repositoryModuleParam, provideNcApiCoroutinesProvider);
      this.provideReactionsRepositoryProvider = RepositoryModule_ProvideReactionsRepositoryFactory.create(repositoryModuleParam, provideNcApiCoroutinesProvider, providesChatDaoProvider);
      this.provideUnifiedSearchRepositoryProvider = RepositoryModule_ProvideUnifiedSearchRepositoryFactory.create(repositoryModuleParam, provideNcApiCoroutinesProvider);
      this.provideMediaRecorderManagerProvider = ManagerModule_ProvideMediaRecorderManagerFactory.create(managerModuleParam);
      this.provideAudioFocusManagerProvider = ManagerModule_ProvideAudioFocusManagerFactory.create(managerModuleParam, provideContextProvider);
      // One application-wide CoroutineScope. Dropping DoubleCheck would hand each ChatViewModel
      // its own scope.
      this.provideApplicationScopeProvider = DoubleCheck.provider(UtilsModule_ProvideApplicationScopeFactory.create(utilsModuleParam));
      // Must come last among the chat bindings because it captures thirteen providers, all
      // assigned above or before this method runs.
      this.chatViewModelProvider = ChatViewModel_Factory.create(provideLoggerProvider, providePreferencesProvider, provideChatNetworkDataSourceProvider, provideOfflineFirstChatRepositoryProvider, provideThreadsRepositoryProvider, provideOfflineFirstConversationsRepositoryProvider, provideReactionsRepositoryProvider, provideUnifiedSearchRepositoryProvider, provideMediaRecorderManagerProvider, provideAudioFocusManagerProvider, provideUserManagerProvider, provideApplicationScopeProvider, provideArbitraryStorageManagerProvider);
      // Consumers receive ChatViewModel.ChatViewModelFactory and never chatViewModelProvider
      // directly.
      this.chatViewModelFactoryProvider = ChatViewModel_ChatViewModelFactory_Impl.createFactoryProvider(chatViewModelProvider);
    }

    /**
     * Must run after initialize4. It reads provideOfflineFirstConversationsRepositoryProvider,
     * provideThreadsRepositoryProvider, provideContactsRepositoryProvider,
     * provideUnifiedSearchRepositoryProvider, provideConversationListUpdaterProvider and
     * provideArbitraryStorageManagerProvider from there. provideInvitationsRepositoryProvider and
     * provideHttpClientProvider must also be set before this call.
     */
    private void initialize5(final BusModule busModuleParam,
        final ContextModule contextModuleParam, final DatabaseModule databaseModuleParam,
        final RestModule restModuleParam, final ArbitraryStorageModule arbitraryStorageModuleParam,
        final RepositoryModule repositoryModuleParam, final UtilsModule utilsModuleParam,
        final ManagerModule managerModuleParam) {
      this.provideRemoteFileBrowserItemsRepositoryProvider = RepositoryModule_ProvideRemoteFileBrowserItemsRepositoryFactory.create(repositoryModuleParam, provideHttpClientProvider);
      // Memoized, so every get() returns the one AppPreferencesImpl for this component. The remote
      // file browser ViewModel depends on this concrete type, not on providePreferencesProvider.
      this.providePreferencesImplProvider = DoubleCheck.provider(DatabaseModule_ProvidePreferencesImplFactory.create(databaseModuleParam, provideContextProvider));
      this.remoteFileBrowserItemsViewModelProvider = RemoteFileBrowserItemsViewModel_Factory.create(provideRemoteFileBrowserItemsRepositoryProvider, providePreferencesImplProvider);
      this.factoryProvider9 = RemoteFileBrowserItemsViewModel_Factory_Impl.createFactoryProvider(remoteFileBrowserItemsViewModelProvider);
      this.provideOpenConversationsRepositoryProvider = RepositoryModule_ProvideOpenConversationsRepositoryFactory.create(repositoryModuleParam, provideNcApiCoroutinesProvider);
      // Not memoized, so each conversations list ViewModel gets its own
      // ConversationActionScheduler built from the shared Context provider.
      this.conversationActionSchedulerProvider = ConversationActionScheduler_Factory.create(provideContextProvider);
      // Captures the shared conversations repository and updater from initialize4. This list view
      // therefore sees the same conversation state as the chat and tags ViewModels.
      this.conversationsListViewModelProvider = ConversationsListViewModel_Factory.create(provideOfflineFirstConversationsRepositoryProvider, provideThreadsRepositoryProvider, provideOpenConversationsRepositoryProvider, provideContactsRepositoryProvider, provideUnifiedSearchRepositoryProvider, provideInvitationsRepositoryProvider, provideArbitraryStorageManagerProvider, provideUserManagerProvider, provideConversationListUpdaterProvider, conversationActionSchedulerProvider, provideLoggerProvider);
      this.factoryProvider10 = ConversationsListViewModel_Factory_Impl.createFactoryProvider(conversationsListViewModelProvider);
      this.provideConversationTagsRepositoryProvider = RepositoryModule_ProvideConversationTagsRepositoryFactory.create(repositoryModuleParam, provideNcApiCoroutinesProvider);
      // Shares the same updater and offline conversations repository as the conversation list, so
      // tag changes go through one ConversationListUpdater.
      this.conversationTagsViewModelProvider = ConversationTagsViewModel_Factory.create(provideConversationTagsRepositoryProvider, provideOfflineFirstConversationsRepositoryProvider, provideConversationListUpdaterProvider, provideLoggerProvider);
      this.factoryProvider11 = ConversationTagsViewModel_Factory_Impl.createFactoryProvider(conversationTagsViewModelProvider);
      this.threadsOverviewViewModelProvider = ThreadsOverviewViewModel_Factory.create(provideThreadsRepositoryProvider, provideArbitraryStorageManagerProvider, provideLoggerProvider);
      this.factoryProvider12 = ThreadsOverviewViewModel_Factory_Impl.createFactoryProvider(threadsOverviewViewModelProvider);
      this.openConversationsViewModelProvider = OpenConversationsViewModel_Factory.create(provideOpenConversationsRepositoryProvider);
      this.factoryProvider13 = OpenConversationsViewModel_Factory_Impl.createFactoryProvider(openConversationsViewModelProvider);
    }

    /**
     * Fills the fragment's injected members. Call it before the fragment touches any of them, or
     * they are still unset.
     */
    @Override
    public void inject(DialogBanListFragment dialogBanListFragment) {
      injectDialogBanListFragment(dialogBanListFragment);
    }

    @Override
    public void inject(ChooseAccountDialogCompose chooseAccountDialogCompose) {
      injectChooseAccountDialogCompose(chooseAccountDialogCompose);
    }

    /**
     * The WebSocketInstance receives its injected members here and not through its constructor, so
     * this must run before it uses them.
     */
    @Override
    public void inject(WebSocketInstance webSocketInstance) {
      injectWebSocketInstance(webSocketInstance);
    }

    @Override
    public void inject(PickImage pickImage) {
      injectPickImage(pickImage);
    }

    @Override
    public void inject(ConversationCreationActivity conversationCreationActivity) {
      injectConversationCreationActivity(conversationCreationActivity);
    }

    /**
     * Workers get their injected members through this call rather than through construction, so it
     * has to run at the start of the work.
     */
    @Override
    public void inject(ShareOperationWorker shareOperationWorker) {
      injectShareOperationWorker(shareOperationWorker);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }
  }
}

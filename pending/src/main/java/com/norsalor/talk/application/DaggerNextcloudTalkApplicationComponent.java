package com.norsalor.talk.application;

import android.content.Context;
import com.norsalor.android.common.ui.color.ColorUtil;
import com.norsalor.android.common.ui.theme.MaterialSchemes;
import com.norsalor.android.common.ui.theme.utils.AndroidViewThemeUtils;
import com.norsalor.android.common.ui.theme.utils.AndroidXViewThemeUtils;
import com.norsalor.android.common.ui.theme.utils.DialogViewThemeUtils;
import com.norsalor.android.common.ui.theme.utils.MaterialViewThemeUtils;
import com.norsalor.talk.account.data.LoginRepository;
import com.norsalor.talk.account.data.io.LocalLoginDataSource;
import com.norsalor.talk.account.data.network.NetworkLoginDataSource;
import com.norsalor.talk.account.viewmodels.BrowserLoginActivityViewModel;
import com.norsalor.talk.api.LoggingHttpInterceptor;
import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.api.NcApiCoroutines;
import com.norsalor.talk.arbitrarystorage.ArbitraryStorageManager;
import com.norsalor.talk.attachmentpreview.FileAttachmentPreviewViewModel;
import com.norsalor.talk.chat.audio.ChatAudioDataSources;
import com.norsalor.talk.chat.audio.ChatAudioSpeeds;
import com.norsalor.talk.chat.audio.ChatAudioStore;
import com.norsalor.talk.chat.audio.VoiceMessageWaveformLoader;
import com.norsalor.talk.chat.data.ChatMessageRepository;
import com.norsalor.talk.chat.data.io.AudioFocusRequestManager;
import com.norsalor.talk.chat.data.io.MediaRecorderManager;
import com.norsalor.talk.chat.data.network.ChatMessageSyncer;
import com.norsalor.talk.chat.data.network.ChatNetworkDataSource;
import com.norsalor.talk.chat.viewmodels.ChatViewModel;
import com.norsalor.talk.chat.viewmodels.ChatViewModel_Factory;
import com.norsalor.talk.chat.viewmodels.ScheduledMessagesViewModel;
import com.norsalor.talk.chat.viewmodels.ScheduledMessagesViewModel_Factory;
import com.norsalor.talk.chooseaccount.data.StatusRepository;
import com.norsalor.talk.chooseaccount.viewmodel.StatusMessageViewModel;
import com.norsalor.talk.chooseaccount.viewmodel.StatusMessageViewModel_Factory;
import com.norsalor.talk.chooseaccount.viewmodel.StatusViewModel;
import com.norsalor.talk.chooseaccount.viewmodel.StatusViewModel_Factory;
import com.norsalor.talk.contacts.ContactsRepository;
import com.norsalor.talk.contacts.ContactsViewModel;
import com.norsalor.talk.contacts.ContactsViewModel_Factory;
import com.norsalor.talk.contextchat.ContextChatViewModel;
import com.norsalor.talk.conversationcreation.ConversationCreator;
import com.norsalor.talk.conversationcreation.data.ConversationCreationRepository;
import com.norsalor.talk.conversationcreation.viewmodel.ConversationCreationViewModel;
import com.norsalor.talk.conversationcreation.viewmodel.ConversationCreationViewModel_Factory;
import com.norsalor.talk.conversationinfo.viewmodel.ConversationInfoViewModel;
import com.norsalor.talk.conversationinfoedit.data.ConversationInfoEditRepository;
import com.norsalor.talk.conversationinfoedit.viewmodel.ConversationInfoEditViewModel;
import com.norsalor.talk.conversationlist.data.OfflineConversationsRepository;
import com.norsalor.talk.conversationlist.data.network.ConversationListUpdater;
import com.norsalor.talk.conversationlist.data.network.ConversationsNetworkDataSource;
import com.norsalor.talk.conversationlist.viewmodels.ConversationsListViewModel;
import com.norsalor.talk.conversationlist.viewmodels.ConversationsListViewModel_Factory;
import com.norsalor.talk.conversationtags.data.ConversationTagsRepository;
import com.norsalor.talk.conversationtags.viewmodels.ConversationTagsViewModel;
import com.norsalor.talk.conversationtags.viewmodels.ConversationTagsViewModel_Factory;
import com.norsalor.talk.dagger.modules.BusModule;
import com.norsalor.talk.dagger.modules.ContextModule;
import com.norsalor.talk.dagger.modules.ContextModule_ProvideContextFactory;
import com.norsalor.talk.dagger.modules.DatabaseModule;
import com.norsalor.talk.dagger.modules.ManagerModule;
import com.norsalor.talk.dagger.modules.RepositoryModule;
import com.norsalor.talk.dagger.modules.RestModule;
import com.norsalor.talk.dagger.modules.UtilsModule;
import com.norsalor.talk.data.database.dao.ChatBlocksDao;
import com.norsalor.talk.data.database.dao.ChatMessagesDao;
import com.norsalor.talk.data.database.dao.ConversationsDao;
import com.norsalor.talk.data.network.NetworkMonitor;
import com.norsalor.talk.data.source.local.TalkDatabase;
import com.norsalor.talk.data.storage.ArbitraryStoragesRepository;
import com.norsalor.talk.data.user.UsersRepository;
import com.norsalor.talk.diagnosis.DiagnosisViewModel;
import com.norsalor.talk.diagnosis.DiagnosisViewModel_Factory;
import com.norsalor.talk.invitation.data.InvitationsRepository;
import com.norsalor.talk.invitation.viewmodels.InvitationsViewModel;
import com.norsalor.talk.jobs.ConversationActionScheduler;
import com.norsalor.talk.location.viewmodels.LocationPickerViewModel;
import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.logger.LoggerImpl;
import com.norsalor.talk.logger.LogsRepository;
import com.norsalor.talk.logger.ui.LogsViewModel;
import com.norsalor.talk.mediaviewer.viewmodels.MediaViewerViewModel;
import com.norsalor.talk.openconversations.data.OpenConversationsRepository;
import com.norsalor.talk.openconversations.viewmodels.OpenConversationsViewModel;
import com.norsalor.talk.openconversations.viewmodels.OpenConversationsViewModel_Factory;
import com.norsalor.talk.polls.repositories.PollRepository;
import com.norsalor.talk.polls.viewmodels.PollCreateViewModel;
import com.norsalor.talk.polls.viewmodels.PollMainViewModel;
import com.norsalor.talk.polls.viewmodels.PollVoteViewModel;
import com.norsalor.talk.raisehand.RequestAssistanceRepository;
import com.norsalor.talk.raisehand.viewmodel.RaiseHandViewModel;
import com.norsalor.talk.remotefilebrowser.repositories.RemoteFileBrowserItemsRepository;
import com.norsalor.talk.remotefilebrowser.viewmodels.RemoteFileBrowserItemsViewModel;
import com.norsalor.talk.remotefilebrowser.viewmodels.RemoteFileBrowserItemsViewModel_Factory;
import com.norsalor.talk.repositories.callrecording.CallRecordingRepository;
import com.norsalor.talk.repositories.conversations.ConversationsRepository;
import com.norsalor.talk.repositories.passwordpolicy.PasswordPolicyRepository;
import com.norsalor.talk.repositories.reactions.ReactionsRepository;
import com.norsalor.talk.repositories.unifiedsearch.UnifiedSearchRepository;
import com.norsalor.talk.shareditems.repositories.SharedItemsRepository;
import com.norsalor.talk.shareditems.viewmodels.SharedItemsViewModel;
import com.norsalor.talk.threadsoverview.data.ThreadsRepository;
import com.norsalor.talk.threadsoverview.viewmodels.ThreadsOverviewViewModel;
import com.norsalor.talk.threadsoverview.viewmodels.ThreadsOverviewViewModel_Factory;
import com.norsalor.talk.translate.repositories.TranslateRepository;
import com.norsalor.talk.translate.viewmodels.TranslateViewModel;
import com.norsalor.talk.translate.viewmodels.TranslateViewModel_Factory;
import com.norsalor.talk.ui.chooseaccount.ChooseAccountShareToViewModel;
import com.norsalor.talk.ui.chooseaccount.ChooseAccountShareToViewModel_Factory;
import com.norsalor.talk.ui.theme.MaterialSchemesProvider;
import com.norsalor.talk.ui.theme.MaterialSchemesProviderImpl;
import com.norsalor.talk.ui.theme.TalkSpecificViewThemeUtils;
import com.norsalor.talk.ui.theme.ThemeModule_Companion_ProvideDefaultMaterialSchemesFactory;
import com.norsalor.talk.ui.theme.ViewThemeUtils;
import com.norsalor.talk.users.DefaultAccountProvider;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.AccountCookieInterceptor;
import com.norsalor.talk.utils.DateUtils;
import com.norsalor.talk.utils.database.arbitrarystorage.ArbitraryStorageModule;
import com.norsalor.talk.utils.message.MessageUtils;
import com.norsalor.talk.utils.permissions.PlatformPermissionUtil;
import com.norsalor.talk.utils.preferences.AppPreferences;
import com.norsalor.talk.utils.preferences.AppPreferencesImpl;
import com.norsalor.talk.utils.ssl.KeyManager;
import com.norsalor.talk.utils.ssl.SSLSocketFactoryCompat;
import com.norsalor.talk.utils.ssl.TrustManager;
import com.norsalor.talk.viewmodels.CallRecordingViewModel;
import dagger.internal.Provider;

import java.net.CookieManager;
import java.net.Proxy;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Cache;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * This class only hosts the builder and the component implementation. Its private constructor
 * means it is never instantiated, and builder() is the only way in.
 */
public final class DaggerNextcloudTalkApplicationComponent {
  private DaggerNextcloudTalkApplicationComponent() {
  }

  /**
   * Each call returns a new Builder, so separate calls never share module settings.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The provider fields have package access and are assigned only during construction; after that,
   * the class only reads them.
   */
  private static final class NextcloudTalkApplicationComponentImpl implements NextcloudTalkApplicationComponent {
    Provider<AccountCookieInterceptor> accountCookieInterceptorProvider;

    Provider<MaterialSchemesProvider> bindMaterialSchemesProvider;

    Provider<BrowserLoginActivityViewModel> browserLoginActivityViewModelProvider;

    Provider<CallRecordingViewModel> callRecordingViewModelProvider;

    Provider<ChatAudioDataSources> chatAudioDataSourcesProvider;

    Provider<ChatAudioSpeeds> chatAudioSpeedsProvider;

    Provider<ChatAudioStore> chatAudioStoreProvider;

    Provider<ChatViewModel.ChatViewModelFactory> chatViewModelFactoryProvider;

    /**
     * Some view model entries are held as their concrete _Factory type rather than as a Provider.
     * Code that swaps one of these for a Provider must also change the field type.
     */
    ChatViewModel_Factory chatViewModelProvider;

    ChooseAccountShareToViewModel_Factory chooseAccountShareToViewModelProvider;

    Provider<ColorUtil> colorUtilProvider;

    ContactsViewModel_Factory contactsViewModelProvider;

    Provider<ContextChatViewModel> contextChatViewModelProvider;

    Provider<ConversationActionScheduler> conversationActionSchedulerProvider;

    ConversationCreationViewModel_Factory conversationCreationViewModelProvider;

    Provider<ConversationCreator> conversationCreatorProvider;

    Provider<ConversationInfoEditViewModel> conversationInfoEditViewModelProvider;

    Provider<ConversationInfoViewModel> conversationInfoViewModelProvider;

    ConversationTagsViewModel_Factory conversationTagsViewModelProvider;

    ConversationsListViewModel_Factory conversationsListViewModelProvider;

    Provider<DefaultAccountProvider> defaultAccountProvider;

    DiagnosisViewModel_Factory diagnosisViewModelProvider;

    /**
     * The numeric suffixes only tell apart fields of the same base name. Fields are listed in
     * string order, so factoryProvider10 comes before factoryProvider2, and the suffix does not
     * show which view model a field serves; its declared type does.
     */
    Provider<StatusViewModel.Factory> factoryProvider;

    Provider<ConversationsListViewModel.Factory> factoryProvider10;

    Provider<ConversationTagsViewModel.Factory> factoryProvider11;

    Provider<ThreadsOverviewViewModel.Factory> factoryProvider12;

    Provider<OpenConversationsViewModel.Factory> factoryProvider13;

    Provider<StatusMessageViewModel.Factory> factoryProvider2;

    Provider<ConversationCreationViewModel.Factory> factoryProvider3;

    Provider<ChooseAccountShareToViewModel.Factory> factoryProvider4;

    Provider<DiagnosisViewModel.Factory> factoryProvider5;

    Provider<ScheduledMessagesViewModel.Factory> factoryProvider6;

    Provider<ContactsViewModel.Factory> factoryProvider7;

    Provider<TranslateViewModel.Factory> factoryProvider8;

    Provider<RemoteFileBrowserItemsViewModel.Factory> factoryProvider9;

    Provider<FileAttachmentPreviewViewModel> fileAttachmentPreviewViewModelProvider;

    Provider<InvitationsViewModel> invitationsViewModelProvider;

    Provider<LocationPickerViewModel> locationPickerViewModelProvider;

    Provider<LoggingHttpInterceptor> loggingHttpInterceptorProvider;

    Provider<LogsViewModel> logsViewModelProvider;

    Provider<MaterialSchemesProviderImpl> materialSchemesProviderImplProvider;

    Provider<MediaViewerViewModel> mediaViewerViewModelProvider;

    OpenConversationsViewModel_Factory openConversationsViewModelProvider;

    Provider<PollCreateViewModel> pollCreateViewModelProvider;

    Provider<PollMainViewModel> pollMainViewModelProvider;

    Provider<PollVoteViewModel> pollVoteViewModelProvider;

    Provider<CoroutineScope> provideApplicationScopeProvider;

    Provider<ArbitraryStorageManager> provideArbitraryStorageManagerProvider;

    Provider<ArbitraryStoragesRepository> provideArbitraryStoragesRepositoryProvider;

    Provider<AudioFocusRequestManager> provideAudioFocusManagerProvider;

    Provider<Cache> provideCacheProvider;

    Provider<CallRecordingRepository> provideCallRecordingRepositoryProvider;

    Provider<ChatMessageSyncer> provideChatMessageSyncerProvider;

    Provider<ChatNetworkDataSource> provideChatNetworkDataSourceProvider;

    Provider<ContactsRepository> provideContactsRepositoryProvider;

    Provider<Context> provideContextProvider;

    Provider<ConversationCreationRepository> provideConversationCreationRepositoryProvider;

    Provider<ConversationInfoEditRepository> provideConversationInfoEditRepositoryProvider;

    Provider<ConversationListUpdater> provideConversationListUpdaterProvider;

    Provider<ConversationTagsRepository> provideConversationTagsRepositoryProvider;

    Provider<ConversationsNetworkDataSource> provideConversationsNetworkDataSourceProvider;

    Provider<ConversationsRepository> provideConversationsRepositoryProvider;

    Provider<CookieManager> provideCookieManagerProvider;

    Provider<DateUtils> provideDateUtilsProvider;

    Provider<PollRepository> provideDialogPollRepositoryProvider;

    Provider<Dispatcher> provideDispatcherProvider;

    Provider<EventBus> provideEventBusProvider;

    Provider<OkHttpClient> provideHttpClientProvider;

    Provider<InvitationsRepository> provideInvitationsRepositoryProvider;

    Provider<KeyManager> provideKeyManagerProvider;

    Provider<LoggerImpl> provideLoggerImplProvider;

    Provider<Logger> provideLoggerProvider;

    Provider<LoginRepository> provideLoginRepositoryProvider;

    Provider<LogsRepository> provideLogsRepositoryProvider;

    Provider<MediaRecorderManager> provideMediaRecorderManagerProvider;

    Provider<MessageUtils> provideMessageUtilsProvider;

    Provider<NcApiCoroutines> provideNcApiCoroutinesProvider;

    Provider<NcApi> provideNcApiProvider;

    Provider<NetworkLoginDataSource> provideNetworkDataSourceProvider;

    Provider<NetworkMonitor> provideNetworkMonitorProvider;

    Provider<ChatMessageRepository> provideOfflineFirstChatRepositoryProvider;

    Provider<OfflineConversationsRepository> provideOfflineFirstConversationsRepositoryProvider;

    Provider<OpenConversationsRepository> provideOpenConversationsRepositoryProvider;

    Provider<PasswordPolicyRepository> providePasswordPolicyRepositoryProvider;

    Provider<PlatformPermissionUtil> providePermissionUtilProvider;

    Provider<AppPreferencesImpl> providePreferencesImplProvider;

    Provider<AppPreferences> providePreferencesProvider;

    Provider<Proxy> provideProxyProvider;

    Provider<ReactionsRepository> provideReactionsRepositoryProvider;

    Provider<RemoteFileBrowserItemsRepository> provideRemoteFileBrowserItemsRepositoryProvider;

    Provider<RequestAssistanceRepository> provideRequestAssistanceRepositoryProvider;

    Provider<Retrofit> provideRetrofitProvider;

    Provider<SharedItemsRepository> provideSharedItemsRepositoryProvider;

    Provider<SSLSocketFactoryCompat> provideSslSocketFactoryCompatProvider;

    Provider<StatusRepository> provideStatusRepositoryProvider;

    Provider<TalkDatabase> provideTalkDatabaseProvider;

    Provider<ThreadsRepository> provideThreadsRepositoryProvider;

    Provider<TrustManager> provideTrustManagerProvider;

    Provider<UnifiedSearchRepository> provideUnifiedSearchRepositoryProvider;

    Provider<UserManager> provideUserManagerProvider;

    Provider<UsersRepository> provideUsersRepositoryProvider;

    Provider<ChatBlocksDao> providesChatBlocksDaoProvider;

    Provider<ChatMessagesDao> providesChatDaoProvider;

    Provider<ConversationsDao> providesConversationsDaoProvider;

    Provider<LocalLoginDataSource> providesLocalDataSourceProvider;

    Provider<RaiseHandViewModel> raiseHandViewModelProvider;

    RemoteFileBrowserItemsViewModel_Factory remoteFileBrowserItemsViewModelProvider;

    ScheduledMessagesViewModel_Factory scheduledMessagesViewModelProvider;

    Provider<SharedItemsViewModel> sharedItemsViewModelProvider;

    StatusMessageViewModel_Factory statusMessageViewModelProvider;

    StatusViewModel_Factory statusViewModelProvider;

    ThreadsOverviewViewModel_Factory threadsOverviewViewModelProvider;

    Provider<TranslateRepository> translateRepositoryProvider;

    TranslateViewModel_Factory translateViewModelProvider;

    Provider<VoiceMessageWaveformLoader> voiceMessageWaveformLoaderProvider;

    private final NextcloudTalkApplicationComponentImpl nextcloudTalkApplicationComponentImpl = this;

    /**
     * Only these four modules outlive construction. The bus, database, rest and utils modules are
     * used only as arguments to the initialize steps and are never stored in a field.
     */
    private final ContextModule contextModule;

    private final ArbitraryStorageModule arbitraryStorageModule;

    private final RepositoryModule repositoryModule;

    private final ManagerModule managerModule;

    /**
     * Provider fields start out null and are filled only by the five initialize steps. Any get()
     * on a provider before these steps complete fails with a NullPointerException, so the steps
     * run in this fixed order inside the constructor.
     */
    NextcloudTalkApplicationComponentImpl(BusModule busModuleParam, ContextModule contextModuleParam,
        DatabaseModule databaseModuleParam, RestModule restModuleParam,
        ArbitraryStorageModule arbitraryStorageModuleParam, RepositoryModule repositoryModuleParam,
        UtilsModule utilsModuleParam, ManagerModule managerModuleParam) {
      // The four kept modules are stored before any initialize step runs, so they are already set
      // while the providers are being wired.
      this.contextModule = contextModuleParam;
      this.arbitraryStorageModule = arbitraryStorageModuleParam;
      this.repositoryModule = repositoryModuleParam;
      this.managerModule = managerModuleParam;
      initialize(busModuleParam, contextModuleParam, databaseModuleParam, restModuleParam,
          arbitraryStorageModuleParam, repositoryModuleParam, utilsModuleParam, managerModuleParam);
      initialize2(busModuleParam, contextModuleParam, databaseModuleParam, restModuleParam,
          arbitraryStorageModuleParam, repositoryModuleParam, utilsModuleParam, managerModuleParam);
      initialize3(busModuleParam, contextModuleParam, databaseModuleParam, restModuleParam,
          arbitraryStorageModuleParam, repositoryModuleParam, utilsModuleParam, managerModuleParam);
      initialize4(busModuleParam, contextModuleParam, databaseModuleParam, restModuleParam,
          arbitraryStorageModuleParam, repositoryModuleParam, utilsModuleParam, managerModuleParam);
      initialize5(busModuleParam, contextModuleParam, databaseModuleParam, restModuleParam,
          arbitraryStorageModuleParam, repositoryModuleParam, utilsModuleParam, managerModuleParam);
    }

    /**
     * The bound provider is resolved again on every call, so each theme helper below receives
     * whatever schemes the provider returns at that moment. This must not run before the
     * constructor has finished, because bindMaterialSchemesProvider stays null until one of the
     * initialize steps assigns it.
     */
    MaterialSchemes materialSchemes() {
      return ThemeModule_Companion_ProvideDefaultMaterialSchemesFactory.provideDefaultMaterialSchemes(bindMaterialSchemesProvider.get());
    }

    /**
     * The context comes straight from contextModule rather than from provideContextProvider or
     * colorUtilProvider. Each call therefore returns a new ColorUtil and never reuses one held by
     * a provider.
     */
    ColorUtil colorUtil() {
      return new ColorUtil(ContextModule_ProvideContextFactory.provideContext(contextModule));
    }

    /**
     * AndroidViewThemeUtils and MaterialViewThemeUtils each take their own schemes lookup and
     * their own new ColorUtil. Two helpers built in the same call therefore never share a
     * ColorUtil.
     */
    AndroidViewThemeUtils androidViewThemeUtils() {
      return new AndroidViewThemeUtils(materialSchemes(), colorUtil());
    }

    MaterialViewThemeUtils materialViewThemeUtils() {
      return new MaterialViewThemeUtils(materialSchemes(), colorUtil());
    }

    AndroidXViewThemeUtils androidXViewThemeUtils() {
      // This builds its own AndroidViewThemeUtils instead of receiving one. Calling it therefore
      // costs one more ColorUtil and one more schemes lookup on top of its own schemes lookup.
      return new AndroidXViewThemeUtils(materialSchemes(), androidViewThemeUtils());
    }

    TalkSpecificViewThemeUtils talkSpecificViewThemeUtils() {
      // This pulls in a fresh AndroidXViewThemeUtils, which in turn creates another
      // AndroidViewThemeUtils. A single call therefore performs 3 schemes lookups and creates one
      // ColorUtil.
      return new TalkSpecificViewThemeUtils(materialSchemes(), androidXViewThemeUtils());
    }

    DialogViewThemeUtils dialogViewThemeUtils() {
      // This is the only helper that depends on the schemes alone and needs no ColorUtil or other
      // helper.
      return new DialogViewThemeUtils(materialSchemes());
    }

    /**
     * Every call builds a complete new theme object graph, and nothing in it is shared or cached.
     * One call looks up the material schemes 9 times: once here, 3 times through the
     * AndroidViewThemeUtils instances, once through MaterialViewThemeUtils, twice through the
     * AndroidXViewThemeUtils instances, once through TalkSpecificViewThemeUtils and once through
     * DialogViewThemeUtils. It also creates 4 ColorUtil, 3 AndroidViewThemeUtils and 2
     * AndroidXViewThemeUtils instances, so callers that need one consistent set should hold on to
     * the result.
     */
    ViewThemeUtils viewThemeUtils() {
      return new ViewThemeUtils(materialSchemes(), androidViewThemeUtils(), materialViewThemeUtils(), androidXViewThemeUtils(), talkSpecificViewThemeUtils(), dialogViewThemeUtils());
    }
  }
}

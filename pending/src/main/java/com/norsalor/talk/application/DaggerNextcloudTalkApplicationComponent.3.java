package com.norsalor.talk.application;

import android.content.Context;
import com.norsalor.talk.account.data.LoginRepository;
import com.norsalor.talk.account.data.io.LocalLoginDataSource;
import com.norsalor.talk.account.data.network.NetworkLoginDataSource;
import com.norsalor.talk.account.viewmodels.BrowserLoginActivityViewModel;
import com.norsalor.talk.account.viewmodels.BrowserLoginActivityViewModel_Factory;
import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.api.NcApiCoroutines;
import com.norsalor.talk.attachmentpreview.FileAttachmentPreviewViewModel;
import com.norsalor.talk.attachmentpreview.FileAttachmentPreviewViewModel_Factory;
import com.norsalor.talk.chat.audio.ChatAudioDataSources;
import com.norsalor.talk.chat.audio.ChatAudioDataSources_Factory;
import com.norsalor.talk.chat.audio.ChatAudioStore;
import com.norsalor.talk.chat.audio.ChatAudioStore_Factory;
import com.norsalor.talk.chat.audio.VoiceMessageWaveformLoader;
import com.norsalor.talk.chat.audio.VoiceMessageWaveformLoader_Factory;
import com.norsalor.talk.chat.data.network.ChatNetworkDataSource;
import com.norsalor.talk.chooseaccount.data.StatusRepository;
import com.norsalor.talk.chooseaccount.viewmodel.StatusMessageViewModel;
import com.norsalor.talk.chooseaccount.viewmodel.StatusMessageViewModel_Factory;
import com.norsalor.talk.chooseaccount.viewmodel.StatusMessageViewModel_Factory_Impl;
import com.norsalor.talk.chooseaccount.viewmodel.StatusViewModel;
import com.norsalor.talk.chooseaccount.viewmodel.StatusViewModel_Factory;
import com.norsalor.talk.chooseaccount.viewmodel.StatusViewModel_Factory_Impl;
import com.norsalor.talk.contextchat.ContextChatViewModel;
import com.norsalor.talk.contextchat.ContextChatViewModel_Factory;
import com.norsalor.talk.conversationcreation.ConversationCreator;
import com.norsalor.talk.conversationcreation.ConversationCreator_Factory;
import com.norsalor.talk.conversationcreation.data.ConversationCreationRepository;
import com.norsalor.talk.conversationcreation.viewmodel.ConversationCreationViewModel;
import com.norsalor.talk.conversationcreation.viewmodel.ConversationCreationViewModel_Factory;
import com.norsalor.talk.conversationcreation.viewmodel.ConversationCreationViewModel_Factory_Impl;
import com.norsalor.talk.conversationinfo.viewmodel.ConversationInfoViewModel;
import com.norsalor.talk.conversationinfo.viewmodel.ConversationInfoViewModel_Factory;
import com.norsalor.talk.conversationinfoedit.data.ConversationInfoEditRepository;
import com.norsalor.talk.conversationinfoedit.viewmodel.ConversationInfoEditViewModel;
import com.norsalor.talk.conversationinfoedit.viewmodel.ConversationInfoEditViewModel_Factory;
import com.norsalor.talk.dagger.modules.BusModule;
import com.norsalor.talk.dagger.modules.BusModule_ProvideEventBusFactory;
import com.norsalor.talk.dagger.modules.ContextModule;
import com.norsalor.talk.dagger.modules.DaosModule_ProvidesChatBlocksDaoFactory;
import com.norsalor.talk.dagger.modules.DaosModule_ProvidesChatDaoFactory;
import com.norsalor.talk.dagger.modules.DatabaseModule;
import com.norsalor.talk.dagger.modules.DatabaseModule_ProvideNetworkMonitorFactory;
import com.norsalor.talk.dagger.modules.ManagerModule;
import com.norsalor.talk.dagger.modules.RepositoryModule;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideCallRecordingRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideChatNetworkDataSourceFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideConversationCreationRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideConversationInfoEditRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideConversationsRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideDialogPollRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideInvitationsRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideLoginRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideNetworkDataSourceFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvidePasswordPolicyRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideRequestAssistanceRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideSharedItemsRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideStatusRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvidesLocalDataSourceFactory;
import com.norsalor.talk.dagger.modules.RestModule;
import com.norsalor.talk.dagger.modules.RestModule_ProvideNcApiCoroutinesFactory;
import com.norsalor.talk.dagger.modules.UtilsModule;
import com.norsalor.talk.dagger.modules.UtilsModule_ProvideMessageUtilsFactory;
import com.norsalor.talk.dagger.modules.UtilsModule_ProvidePermissionUtilFactory;
import com.norsalor.talk.data.database.dao.ChatBlocksDao;
import com.norsalor.talk.data.database.dao.ChatMessagesDao;
import com.norsalor.talk.data.network.NetworkMonitor;
import com.norsalor.talk.data.source.local.TalkDatabase;
import com.norsalor.talk.diagnosis.DiagnosisViewModel;
import com.norsalor.talk.diagnosis.DiagnosisViewModel_Factory;
import com.norsalor.talk.diagnosis.DiagnosisViewModel_Factory_Impl;
import com.norsalor.talk.invitation.data.InvitationsRepository;
import com.norsalor.talk.invitation.viewmodels.InvitationsViewModel;
import com.norsalor.talk.invitation.viewmodels.InvitationsViewModel_Factory;
import com.norsalor.talk.location.viewmodels.LocationPickerViewModel;
import com.norsalor.talk.location.viewmodels.LocationPickerViewModel_Factory;
import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.logger.LogsRepository;
import com.norsalor.talk.logger.ui.LogsViewModel;
import com.norsalor.talk.logger.ui.LogsViewModel_Factory;
import com.norsalor.talk.mediaviewer.viewmodels.MediaViewerViewModel;
import com.norsalor.talk.mediaviewer.viewmodels.MediaViewerViewModel_Factory;
import com.norsalor.talk.polls.repositories.PollRepository;
import com.norsalor.talk.polls.viewmodels.PollCreateViewModel;
import com.norsalor.talk.polls.viewmodels.PollCreateViewModel_Factory;
import com.norsalor.talk.polls.viewmodels.PollMainViewModel;
import com.norsalor.talk.polls.viewmodels.PollMainViewModel_Factory;
import com.norsalor.talk.polls.viewmodels.PollVoteViewModel;
import com.norsalor.talk.polls.viewmodels.PollVoteViewModel_Factory;
import com.norsalor.talk.raisehand.RequestAssistanceRepository;
import com.norsalor.talk.raisehand.viewmodel.RaiseHandViewModel;
import com.norsalor.talk.raisehand.viewmodel.RaiseHandViewModel_Factory;
import com.norsalor.talk.repositories.callrecording.CallRecordingRepository;
import com.norsalor.talk.repositories.conversations.ConversationsRepository;
import com.norsalor.talk.repositories.passwordpolicy.PasswordPolicyRepository;
import com.norsalor.talk.shareditems.repositories.SharedItemsRepository;
import com.norsalor.talk.shareditems.viewmodels.SharedItemsViewModel;
import com.norsalor.talk.shareditems.viewmodels.SharedItemsViewModel_Factory;
import com.norsalor.talk.ui.chooseaccount.ChooseAccountShareToViewModel;
import com.norsalor.talk.ui.chooseaccount.ChooseAccountShareToViewModel_Factory;
import com.norsalor.talk.ui.chooseaccount.ChooseAccountShareToViewModel_Factory_Impl;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.DateUtils;
import com.norsalor.talk.utils.database.arbitrarystorage.ArbitraryStorageModule;
import com.norsalor.talk.utils.message.MessageUtils;
import com.norsalor.talk.utils.permissions.PlatformPermissionUtil;
import com.norsalor.talk.utils.preferences.AppPreferences;
import com.norsalor.talk.viewmodels.CallRecordingViewModel;
import com.norsalor.talk.viewmodels.CallRecordingViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * Holds the component implementation below, which keeps one provider per binding.
 */
public final class DaggerNextcloudTalkApplicationComponent {
    /**
     * Whether callers share an instance depends on how each provider is wrapped. DoubleCheck gives
     * one instance per component, created lazily under a lock. SingleCheck caches one instance but
     * may run the factory more than once if threads race on the first get(). A bare factory builds
     * a new object on every get().
     */
    private static final class NextcloudTalkApplicationComponentImpl implements NextcloudTalkApplicationComponent {
      Provider<BrowserLoginActivityViewModel> browserLoginActivityViewModelProvider;
      Provider<CallRecordingViewModel> callRecordingViewModelProvider;
      Provider<ChatAudioDataSources> chatAudioDataSourcesProvider;
      Provider<ChatAudioStore> chatAudioStoreProvider;
      /**
       * Kept as the concrete factory type, not as a Provider, because the matching
       * _Factory_Impl.createFactoryProvider takes this type. The same holds for the fields of type
       * ConversationCreationViewModel_Factory, DiagnosisViewModel_Factory,
       * StatusMessageViewModel_Factory and StatusViewModel_Factory.
       */
      ChooseAccountShareToViewModel_Factory chooseAccountShareToViewModelProvider;
      Provider<ContextChatViewModel> contextChatViewModelProvider;
      ConversationCreationViewModel_Factory conversationCreationViewModelProvider;
      Provider<ConversationCreator> conversationCreatorProvider;
      Provider<ConversationInfoEditViewModel> conversationInfoEditViewModelProvider;
      Provider<ConversationInfoViewModel> conversationInfoViewModelProvider;
      DiagnosisViewModel_Factory diagnosisViewModelProvider;
      /**
       * The suffix picks the view model: none for StatusViewModel, 2 for StatusMessageViewModel, 3
       * for ConversationCreationViewModel, 4 for ChooseAccountShareToViewModel and 5 for
       * DiagnosisViewModel. Renaming one means changing its assignment in initialize3 to match.
       */
      Provider<StatusViewModel.Factory> factoryProvider;
      Provider<StatusMessageViewModel.Factory> factoryProvider2;
      Provider<ConversationCreationViewModel.Factory> factoryProvider3;
      Provider<ChooseAccountShareToViewModel.Factory> factoryProvider4;
      Provider<DiagnosisViewModel.Factory> factoryProvider5;
      Provider<FileAttachmentPreviewViewModel> fileAttachmentPreviewViewModelProvider;
      Provider<InvitationsViewModel> invitationsViewModelProvider;
      Provider<LocationPickerViewModel> locationPickerViewModelProvider;
      Provider<LogsViewModel> logsViewModelProvider;
      Provider<MediaViewerViewModel> mediaViewerViewModelProvider;
      Provider<PollCreateViewModel> pollCreateViewModelProvider;
      Provider<PollMainViewModel> pollMainViewModelProvider;
      Provider<PollVoteViewModel> pollVoteViewModelProvider;
      Provider<CallRecordingRepository> provideCallRecordingRepositoryProvider;
      Provider<ChatNetworkDataSource> provideChatNetworkDataSourceProvider;
      Provider<Context> provideContextProvider;
      Provider<ConversationCreationRepository> provideConversationCreationRepositoryProvider;
      Provider<ConversationInfoEditRepository> provideConversationInfoEditRepositoryProvider;
      Provider<ConversationsRepository> provideConversationsRepositoryProvider;
      Provider<DateUtils> provideDateUtilsProvider;
      Provider<PollRepository> provideDialogPollRepositoryProvider;
      Provider<EventBus> provideEventBusProvider;
      Provider<OkHttpClient> provideHttpClientProvider;
      Provider<InvitationsRepository> provideInvitationsRepositoryProvider;
      Provider<Logger> provideLoggerProvider;
      Provider<LoginRepository> provideLoginRepositoryProvider;
      Provider<LogsRepository> provideLogsRepositoryProvider;
      Provider<MessageUtils> provideMessageUtilsProvider;
      Provider<NcApiCoroutines> provideNcApiCoroutinesProvider;
      Provider<NcApi> provideNcApiProvider;
      Provider<NetworkLoginDataSource> provideNetworkDataSourceProvider;
      Provider<NetworkMonitor> provideNetworkMonitorProvider;
      Provider<PasswordPolicyRepository> providePasswordPolicyRepositoryProvider;
      Provider<PlatformPermissionUtil> providePermissionUtilProvider;
      Provider<AppPreferences> providePreferencesProvider;
      Provider<RequestAssistanceRepository> provideRequestAssistanceRepositoryProvider;
      Provider<Retrofit> provideRetrofitProvider;
      Provider<SharedItemsRepository> provideSharedItemsRepositoryProvider;
      Provider<StatusRepository> provideStatusRepositoryProvider;
      Provider<TalkDatabase> provideTalkDatabaseProvider;
      Provider<UserManager> provideUserManagerProvider;
      Provider<ChatBlocksDao> providesChatBlocksDaoProvider;
      Provider<ChatMessagesDao> providesChatDaoProvider;
      Provider<LocalLoginDataSource> providesLocalDataSourceProvider;
      Provider<RaiseHandViewModel> raiseHandViewModelProvider;
      Provider<SharedItemsViewModel> sharedItemsViewModelProvider;
      StatusMessageViewModel_Factory statusMessageViewModelProvider;
      StatusViewModel_Factory statusViewModelProvider;
      Provider<VoiceMessageWaveformLoader> voiceMessageWaveformLoaderProvider;

/**
 * Wires the shared-items, poll, call-recording, location, raise-hand, conversation-info,
 * invitations, logs and login bindings. Each create() receives the current value of the provider
 * fields it is given. Every field read here must therefore be assigned before this runs, because a
 * field that is still null would stay null inside the factory and fail only when get() is first
 * called.
 */
private void initialize2(final BusModule busModuleParam, final ContextModule contextModuleParam, final DatabaseModule databaseModuleParam, final RestModule restModuleParam, final ArbitraryStorageModule arbitraryStorageModuleParam, final RepositoryModule repositoryModuleParam, final UtilsModule utilsModuleParam, final ManagerModule managerModuleParam) {
      // This provider has no scope, so each get() builds a new SharedItemsRepository and the two
      // view models below never share one.
      this.provideSharedItemsRepositoryProvider = RepositoryModule_ProvideSharedItemsRepositoryFactory.create(repositoryModuleParam, this.provideNcApiProvider, this.provideDateUtilsProvider);
      this.sharedItemsViewModelProvider = SharedItemsViewModel_Factory.create(this.provideSharedItemsRepositoryProvider);
      this.mediaViewerViewModelProvider = MediaViewerViewModel_Factory.create(this.provideSharedItemsRepositoryProvider);
      // Also unscoped: every poll view model created gets its own PollRepository.
      this.provideDialogPollRepositoryProvider = RepositoryModule_ProvideDialogPollRepositoryFactory.create(repositoryModuleParam, this.provideNcApiProvider);
      this.pollMainViewModelProvider = PollMainViewModel_Factory.create(this.provideDialogPollRepositoryProvider, this.provideUserManagerProvider);
      this.pollVoteViewModelProvider = PollVoteViewModel_Factory.create(this.provideDialogPollRepositoryProvider);
      this.pollCreateViewModelProvider = PollCreateViewModel_Factory.create(this.provideDialogPollRepositoryProvider);
      this.provideCallRecordingRepositoryProvider = RepositoryModule_ProvideCallRecordingRepositoryFactory.create(repositoryModuleParam, this.provideNcApiProvider);
      this.callRecordingViewModelProvider = CallRecordingViewModel_Factory.create(this.provideCallRecordingRepositoryProvider);
      this.locationPickerViewModelProvider = LocationPickerViewModel_Factory.create(this.provideNcApiProvider, this.provideHttpClientProvider, this.provideLoggerProvider);
      this.provideRequestAssistanceRepositoryProvider = RepositoryModule_ProvideRequestAssistanceRepositoryFactory.create(repositoryModuleParam, this.provideNcApiProvider);
      this.raiseHandViewModelProvider = RaiseHandViewModel_Factory.create(this.provideRequestAssistanceRepositoryProvider, this.provideUserManagerProvider);
      // This must be assigned before the lines below read it. They capture the reference by value,
      // so moving this line later would hand them null. DoubleCheck keeps one NcApiCoroutines per
      // component, shared by every repository that takes it.
      this.provideNcApiCoroutinesProvider = DoubleCheck.provider(RestModule_ProvideNcApiCoroutinesFactory.create(restModuleParam, this.provideRetrofitProvider));
      // provideNcApiCoroutinesProvider, written here without "this.", is the same field that was
      // assigned on the line above.
      this.provideChatNetworkDataSourceProvider = RepositoryModule_ProvideChatNetworkDataSourceFactory.create(repositoryModuleParam, this.provideNcApiProvider, provideNcApiCoroutinesProvider);
      this.provideConversationsRepositoryProvider = RepositoryModule_ProvideConversationsRepositoryFactory.create(repositoryModuleParam, this.provideNcApiProvider, provideNcApiCoroutinesProvider);
      this.providePasswordPolicyRepositoryProvider = RepositoryModule_ProvidePasswordPolicyRepositoryFactory.create(repositoryModuleParam, this.provideNcApiCoroutinesProvider);
      // Needs providePasswordPolicyRepositoryProvider from the previous line.
      // ConversationCreationViewModel in initialize3 receives the same provider.
      this.conversationInfoViewModelProvider = ConversationInfoViewModel_Factory.create(this.provideChatNetworkDataSourceProvider, this.provideConversationsRepositoryProvider, this.provideNcApiProvider, this.providePasswordPolicyRepositoryProvider, this.provideLoggerProvider);
      this.provideConversationInfoEditRepositoryProvider = RepositoryModule_ProvideConversationInfoEditRepositoryFactory.create(repositoryModuleParam, this.provideNcApiCoroutinesProvider);
      this.conversationInfoEditViewModelProvider = ConversationInfoEditViewModel_Factory.create(this.provideConversationInfoEditRepositoryProvider, this.provideLoggerProvider);
      this.provideInvitationsRepositoryProvider = RepositoryModule_ProvideInvitationsRepositoryFactory.create(repositoryModuleParam, this.provideNcApiProvider, provideNcApiCoroutinesProvider);
      this.invitationsViewModelProvider = InvitationsViewModel_Factory.create(this.provideInvitationsRepositoryProvider, this.provideLoggerProvider);
      // provideLogsRepositoryProvider and provideContextProvider are not assigned in this method,
      // so they must already be set when it runs.
      this.logsViewModelProvider = LogsViewModel_Factory.create(this.provideLogsRepositoryProvider, this.provideContextProvider, this.provideLoggerProvider);
      this.provideNetworkDataSourceProvider = RepositoryModule_ProvideNetworkDataSourceFactory.create(repositoryModuleParam, this.provideHttpClientProvider);
      this.providesLocalDataSourceProvider = RepositoryModule_ProvidesLocalDataSourceFactory.create(repositoryModuleParam, this.provideUserManagerProvider, this.providePreferencesProvider, this.provideContextProvider);
      // Both login data sources must be assigned on the two lines above before they are captured
      // here.
      this.provideLoginRepositoryProvider = RepositoryModule_ProvideLoginRepositoryFactory.create(repositoryModuleParam, this.provideNetworkDataSourceProvider, providesLocalDataSourceProvider);
    }

/**
 * Reads provideLoginRepositoryProvider, provideChatNetworkDataSourceProvider,
 * provideNcApiCoroutinesProvider and providePasswordPolicyRepositoryProvider, all assigned in
 * initialize2. initialize2 must therefore complete before this method runs.
 */
private void initialize3(final BusModule busModuleParam, final ContextModule contextModuleParam, final DatabaseModule databaseModuleParam, final RestModule restModuleParam, final ArbitraryStorageModule arbitraryStorageModuleParam, final RepositoryModule repositoryModuleParam, final UtilsModule utilsModuleParam, final ManagerModule managerModuleParam) {
      this.browserLoginActivityViewModelProvider = BrowserLoginActivityViewModel_Factory.create(this.provideLoginRepositoryProvider);
      this.contextChatViewModelProvider = ContextChatViewModel_Factory.create(this.provideChatNetworkDataSourceProvider);
      this.fileAttachmentPreviewViewModelProvider = FileAttachmentPreviewViewModel_Factory.create(this.provideContextProvider);
      this.provideStatusRepositoryProvider = RepositoryModule_ProvideStatusRepositoryFactory.create(repositoryModuleParam, this.provideNcApiCoroutinesProvider);
      this.statusViewModelProvider = StatusViewModel_Factory.create(this.provideStatusRepositoryProvider, this.provideLoggerProvider);
      // Turns the raw factory into a provider of StatusViewModel.Factory. statusViewModelProvider
      // must be assigned on the line above first.
      this.factoryProvider = StatusViewModel_Factory_Impl.createFactoryProvider(this.statusViewModelProvider);
      this.statusMessageViewModelProvider = StatusMessageViewModel_Factory.create(this.provideStatusRepositoryProvider);
      this.factoryProvider2 = StatusMessageViewModel_Factory_Impl.createFactoryProvider(this.statusMessageViewModelProvider);
      // DoubleCheck gives one NetworkMonitor per component, so every injection site observes the
      // same monitor.
      this.provideNetworkMonitorProvider = DoubleCheck.provider(DatabaseModule_ProvideNetworkMonitorFactory.create(databaseModuleParam, this.provideContextProvider));
      // One EventBus per component. greenrobot EventBus delivers an event only to subscribers
      // registered on the instance it was posted to, so all users must receive this same instance.
      this.provideEventBusProvider = DoubleCheck.provider(BusModule_ProvideEventBusFactory.create(busModuleParam));
      // SingleCheck keeps the first result it returns. Unlike DoubleCheck it takes no lock, so
      // concurrent first calls may build more than one PlatformPermissionUtil, but only one is
      // kept.
      this.providePermissionUtilProvider = SingleCheck.provider(UtilsModule_ProvidePermissionUtilFactory.create(utilsModuleParam, this.provideContextProvider));
      // The same single-instance caching, without locking, applies to MessageUtils.
      this.provideMessageUtilsProvider = SingleCheck.provider(UtilsModule_ProvideMessageUtilsFactory.create(utilsModuleParam, this.provideContextProvider));
      this.provideConversationCreationRepositoryProvider = RepositoryModule_ProvideConversationCreationRepositoryFactory.create(repositoryModuleParam, this.provideNcApiCoroutinesProvider);
      // ConversationCreator is unscoped, so each ConversationCreationViewModel gets a fresh one.
      // Its repository provider is also unscoped, so the creator and the view model each get their
      // own repository instance.
      this.conversationCreatorProvider = ConversationCreator_Factory.create(this.provideConversationCreationRepositoryProvider, this.provideLoggerProvider);
      // conversationCreatorProvider must be assigned on the line above and
      // providePasswordPolicyRepositoryProvider in initialize2 before this factory captures them.
      this.conversationCreationViewModelProvider = ConversationCreationViewModel_Factory.create(this.provideConversationCreationRepositoryProvider, this.conversationCreatorProvider, this.providePasswordPolicyRepositoryProvider);
      this.factoryProvider3 = ConversationCreationViewModel_Factory_Impl.createFactoryProvider(this.conversationCreationViewModelProvider);
      // The data sources and the audio store must be assigned before the waveform loader below
      // captures them. All three use DoubleCheck, so the loader uses the same instances as every
      // other place that injects them.
      this.chatAudioDataSourcesProvider = DoubleCheck.provider(ChatAudioDataSources_Factory.create(this.provideContextProvider, this.provideHttpClientProvider, this.provideUserManagerProvider));
      this.chatAudioStoreProvider = DoubleCheck.provider(ChatAudioStore_Factory.create(this.provideContextProvider));
      this.voiceMessageWaveformLoaderProvider = DoubleCheck.provider(VoiceMessageWaveformLoader_Factory.create(this.provideContextProvider, this.chatAudioDataSourcesProvider, this.chatAudioStoreProvider));
      this.chooseAccountShareToViewModelProvider = ChooseAccountShareToViewModel_Factory.create(this.provideUserManagerProvider);
      this.factoryProvider4 = ChooseAccountShareToViewModel_Factory_Impl.createFactoryProvider(this.chooseAccountShareToViewModelProvider);
      // Diagnosis reuses the shared NcApiCoroutines instance, so it goes through the same Retrofit
      // setup as the repositories.
      this.diagnosisViewModelProvider = DiagnosisViewModel_Factory.create(this.provideNcApiCoroutinesProvider, this.provideLoggerProvider);
      this.factoryProvider5 = DiagnosisViewModel_Factory_Impl.createFactoryProvider(this.diagnosisViewModelProvider);
      // The DAO providers are unscoped, so each get() asks the database provider again.
      // provideTalkDatabaseProvider must be assigned before this method runs.
      this.providesChatDaoProvider = DaosModule_ProvidesChatDaoFactory.create(this.provideTalkDatabaseProvider);
      this.providesChatBlocksDaoProvider = DaosModule_ProvidesChatBlocksDaoFactory.create(this.provideTalkDatabaseProvider);
    }
  }
}

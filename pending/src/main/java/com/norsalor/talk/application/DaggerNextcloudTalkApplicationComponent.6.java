package com.norsalor.talk.application;
import com.norsalor.talk.activities.BaseActivity;
import com.norsalor.talk.activities.BaseActivity_MembersInjector;
import com.norsalor.talk.activities.MainActivity;
import com.norsalor.talk.activities.MainActivity_MembersInjector;
import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.api.NcApiCoroutines;
import com.norsalor.talk.attachmentpreview.FileAttachmentPreviewFragment;
import com.norsalor.talk.attachmentpreview.FileAttachmentPreviewFragment_MembersInjector;
import com.norsalor.talk.chat.audio.ChatAudioDataSources;
import com.norsalor.talk.chat.audio.ChatAudioStore;
import com.norsalor.talk.chat.audio.VoiceMessageWaveformLoader;
import com.norsalor.talk.chat.data.io.VoiceMessageMediaService;
import com.norsalor.talk.chat.data.io.VoiceMessageMediaService_MembersInjector;
import com.norsalor.talk.conversationcreation.ConversationCreationActivity;
import com.norsalor.talk.conversationcreation.ConversationCreationActivity_MembersInjector;
import com.norsalor.talk.conversationcreation.viewmodel.ConversationCreationViewModel;
import com.norsalor.talk.conversationinfo.ConversationInfoActivity;
import com.norsalor.talk.conversationinfo.ConversationInfoActivity_MembersInjector;
import com.norsalor.talk.dagger.modules.ContextModule;
import com.norsalor.talk.dagger.modules.ContextModule_ProvideContextFactory;
import com.norsalor.talk.data.network.NetworkMonitor;
import com.norsalor.talk.diagnosis.DiagnosisActivity;
import com.norsalor.talk.diagnosis.DiagnosisActivity_MembersInjector;
import com.norsalor.talk.diagnosis.DiagnosisViewModel;
import com.norsalor.talk.jobs.AccountRemovalWorker;
import com.norsalor.talk.jobs.AccountRemovalWorker_MembersInjector;
import com.norsalor.talk.jobs.AddParticipantsToConversationWorker;
import com.norsalor.talk.jobs.AddParticipantsToConversationWorker_MembersInjector;
import com.norsalor.talk.jobs.GetFirebasePushTokenWorker;
import com.norsalor.talk.jobs.GetFirebasePushTokenWorker_MembersInjector;
import com.norsalor.talk.jobs.ShareOperationWorker;
import com.norsalor.talk.jobs.ShareOperationWorker_MembersInjector;
import com.norsalor.talk.jobs.SignalingSettingsWorker;
import com.norsalor.talk.jobs.SignalingSettingsWorker_MembersInjector;
import com.norsalor.talk.jobs.UploadAndShareFilesWorker;
import com.norsalor.talk.jobs.UploadAndShareFilesWorker_MembersInjector;
import com.norsalor.talk.jobs.WebsocketConnectionsWorker;
import com.norsalor.talk.jobs.WebsocketConnectionsWorker_MembersInjector;
import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.logger.LogsRepository;
import com.norsalor.talk.logger.ui.LogsActivity;
import com.norsalor.talk.logger.ui.LogsActivity_MembersInjector;
import com.norsalor.talk.receivers.ShareRecordingToChatReceiver;
import com.norsalor.talk.receivers.ShareRecordingToChatReceiver_MembersInjector;
import com.norsalor.talk.ui.chooseaccount.ChooseAccountShareToDialogFragment;
import com.norsalor.talk.ui.chooseaccount.ChooseAccountShareToDialogFragment_MembersInjector;
import com.norsalor.talk.ui.chooseaccount.ChooseAccountShareToViewModel;
import com.norsalor.talk.ui.dialog.DateTimeCompose;
import com.norsalor.talk.ui.dialog.DateTimeCompose_MembersInjector;
import com.norsalor.talk.ui.dialog.FilterConversationFragment;
import com.norsalor.talk.ui.dialog.FilterConversationFragment_MembersInjector;
import com.norsalor.talk.ui.dialog.MoreCallActionsDialog;
import com.norsalor.talk.ui.dialog.MoreCallActionsDialog_MembersInjector;
import com.norsalor.talk.ui.dialog.SetPhoneNumberDialogFragment;
import com.norsalor.talk.ui.dialog.SetPhoneNumberDialogFragment_MembersInjector;
import com.norsalor.talk.users.DefaultAccountProvider;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.AccountCookieInterceptor;
import com.norsalor.talk.utils.DateUtils;
import com.norsalor.talk.utils.message.MessageUtils;
import com.norsalor.talk.utils.permissions.PlatformPermissionUtil;
import com.norsalor.talk.utils.preferences.AppPreferences;
import dagger.internal.Provider;

import java.net.CookieManager;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * Dagger component for the application graph. The nested implementation keeps one Provider field
 * for each binding it looks up repeatedly, and one inject method for each type that receives field
 * injection.
 */
public final class DaggerNextcloudTalkApplicationComponent {
  /**
   * Each inject method writes fields into an object that already exists and returns that same
   * object. The fields stay unset until the matching method has run, so the activity, fragment,
   * worker, service or receiver must call it before using any injected member.
   */
  private static final class NextcloudTalkApplicationComponentImpl implements NextcloudTalkApplicationComponent {
    /**
     * Every injection reads these Provider fields with get(). Whether two injections receive the
     * same object depends on each binding's scope, not on this class.
     */
    Provider<DefaultAccountProvider> defaultAccountProvider;

    Provider<EventBus> provideEventBusProvider;

    Provider<AppPreferences> providePreferencesProvider;

    Provider<MessageUtils> provideMessageUtilsProvider;

    Provider<UserManager> provideUserManagerProvider;

    Provider<Logger> provideLoggerProvider;

    Provider<AccountCookieInterceptor> accountCookieInterceptorProvider;

    Provider<ChatAudioStore> chatAudioStoreProvider;

    Provider<NcApi> provideNcApiProvider;

    Provider<ChatAudioDataSources> chatAudioDataSourcesProvider;

    Provider<NetworkMonitor> provideNetworkMonitorProvider;

    Provider<ConversationCreationViewModel.Factory> factoryProvider3;

    Provider<ChooseAccountShareToViewModel.Factory> factoryProvider4;

    Provider<CookieManager> provideCookieManagerProvider;

    Provider<DiagnosisViewModel.Factory> factoryProvider5;

    Provider<LogsRepository> provideLogsRepositoryProvider;

    Provider<PlatformPermissionUtil> providePermissionUtilProvider;

    Provider<NcApiCoroutines> provideNcApiCoroutinesProvider;

    Provider<OkHttpClient> provideHttpClientProvider;

    Provider<Retrofit> provideRetrofitProvider;

    Provider<VoiceMessageWaveformLoader> voiceMessageWaveformLoaderProvider;

    Provider<DateUtils> provideDateUtilsProvider;

    /**
     * The context is taken directly from this module instance on every injection, not through a
     * Provider field.
     */
    private final ContextModule contextModule;

    /**
     * A subclass must repeat every BaseActivity setter, because member injection for a subclass
     * also fills the inherited fields. Leaving one out leaves that base field unset in this screen
     * only. The base fields are written first and the subclass's own fields after them, following
     * Dagger's superclass-before-subclass order.
     */
    private ConversationInfoActivity injectConversationInfoActivity(ConversationInfoActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactory());
      BaseActivity_MembersInjector.injectMessageUtils(instance, provideMessageUtilsProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider());
      BaseActivity_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      // This screen uses the shared viewModelFactory(). Only the three screens with their own
      // Factory types use a dedicated provider.
      ConversationInfoActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      ConversationInfoActivity_MembersInjector.injectNcApi(instance, provideNcApiProvider.get());
      ConversationInfoActivity_MembersInjector.injectDateUtils(instance, provideDateUtilsProvider.get());
      return instance;
    }

    /**
     * This repeats the same nine BaseActivity setters as every other activity injector. A new
     * BaseActivity field needs its setter added to each of them, not only to injectBaseActivity.
     */
    private LogsActivity injectLogsActivity(LogsActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactory());
      BaseActivity_MembersInjector.injectMessageUtils(instance, provideMessageUtilsProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider());
      BaseActivity_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      LogsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      LogsActivity_MembersInjector.injectLogsRepository(instance, provideLogsRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the theming helper is injected, and nothing from BaseActivity, because this is a dialog
     * fragment and not an activity.
     */
    private SetPhoneNumberDialogFragment injectSetPhoneNumberDialogFragment(
        SetPhoneNumberDialogFragment instance) {
      SetPhoneNumberDialogFragment_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      return instance;
    }

    /**
     * This worker receives the widest set of non-activity dependencies in the component: network
     * clients, preferences, storage, the three DAOs, the cookie interceptor and the chat audio
     * store.
     */
    private AccountRemovalWorker injectAccountRemovalWorker(AccountRemovalWorker instance) {
      AccountRemovalWorker_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      AccountRemovalWorker_MembersInjector.injectArbitraryStorageManager(instance, arbitraryStorageManager());
      AccountRemovalWorker_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      // Both the Retrofit instance and the OkHttpClient are injected separately. The worker
      // therefore gets whatever each binding returns, with no link between the two enforced here.
      AccountRemovalWorker_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      AccountRemovalWorker_MembersInjector.injectOkHttpClient(instance, provideHttpClientProvider.get());
      // The three DAO methods are called once each per injection instead of being read from a
      // stored Provider.
      AccountRemovalWorker_MembersInjector.injectChatMessagesDao(instance, chatMessagesDao());
      AccountRemovalWorker_MembersInjector.injectConversationsDao(instance, conversationsDao());
      AccountRemovalWorker_MembersInjector.injectChatBlocksDao(instance, chatBlocksDao());
      AccountRemovalWorker_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      AccountRemovalWorker_MembersInjector.injectAccountCookieInterceptor(instance, accountCookieInterceptorProvider.get());
      // The same chatAudioStoreProvider also feeds VoiceMessageMediaService. Whether both receive
      // one shared store depends on that binding's scope.
      AccountRemovalWorker_MembersInjector.injectChatAudioStore(instance, chatAudioStoreProvider.get());
      return instance;
    }

    private UploadAndShareFilesWorker injectUploadAndShareFilesWorker(UploadAndShareFilesWorker instance) {
      UploadAndShareFilesWorker_MembersInjector.injectNcApi(instance, provideNcApiProvider.get());
      UploadAndShareFilesWorker_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      UploadAndShareFilesWorker_MembersInjector.injectNcApiCoroutines(instance, provideNcApiCoroutinesProvider.get());
      UploadAndShareFilesWorker_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      UploadAndShareFilesWorker_MembersInjector.injectOkHttpClient(instance, provideHttpClientProvider.get());
      UploadAndShareFilesWorker_MembersInjector.injectPlatformPermissionUtil(instance, providePermissionUtilProvider.get());
      // The worker's injectChatDao setter is filled from the chat messages DAO binding.
      UploadAndShareFilesWorker_MembersInjector.injectChatDao(instance, chatMessagesDao());
      return instance;
    }

    private MoreCallActionsDialog injectMoreCallActionsDialog(MoreCallActionsDialog instance) {
      MoreCallActionsDialog_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      return instance;
    }

    /**
     * Only the user manager and the API are set. No preferences or HTTP client reach this worker
     * through this method.
     */
    private ShareOperationWorker injectShareOperationWorker(ShareOperationWorker instance) {
      ShareOperationWorker_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      ShareOperationWorker_MembersInjector.injectNcApi(instance, provideNcApiProvider.get());
      return instance;
    }

    /**
     * Preferences are the only dependency set for this worker.
     */
    private GetFirebasePushTokenWorker injectGetFirebasePushTokenWorker(
        GetFirebasePushTokenWorker instance) {
      GetFirebasePushTokenWorker_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      return instance;
    }

    private FileAttachmentPreviewFragment injectFileAttachmentPreviewFragment(
        FileAttachmentPreviewFragment instance) {
      FileAttachmentPreviewFragment_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      FileAttachmentPreviewFragment_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      FileAttachmentPreviewFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * UserManager is the only dependency set for this worker.
     */
    private WebsocketConnectionsWorker injectWebsocketConnectionsWorker(
        WebsocketConnectionsWorker instance) {
      WebsocketConnectionsWorker_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      return instance;
    }

    private DateTimeCompose injectDateTimeCompose(DateTimeCompose instance) {
      DateTimeCompose_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      return instance;
    }

    private ChooseAccountShareToDialogFragment injectChooseAccountShareToDialogFragment(
        ChooseAccountShareToDialogFragment instance) {
      // This fragment takes the ChooseAccountShareToViewModel.Factory from factoryProvider4. That
      // type is specific to it, so it cannot use the shared viewModelFactory().
      ChooseAccountShareToDialogFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider4.get());
      ChooseAccountShareToDialogFragment_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      // The cookie manager is injected here and nowhere else in this component.
      ChooseAccountShareToDialogFragment_MembersInjector.injectCookieManager(instance, provideCookieManagerProvider.get());
      return instance;
    }

    /**
     * Among the non-activity types, this worker and AddParticipantsToConversationWorker are the
     * only ones given the EventBus. Activities receive it through the BaseActivity setters
     * instead.
     */
    private SignalingSettingsWorker injectSignalingSettingsWorker(SignalingSettingsWorker instance) {
      SignalingSettingsWorker_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      SignalingSettingsWorker_MembersInjector.injectNcApi(instance, provideNcApiProvider.get());
      SignalingSettingsWorker_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      return instance;
    }

    private DiagnosisActivity injectDiagnosisActivity(DiagnosisActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactory());
      BaseActivity_MembersInjector.injectMessageUtils(instance, provideMessageUtilsProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider());
      BaseActivity_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      // This activity receives its own dependencies after the nine base setters. They include
      // storage, network monitoring, permissions and logs, and it is the only activity given both
      // the network monitor and the permission helper.
      DiagnosisActivity_MembersInjector.injectArbitraryStorageManager(instance, arbitraryStorageManager());
      // DiagnosisViewModel.Factory comes from factoryProvider5, not from the shared
      // viewModelFactory().
      DiagnosisActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider5.get());
      DiagnosisActivity_MembersInjector.injectNcApi(instance, provideNcApiProvider.get());
      DiagnosisActivity_MembersInjector.injectNetworkMonitor(instance, provideNetworkMonitorProvider.get());
      DiagnosisActivity_MembersInjector.injectPlatformPermissionUtil(instance, providePermissionUtilProvider.get());
      DiagnosisActivity_MembersInjector.injectLogsRepository(instance, provideLogsRepositoryProvider.get());
      return instance;
    }

    private FilterConversationFragment injectFilterConversationFragment(
        FilterConversationFragment instance) {
      FilterConversationFragment_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      // Besides theming, this fragment receives the storage manager, which is also injected into
      // AccountRemovalWorker and DiagnosisActivity.
      FilterConversationFragment_MembersInjector.injectArbitraryStorageManager(instance, arbitraryStorageManager());
      return instance;
    }

    private ShareRecordingToChatReceiver injectShareRecordingToChatReceiver(
        ShareRecordingToChatReceiver instance) {
      ShareRecordingToChatReceiver_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      ShareRecordingToChatReceiver_MembersInjector.injectNcApi(instance, provideNcApiProvider.get());
      return instance;
    }

    private VoiceMessageMediaService injectVoiceMessageMediaService(
        VoiceMessageMediaService instance) {
      // The service is given the audio data sources, store, waveform loader, network monitor and
      // preferences. None of the BaseActivity setters apply to it.
      VoiceMessageMediaService_MembersInjector.injectDataSources(instance, chatAudioDataSourcesProvider.get());
      VoiceMessageMediaService_MembersInjector.injectStore(instance, chatAudioStoreProvider.get());
      VoiceMessageMediaService_MembersInjector.injectWaveformLoader(instance, voiceMessageWaveformLoaderProvider.get());
      VoiceMessageMediaService_MembersInjector.injectNetworkMonitor(instance, provideNetworkMonitorProvider.get());
      VoiceMessageMediaService_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      return instance;
    }

    /**
     * This is the plain BaseActivity injector. Its nine-setter block is the template that every
     * activity injector in this class repeats before adding its own fields.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactory());
      BaseActivity_MembersInjector.injectMessageUtils(instance, provideMessageUtilsProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider());
      BaseActivity_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * MainActivity adds only the API on top of the base fields.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactory());
      BaseActivity_MembersInjector.injectMessageUtils(instance, provideMessageUtilsProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider());
      BaseActivity_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      MainActivity_MembersInjector.injectNcApi(instance, provideNcApiProvider.get());
      return instance;
    }

    /**
     * This sets the API, user manager and EventBus for the worker, in the same shape as
     * SignalingSettingsWorker but in a different order. Nothing in the shown code depends on the
     * order between these setters.
     */
    private AddParticipantsToConversationWorker injectAddParticipantsToConversationWorker(
        AddParticipantsToConversationWorker instance) {
      AddParticipantsToConversationWorker_MembersInjector.injectNcApi(instance, provideNcApiProvider.get());
      AddParticipantsToConversationWorker_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      AddParticipantsToConversationWorker_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      return instance;
    }

    private ConversationCreationActivity injectConversationCreationActivity(
        ConversationCreationActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactory());
      BaseActivity_MembersInjector.injectMessageUtils(instance, provideMessageUtilsProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider());
      BaseActivity_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      // ConversationCreationViewModel.Factory comes from factoryProvider3 because this screen
      // needs that specific Factory type, not the shared one.
      ConversationCreationActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider3.get());
      return instance;
    }
  }
}

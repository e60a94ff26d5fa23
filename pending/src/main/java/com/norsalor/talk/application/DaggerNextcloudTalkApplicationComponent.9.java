package com.norsalor.talk.application;

import com.norsalor.talk.account.BrowserLoginActivity;
import com.norsalor.talk.account.BrowserLoginActivity_MembersInjector;
import com.norsalor.talk.activities.BaseActivity_MembersInjector;
import com.norsalor.talk.activities.CallActivity;
import com.norsalor.talk.activities.CallActivity_MembersInjector;
import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.api.NcApiCoroutines;
import com.norsalor.talk.chat.MessageInputVoiceRecordingFragment;
import com.norsalor.talk.chat.MessageInputVoiceRecordingFragment_MembersInjector;
import com.norsalor.talk.chat.audio.ChatAudioSpeeds;
import com.norsalor.talk.chat.audio.ChatAudioStore;
import com.norsalor.talk.contacts.ContactsViewModel;
import com.norsalor.talk.contextchat.ContextChatViewModel;
import com.norsalor.talk.conversationlist.ConversationsListActivity;
import com.norsalor.talk.conversationlist.ConversationsListActivity_MembersInjector;
import com.norsalor.talk.conversationlist.data.network.ConversationListUpdater;
import com.norsalor.talk.conversationlist.viewmodels.ConversationsListViewModel;
import com.norsalor.talk.conversationtags.viewmodels.ConversationTagsViewModel;
import com.norsalor.talk.dagger.modules.ContextModule;
import com.norsalor.talk.dagger.modules.ContextModule_ProvideContextFactory;
import com.norsalor.talk.data.network.NetworkMonitor;
import com.norsalor.talk.fullscreenfile.FullScreenTextViewerActivity;
import com.norsalor.talk.invitation.InvitationsActivity;
import com.norsalor.talk.invitation.InvitationsActivity_MembersInjector;
import com.norsalor.talk.jobs.ContactAddressBookWorker;
import com.norsalor.talk.jobs.ContactAddressBookWorker_MembersInjector;
import com.norsalor.talk.jobs.ConversationActionWorker;
import com.norsalor.talk.jobs.ConversationActionWorker_MembersInjector;
import com.norsalor.talk.jobs.DownloadFileToCacheWorker;
import com.norsalor.talk.jobs.DownloadFileToCacheWorker_MembersInjector;
import com.norsalor.talk.jobs.ReadMarkerSyncWorker;
import com.norsalor.talk.jobs.ReadMarkerSyncWorker_MembersInjector;
import com.norsalor.talk.jobs.SendMessageWorker;
import com.norsalor.talk.jobs.SendMessageWorker_MembersInjector;
import com.norsalor.talk.location.GeocodingActivity;
import com.norsalor.talk.location.GeocodingActivity_MembersInjector;
import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.logger.LoggerImpl;
import com.norsalor.talk.mediaviewer.activities.MediaViewerActivity;
import com.norsalor.talk.mediaviewer.activities.MediaViewerActivity_MembersInjector;
import com.norsalor.talk.openconversations.ListOpenConversationsActivity;
import com.norsalor.talk.openconversations.ListOpenConversationsActivity_MembersInjector;
import com.norsalor.talk.openconversations.viewmodels.OpenConversationsViewModel;
import com.norsalor.talk.presenters.MentionAutocompletePresenter;
import com.norsalor.talk.presenters.MentionAutocompletePresenter_MembersInjector;
import com.norsalor.talk.threadsoverview.ThreadsOverviewActivity;
import com.norsalor.talk.threadsoverview.ThreadsOverviewActivity_MembersInjector;
import com.norsalor.talk.threadsoverview.viewmodels.ThreadsOverviewViewModel;
import com.norsalor.talk.ui.PlaybackSpeedControl;
import com.norsalor.talk.ui.PlaybackSpeedControl_MembersInjector;
import com.norsalor.talk.users.DefaultAccountProvider;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.message.MessageUtils;
import com.norsalor.talk.utils.permissions.PlatformPermissionUtil;
import com.norsalor.talk.utils.preferences.AppPreferences;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Container for the component implementation. Callers reach the graph only through the
 * NextcloudTalkApplicationComponent interface that the nested class implements.
 */
public final class DaggerNextcloudTalkApplicationComponent {

  /**
   * Holds one Provider per shared binding. Each inject method hands a fully populated instance
   * back to its caller. Every Provider field must be assigned before any inject method runs; a
   * null field fails with NullPointerException at the first get() on it.
   */
  private static final class NextcloudTalkApplicationComponentImpl implements NextcloudTalkApplicationComponent {
    Provider<ChatAudioSpeeds> chatAudioSpeedsProvider;

    Provider<ChatAudioStore> chatAudioStoreProvider;

    Provider<DefaultAccountProvider> defaultAccountProvider;

    /**
     * The numeric suffixes on these factory fields carry no meaning. The generic type alone says
     * which view-model factory each one yields.
     */
    Provider<ConversationsListViewModel.Factory> factoryProvider10;

    Provider<ConversationTagsViewModel.Factory> factoryProvider11;

    Provider<ThreadsOverviewViewModel.Factory> factoryProvider12;

    Provider<OpenConversationsViewModel.Factory> factoryProvider13;

    Provider<ContactsViewModel.Factory> factoryProvider7;

    /**
     * The application receives this coroutine scope. Which scope it is, and how long it lives, is
     * decided by the provider, not here.
     */
    Provider<CoroutineScope> provideApplicationScopeProvider;

    Provider<Cache> provideCacheProvider;

    Provider<ConversationListUpdater> provideConversationListUpdaterProvider;

    Provider<EventBus> provideEventBusProvider;

    Provider<OkHttpClient> provideHttpClientProvider;

    /**
     * The application is given the concrete LoggerImpl, while activities are given the Logger
     * interface from the next provider. Whether both yield the same object depends on how the two
     * providers are bound.
     */
    Provider<LoggerImpl> provideLoggerImplProvider;

    Provider<Logger> provideLoggerProvider;

    Provider<MessageUtils> provideMessageUtilsProvider;

    Provider<NcApiCoroutines> provideNcApiCoroutinesProvider;

    Provider<NcApi> provideNcApiProvider;

    Provider<NetworkMonitor> provideNetworkMonitorProvider;

    Provider<PlatformPermissionUtil> providePermissionUtilProvider;

    Provider<AppPreferences> providePreferencesProvider;

    Provider<UserManager> provideUserManagerProvider;

    /**
     * The only module kept directly. The Context is read from it on every activity injection
     * through the static factory call instead of through a Provider field.
     */
    private final ContextModule contextModule;

    /**
     * Populates a ConversationsListActivity and returns the same instance. Every get() runs at
     * this moment, so a provider that throws leaves the activity with only the fields set before
     * it.
     */
    private ConversationsListActivity injectConversationsListActivity(
        ConversationsListActivity instance) {
      // BaseActivity members are set before the subclass's own members. Each activity injector
      // below repeats this same nine-line block. A new BaseActivity field has to be added to every
      // one of them, or that activity keeps the field unset.
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactory());
      BaseActivity_MembersInjector.injectMessageUtils(instance, provideMessageUtilsProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider());
      BaseActivity_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      // From here on, only fields declared by ConversationsListActivity are set. This activity
      // needs more collaborators than any other in this component.
      ConversationsListActivity_MembersInjector.injectNcApiCoroutines(instance, provideNcApiCoroutinesProvider.get());
      ConversationsListActivity_MembersInjector.injectPlatformPermissionUtil(instance, providePermissionUtilProvider.get());
      ConversationsListActivity_MembersInjector.injectConversationsListViewModelFactory(instance, factoryProvider10.get());
      ConversationsListActivity_MembersInjector.injectConversationTagsViewModelFactory(instance, factoryProvider11.get());
      ConversationsListActivity_MembersInjector.injectNetworkMonitor(instance, provideNetworkMonitorProvider.get());
      ConversationsListActivity_MembersInjector.injectContactsViewModelFactory(instance, factoryProvider7.get());
      ConversationsListActivity_MembersInjector.injectRemoteWipeHandler(instance, remoteWipeHandler());
      ConversationsListActivity_MembersInjector.injectChatAudioStore(instance, chatAudioStoreProvider.get());
      ConversationsListActivity_MembersInjector.injectChatAudioSpeeds(instance, chatAudioSpeedsProvider.get());
      return instance;
    }

    /**
     * Not an activity, so no BaseActivity block. Only the API, the user manager and theming are
     * set.
     */
    private MentionAutocompletePresenter injectMentionAutocompletePresenter(
        MentionAutocompletePresenter instance) {
      MentionAutocompletePresenter_MembersInjector.injectNcApi(instance, provideNcApiProvider.get());
      MentionAutocompletePresenter_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      MentionAutocompletePresenter_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      return instance;
    }

    /**
     * Base members first, then the single view-model factory of MediaViewerActivity.
     */
    private MediaViewerActivity injectMediaViewerActivity(MediaViewerActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactory());
      BaseActivity_MembersInjector.injectMessageUtils(instance, provideMessageUtilsProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider());
      BaseActivity_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      // viewModelFactory() is a method call, not a Provider field. BrowserLoginActivity,
      // CallActivity and InvitationsActivity obtain their factory the same way.
      MediaViewerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * A fragment, so it receives only theming. None of the BaseActivity members are set here.
     */
    private MessageInputVoiceRecordingFragment injectMessageInputVoiceRecordingFragment(
        MessageInputVoiceRecordingFragment instance) {
      MessageInputVoiceRecordingFragment_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      return instance;
    }

    /**
     * Sets the application's own fields. It shares the preferences, HTTP client and user manager
     * providers used by the activities and workers.
     */
    private NextcloudTalkApplication injectNextcloudTalkApplication(NextcloudTalkApplication instance) {
      NextcloudTalkApplication_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      NextcloudTalkApplication_MembersInjector.injectOkHttpClient(instance, provideHttpClientProvider.get());
      NextcloudTalkApplication_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      NextcloudTalkApplication_MembersInjector.injectAppScope(instance, provideApplicationScopeProvider.get());
      NextcloudTalkApplication_MembersInjector.injectLogger(instance, provideLoggerImplProvider.get());
      return instance;
    }

    /**
     * Base members, then the API and HTTP client that GeocodingActivity uses directly.
     */
    private GeocodingActivity injectGeocodingActivity(GeocodingActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactory());
      BaseActivity_MembersInjector.injectMessageUtils(instance, provideMessageUtilsProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider());
      BaseActivity_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      GeocodingActivity_MembersInjector.injectNcApi(instance, provideNcApiProvider.get());
      GeocodingActivity_MembersInjector.injectOkHttpClient(instance, provideHttpClientProvider.get());
      return instance;
    }

    /**
     * A worker is not an activity, so none of the BaseActivity fields apply. It gets the user
     * manager, the chat network source and the chat DAO.
     */
    private SendMessageWorker injectSendMessageWorker(SendMessageWorker instance) {
      SendMessageWorker_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      SendMessageWorker_MembersInjector.injectChatNetworkDataSource(instance, chatNetworkDataSource());
      SendMessageWorker_MembersInjector.injectChatDao(instance, chatMessagesDao());
      return instance;
    }

    private PlaybackSpeedControl injectPlaybackSpeedControl(PlaybackSpeedControl instance) {
      PlaybackSpeedControl_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      return instance;
    }

    /**
     * This worker is given both the conversations repository and the list updater from the shared
     * provider. The list updater is also handed to ReadMarkerSyncWorker.
     */
    private ConversationActionWorker injectConversationActionWorker(
        ConversationActionWorker instance) {
      ConversationActionWorker_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      ConversationActionWorker_MembersInjector.injectConversationsRepository(instance, conversationsRepository());
      ConversationActionWorker_MembersInjector.injectConversationListUpdater(instance, provideConversationListUpdaterProvider.get());
      return instance;
    }

    /**
     * Base members, then the threads overview factory and the API.
     */
    private ThreadsOverviewActivity injectThreadsOverviewActivity(ThreadsOverviewActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactory());
      BaseActivity_MembersInjector.injectMessageUtils(instance, provideMessageUtilsProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider());
      BaseActivity_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      ThreadsOverviewActivity_MembersInjector.injectThreadsOverviewViewModelFactory(instance, factoryProvider12.get());
      ThreadsOverviewActivity_MembersInjector.injectNcApi(instance, provideNcApiProvider.get());
      return instance;
    }

    /**
     * Base members, then the factory for open conversations. The subclass setter is named
     * injectViewModelFactory, but its value comes from factoryProvider13, not from
     * viewModelFactory().
     */
    private ListOpenConversationsActivity injectListOpenConversationsActivity(
        ListOpenConversationsActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactory());
      BaseActivity_MembersInjector.injectMessageUtils(instance, provideMessageUtilsProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider());
      BaseActivity_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      ListOpenConversationsActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider13.get());
      return instance;
    }

    /**
     * Base members, then the shared view-model factory.
     */
    private BrowserLoginActivity injectBrowserLoginActivity(BrowserLoginActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactory());
      BaseActivity_MembersInjector.injectMessageUtils(instance, provideMessageUtilsProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider());
      BaseActivity_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      BrowserLoginActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Sets the most subclass fields of any activity besides the conversations list. It is the only
     * one here that receives the OkHttp Cache.
     */
    private CallActivity injectCallActivity(CallActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactory());
      BaseActivity_MembersInjector.injectMessageUtils(instance, provideMessageUtilsProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider());
      BaseActivity_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      CallActivity_MembersInjector.injectNcApi(instance, provideNcApiProvider.get());
      // The Cache comes from its own provider, separate from provideHttpClientProvider. Nothing in
      // this method links the two objects.
      CallActivity_MembersInjector.injectCache(instance, provideCacheProvider.get());
      CallActivity_MembersInjector.injectPermissionUtil(instance, providePermissionUtilProvider.get());
      CallActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Worker; gets the user manager, the chat network source and the list updater, with no DAO.
     */
    private ReadMarkerSyncWorker injectReadMarkerSyncWorker(ReadMarkerSyncWorker instance) {
      ReadMarkerSyncWorker_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      ReadMarkerSyncWorker_MembersInjector.injectChatNetworkDataSource(instance, chatNetworkDataSource());
      ReadMarkerSyncWorker_MembersInjector.injectConversationListUpdater(instance, provideConversationListUpdaterProvider.get());
      return instance;
    }

    /**
     * Worker; gets the API, the user manager and preferences, with no network data source.
     */
    private DownloadFileToCacheWorker injectDownloadFileToCacheWorker(
        DownloadFileToCacheWorker instance) {
      DownloadFileToCacheWorker_MembersInjector.injectNcApi(instance, provideNcApiProvider.get());
      DownloadFileToCacheWorker_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      DownloadFileToCacheWorker_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      return instance;
    }

    private InvitationsActivity injectInvitationsActivity(InvitationsActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactory());
      BaseActivity_MembersInjector.injectMessageUtils(instance, provideMessageUtilsProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider());
      BaseActivity_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      InvitationsActivity_MembersInjector.injectNcApi(instance, provideNcApiProvider.get());
      InvitationsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Receives only the BaseActivity members. FullScreenTextViewerActivity declares no injected
     * fields of its own.
     */
    private FullScreenTextViewerActivity injectFullScreenTextViewerActivity(
        FullScreenTextViewerActivity instance) {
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
     * Worker that receives the default account provider directly. Activities get theirs through
     * the BaseActivity block.
     */
    private ContactAddressBookWorker injectContactAddressBookWorker(
        ContactAddressBookWorker instance) {
      ContactAddressBookWorker_MembersInjector.injectNcApi(instance, provideNcApiProvider.get());
      ContactAddressBookWorker_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      ContactAddressBookWorker_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider());
      ContactAddressBookWorker_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      return instance;
    }

    /**
     * The body is empty, so calling this sets nothing on the view model. It only satisfies the
     * interface method.
     */
    @Override
    public void inject(ContextChatViewModel contextChatViewModel) {
    }
  }
}

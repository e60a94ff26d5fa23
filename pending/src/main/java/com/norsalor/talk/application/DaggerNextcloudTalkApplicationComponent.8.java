package com.norsalor.talk.application;

import com.norsalor.talk.account.ServerSelectionActivity;
import com.norsalor.talk.account.ServerSelectionActivity_MembersInjector;
import com.norsalor.talk.account.SwitchAccountActivity;
import com.norsalor.talk.account.SwitchAccountActivity_MembersInjector;
import com.norsalor.talk.activities.BaseActivity_MembersInjector;
import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.api.NcApiCoroutines;
import com.norsalor.talk.chat.ChatActivity;
import com.norsalor.talk.chat.ChatActivity_MembersInjector;
import com.norsalor.talk.chat.MessageInputFragment;
import com.norsalor.talk.chat.MessageInputFragment_MembersInjector;
import com.norsalor.talk.chat.audio.ChatAudioSpeeds;
import com.norsalor.talk.chat.audio.ChatAudioStore;
import com.norsalor.talk.chat.viewmodels.ChatViewModel;
import com.norsalor.talk.chat.viewmodels.MessageInputViewModel;
import com.norsalor.talk.chat.viewmodels.MessageInputViewModel_MembersInjector;
import com.norsalor.talk.conversation.RenameConversationDialogFragment;
import com.norsalor.talk.conversation.RenameConversationDialogFragment_MembersInjector;
import com.norsalor.talk.conversationlist.data.OfflineConversationsRepository;
import com.norsalor.talk.dagger.modules.ContextModule;
import com.norsalor.talk.dagger.modules.ContextModule_ProvideContextFactory;
import com.norsalor.talk.dagger.modules.ManagerModule;
import com.norsalor.talk.dagger.modules.ManagerModule_ProvideAudioRecorderManagerFactory;
import com.norsalor.talk.dagger.modules.ManagerModule_ProvideMediaPlayerManagerFactory;
import com.norsalor.talk.data.network.NetworkMonitor;
import com.norsalor.talk.jobs.LeaveConversationWorker;
import com.norsalor.talk.jobs.LeaveConversationWorker_MembersInjector;
import com.norsalor.talk.jobs.RemoteWipeSuccessWorker;
import com.norsalor.talk.jobs.RemoteWipeSuccessWorker_MembersInjector;
import com.norsalor.talk.lock.LockedActivity;
import com.norsalor.talk.lock.LockedActivity_MembersInjector;
import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.logger.LogsRepository;
import com.norsalor.talk.polls.ui.PollCreateDialogFragment;
import com.norsalor.talk.polls.ui.PollCreateDialogFragment_MembersInjector;
import com.norsalor.talk.profile.ProfileActivity;
import com.norsalor.talk.profile.ProfileActivity_MembersInjector;
import com.norsalor.talk.receivers.DismissRecordingAvailableReceiver;
import com.norsalor.talk.receivers.DismissRecordingAvailableReceiver_MembersInjector;
import com.norsalor.talk.remotefilebrowser.activities.RemoteFileBrowserActivity;
import com.norsalor.talk.remotefilebrowser.activities.RemoteFileBrowserActivity_MembersInjector;
import com.norsalor.talk.remotefilebrowser.viewmodels.RemoteFileBrowserItemsViewModel;
import com.norsalor.talk.settings.SettingsActivity;
import com.norsalor.talk.settings.SettingsActivity_MembersInjector;
import com.norsalor.talk.shareditems.activities.SharedItemsActivity;
import com.norsalor.talk.shareditems.activities.SharedItemsActivity_MembersInjector;
import com.norsalor.talk.ui.dialog.SaveToStorageDialogFragment;
import com.norsalor.talk.ui.dialog.SaveToStorageDialogFragment_MembersInjector;
import com.norsalor.talk.users.DefaultAccountProvider;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.DateUtils;
import com.norsalor.talk.utils.PushUtils;
import com.norsalor.talk.utils.PushUtils_MembersInjector;
import com.norsalor.talk.utils.message.MessageUtils;
import com.norsalor.talk.utils.permissions.PlatformPermissionUtil;
import com.norsalor.talk.utils.power.PowerManagerUtils;
import com.norsalor.talk.utils.power.PowerManagerUtils_MembersInjector;
import com.norsalor.talk.utils.preferences.AppPreferences;
import com.norsalor.talk.utils.preferences.preferencestorage.DatabaseStorageModule;
import com.norsalor.talk.utils.preferences.preferencestorage.DatabaseStorageModule_MembersInjector;
import com.norsalor.talk.webrtc.WebSocketConnectionHelper;
import com.norsalor.talk.webrtc.WebSocketConnectionHelper_MembersInjector;
import dagger.internal.Provider;

import java.net.CookieManager;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the component implementation that sets injected members on activities, fragments, workers,
 * receivers and helpers after they have been constructed.
 */
public final class DaggerNextcloudTalkApplicationComponent {

  /**
   * Each inject method takes an instance that has already been built, fills its members from the
   * providers and modules held here, and hands back the same instance.
   */
  private static final class NextcloudTalkApplicationComponentImpl implements NextcloudTalkApplicationComponent {
    /**
     * These provider fields are not final and start out null; every inject method below calls
     * get() on them directly, so all of them must be assigned before the first injection runs, or
     * that call throws a NullPointerException.
     */
    Provider<ChatAudioSpeeds> chatAudioSpeedsProvider;

    Provider<ChatAudioStore> chatAudioStoreProvider;

    Provider<ChatViewModel.ChatViewModelFactory> chatViewModelFactoryProvider;

    Provider<DefaultAccountProvider> defaultAccountProvider;

    /**
     * Only the remote file browser reads this provider. It supplies that screen's own factory type
     * rather than the shared view-model factory.
     */
    Provider<RemoteFileBrowserItemsViewModel.Factory> factoryProvider9;

    Provider<CookieManager> provideCookieManagerProvider;

    Provider<DateUtils> provideDateUtilsProvider;

    Provider<EventBus> provideEventBusProvider;

    Provider<OkHttpClient> provideHttpClientProvider;

    Provider<Logger> provideLoggerProvider;

    Provider<LogsRepository> provideLogsRepositoryProvider;

    Provider<MessageUtils> provideMessageUtilsProvider;

    Provider<NcApiCoroutines> provideNcApiCoroutinesProvider;

    Provider<NcApi> provideNcApiProvider;

    Provider<NetworkMonitor> provideNetworkMonitorProvider;

    Provider<OfflineConversationsRepository> provideOfflineFirstConversationsRepositoryProvider;

    Provider<PlatformPermissionUtil> providePermissionUtilProvider;

    Provider<AppPreferences> providePreferencesProvider;

    Provider<UserManager> provideUserManagerProvider;

    /**
     * Both modules are final and are read on every injection that needs them, so each one has to
     * be set when the component is created.
     */
    private final ContextModule contextModule;

    private final ManagerModule managerModule;

    /**
     * Sets members on an activity that already exists: the nine base-activity members first, then
     * the chat screen's own. Returns the same object so the caller can inject and go on in one
     * expression.
     */
    private ChatActivity injectChatActivity(ChatActivity instance) {
      // The nine base-activity members are set first and in the same order in every activity
      // method below. Adding or removing a base member means editing each of these methods, or
      // some activities will be left without it.
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactory());
      BaseActivity_MembersInjector.injectMessageUtils(instance, provideMessageUtilsProvider.get());
      // The context is read through contextModule on every call and is not held in a field of this
      // component.
      BaseActivity_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider());
      BaseActivity_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      // The chat screen's own members follow the base ones. It gets both NcApi and
      // NcApiCoroutines, so both providers must be ready before a chat opens.
      ChatActivity_MembersInjector.injectNcApi(instance, provideNcApiProvider.get());
      ChatActivity_MembersInjector.injectNcApiCoroutines(instance, provideNcApiCoroutinesProvider.get());
      ChatActivity_MembersInjector.injectPermissionUtil(instance, providePermissionUtilProvider.get());
      ChatActivity_MembersInjector.injectDateUtils(instance, provideDateUtilsProvider.get());
      ChatActivity_MembersInjector.injectColorUtil(instance, colorUtil());
      ChatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      ChatActivity_MembersInjector.injectNetworkMonitor(instance, provideNetworkMonitorProvider.get());
      ChatActivity_MembersInjector.injectChatAudioStore(instance, chatAudioStoreProvider.get());
      ChatActivity_MembersInjector.injectChatAudioSpeeds(instance, chatAudioSpeedsProvider.get());
      ChatActivity_MembersInjector.injectChatViewModelFactory(instance, chatViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Sets the storage manager and both API clients on a preference storage module that already
     * exists.
     */
    private DatabaseStorageModule injectDatabaseStorageModule(DatabaseStorageModule instance) {
      DatabaseStorageModule_MembersInjector.injectArbitraryStorageManager(instance, arbitraryStorageManager());
      DatabaseStorageModule_MembersInjector.injectNcApi(instance, provideNcApiProvider.get());
      DatabaseStorageModule_MembersInjector.injectNcApiCoroutines(instance, provideNcApiCoroutinesProvider.get());
      return instance;
    }

    /**
     * The receiver needs the user manager and the API client before it handles a broadcast, so
     * this must run before any use of those members.
     */
    private DismissRecordingAvailableReceiver injectDismissRecordingAvailableReceiver(
        DismissRecordingAvailableReceiver instance) {
      DismissRecordingAvailableReceiver_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      DismissRecordingAvailableReceiver_MembersInjector.injectNcApi(instance, provideNcApiProvider.get());
      return instance;
    }

    /**
     * The worker gets the API client, the user manager and the offline-first conversations
     * repository. All three providers must be set before the worker is injected.
     */
    private LeaveConversationWorker injectLeaveConversationWorker(LeaveConversationWorker instance) {
      LeaveConversationWorker_MembersInjector.injectNcApi(instance, provideNcApiProvider.get());
      LeaveConversationWorker_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      LeaveConversationWorker_MembersInjector.injectConversationsRepository(instance, provideOfflineFirstConversationsRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets only the context and the app preferences. None of the base-activity members are set
     * here.
     */
    private LockedActivity injectLockedActivity(LockedActivity instance) {
      LockedActivity_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      LockedActivity_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      return instance;
    }

    /**
     * Sets theme, user, network, message and date members on the input fragment. No base-activity
     * members apply here.
     */
    private MessageInputFragment injectMessageInputFragment(MessageInputFragment instance) {
      MessageInputFragment_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      MessageInputFragment_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      MessageInputFragment_MembersInjector.injectNetworkMonitor(instance, provideNetworkMonitorProvider.get());
      MessageInputFragment_MembersInjector.injectMessageUtils(instance, provideMessageUtilsProvider.get());
      MessageInputFragment_MembersInjector.injectDateUtils(instance, provideDateUtilsProvider.get());
      return instance;
    }

    /**
     * Sets the audio recorder, the media player and the audio focus manager on a view model that
     * already exists.
     */
    private MessageInputViewModel injectMessageInputViewModel(MessageInputViewModel instance) {
      // The recorder and player come straight from managerModule on every injection rather than
      // through a cached Provider. Whether each call builds a new object depends on the module.
      MessageInputViewModel_MembersInjector.injectAudioRecorderManager(instance, ManagerModule_ProvideAudioRecorderManagerFactory.provideAudioRecorderManager(managerModule));
      MessageInputViewModel_MembersInjector.injectMediaPlayerManager(instance, ManagerModule_ProvideMediaPlayerManagerFactory.provideMediaPlayerManager(managerModule));
      MessageInputViewModel_MembersInjector.injectAudioFocusRequestManager(instance, audioFocusRequestManager());
      return instance;
    }

    /**
     * Sets the shared view-model factory, theming and the logger on the poll dialog.
     */
    private PollCreateDialogFragment injectPollCreateDialogFragment(PollCreateDialogFragment instance) {
      PollCreateDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      PollCreateDialogFragment_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      PollCreateDialogFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * Sets only the context. It comes from contextModule, so that module must be set.
     */
    private PowerManagerUtils injectPowerManagerUtils(PowerManagerUtils instance) {
      PowerManagerUtils_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      return instance;
    }

    /**
     * Sets the base-activity members, then the API client for the profile screen.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactory());
      BaseActivity_MembersInjector.injectMessageUtils(instance, provideMessageUtilsProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider());
      BaseActivity_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      ProfileActivity_MembersInjector.injectNcApi(instance, provideNcApiProvider.get());
      return instance;
    }

    /**
     * Sets the user manager, preferences, the storage manager and the event bus. All of them are
     * needed before the helper is used.
     */
    private PushUtils injectPushUtils(PushUtils instance) {
      PushUtils_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      PushUtils_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      PushUtils_MembersInjector.injectArbitraryStorageManager(instance, arbitraryStorageManager());
      PushUtils_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      return instance;
    }

    private RemoteFileBrowserActivity injectRemoteFileBrowserActivity(RemoteFileBrowserActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactory());
      BaseActivity_MembersInjector.injectMessageUtils(instance, provideMessageUtilsProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider());
      BaseActivity_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      // This screen takes its view-model factory from the remote-file-browser provider, not from
      // viewModelFactory(). Swapping the two would pass the wrong factory type.
      RemoteFileBrowserActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider9.get());
      RemoteFileBrowserActivity_MembersInjector.injectDateUtils(instance, provideDateUtilsProvider.get());
      return instance;
    }

    /**
     * Sets only the coroutine API client.
     */
    private RemoteWipeSuccessWorker injectRemoteWipeSuccessWorker(RemoteWipeSuccessWorker instance) {
      RemoteWipeSuccessWorker_MembersInjector.injectNcApiCoroutines(instance, provideNcApiCoroutinesProvider.get());
      return instance;
    }

    /**
     * Sets the view-model factory, theming, the event bus and the logger on the rename dialog.
     */
    private RenameConversationDialogFragment injectRenameConversationDialogFragment(
        RenameConversationDialogFragment instance) {
      RenameConversationDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      RenameConversationDialogFragment_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      RenameConversationDialogFragment_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      RenameConversationDialogFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * Sets only theming on the save-to-storage dialog.
     */
    private SaveToStorageDialogFragment injectSaveToStorageDialogFragment(SaveToStorageDialogFragment instance) {
      SaveToStorageDialogFragment_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      return instance;
    }

    /**
     * Sets the base-activity members, then the API client and the network monitor.
     */
    private ServerSelectionActivity injectServerSelectionActivity(ServerSelectionActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactory());
      BaseActivity_MembersInjector.injectMessageUtils(instance, provideMessageUtilsProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider());
      BaseActivity_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      ServerSelectionActivity_MembersInjector.injectNcApi(instance, provideNcApiProvider.get());
      ServerSelectionActivity_MembersInjector.injectNetworkMonitor(instance, provideNetworkMonitorProvider.get());
      return instance;
    }

    /**
     * Sets the base-activity members and then five settings members. This needs more providers
     * than any other method here, including the logs repository.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactory());
      BaseActivity_MembersInjector.injectMessageUtils(instance, provideMessageUtilsProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider());
      BaseActivity_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      SettingsActivity_MembersInjector.injectNcApi(instance, provideNcApiProvider.get());
      SettingsActivity_MembersInjector.injectNetworkMonitor(instance, provideNetworkMonitorProvider.get());
      SettingsActivity_MembersInjector.injectNcApiCoroutines(instance, provideNcApiCoroutinesProvider.get());
      SettingsActivity_MembersInjector.injectPlatformPermissionUtil(instance, providePermissionUtilProvider.get());
      SettingsActivity_MembersInjector.injectLogsRepository(instance, provideLogsRepositoryProvider.get());
      return instance;
    }

    private SharedItemsActivity injectSharedItemsActivity(SharedItemsActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactory());
      BaseActivity_MembersInjector.injectMessageUtils(instance, provideMessageUtilsProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider());
      BaseActivity_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      // This activity receives both the shared view-model factory and the chat view-model factory.
      // Both must stay wired for its lists and its chat-based parts.
      SharedItemsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      SharedItemsActivity_MembersInjector.injectChatViewModelFactory(instance, chatViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Sets the base-activity members, then the cookie manager used when switching accounts.
     */
    private SwitchAccountActivity injectSwitchAccountActivity(SwitchAccountActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactory());
      BaseActivity_MembersInjector.injectMessageUtils(instance, provideMessageUtilsProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider());
      BaseActivity_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      SwitchAccountActivity_MembersInjector.injectCookieManager(instance, provideCookieManagerProvider.get());
      return instance;
    }

    /**
     * Sets only the OkHttp client, taken from provideHttpClientProvider.
     */
    private WebSocketConnectionHelper injectWebSocketConnectionHelper(WebSocketConnectionHelper instance) {
      WebSocketConnectionHelper_MembersInjector.injectOkHttpClient(instance, provideHttpClientProvider.get());
      return instance;
    }
  }
}

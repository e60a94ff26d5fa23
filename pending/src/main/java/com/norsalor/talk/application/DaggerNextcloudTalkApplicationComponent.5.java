package com.norsalor.talk.application;
import com.norsalor.talk.account.AccountVerificationActivity;
import com.norsalor.talk.account.BrowserLoginActivity;
import com.norsalor.talk.account.ServerSelectionActivity;
import com.norsalor.talk.account.SwitchAccountActivity;
import com.norsalor.talk.activities.BaseActivity;
import com.norsalor.talk.activities.CallActivity;
import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.attachmentpreview.FileAttachmentPreviewFragment;
import com.norsalor.talk.callnotification.CallNotificationActivity;
import com.norsalor.talk.chat.ChatActivity;
import com.norsalor.talk.chat.MessageInputFragment;
import com.norsalor.talk.chat.MessageInputVoiceRecordingFragment;
import com.norsalor.talk.chat.ScheduledMessagesActivity;
import com.norsalor.talk.chat.data.io.VoiceMessageMediaService;
import com.norsalor.talk.chat.viewmodels.MessageInputViewModel;
import com.norsalor.talk.chooseaccount.ChooseAccountDialogCompose;
import com.norsalor.talk.chooseaccount.ChooseAccountDialogCompose_MembersInjector;
import com.norsalor.talk.chooseaccount.viewmodel.StatusMessageViewModel;
import com.norsalor.talk.chooseaccount.viewmodel.StatusViewModel;
import com.norsalor.talk.contacts.ContactsActivity;
import com.norsalor.talk.conversation.RenameConversationDialogFragment;
import com.norsalor.talk.conversationinfo.ConversationInfoActivity;
import com.norsalor.talk.conversationinfoedit.ConversationInfoEditActivity;
import com.norsalor.talk.conversationlist.ConversationsListActivity;
import com.norsalor.talk.dagger.modules.ContextModule;
import com.norsalor.talk.dagger.modules.ContextModule_ProvideContextFactory;
import com.norsalor.talk.data.network.NetworkMonitor;
import com.norsalor.talk.diagnosis.DiagnosisActivity;
import com.norsalor.talk.fullscreenfile.FullScreenTextViewerActivity;
import com.norsalor.talk.invitation.InvitationsActivity;
import com.norsalor.talk.invitation.adapters.InvitationsAdapter;
import com.norsalor.talk.jobs.AccountRemovalWorker;
import com.norsalor.talk.jobs.AddParticipantsToConversationWorker;
import com.norsalor.talk.jobs.CapabilitiesSyncWorker;
import com.norsalor.talk.jobs.ChatMessageCatchUpWorker;
import com.norsalor.talk.jobs.ContactAddressBookWorker;
import com.norsalor.talk.jobs.ConversationActionWorker;
import com.norsalor.talk.jobs.ConversationsSyncWorker;
import com.norsalor.talk.jobs.DeleteConversationWorker;
import com.norsalor.talk.jobs.DownloadFileToCacheWorker;
import com.norsalor.talk.jobs.GetFirebasePushTokenWorker;
import com.norsalor.talk.jobs.LeaveConversationWorker;
import com.norsalor.talk.jobs.NotificationWorker;
import com.norsalor.talk.jobs.PushRegistrationWorker;
import com.norsalor.talk.jobs.ReadMarkerSyncWorker;
import com.norsalor.talk.jobs.RemoteWipeSuccessWorker;
import com.norsalor.talk.jobs.SendMessageWorker;
import com.norsalor.talk.jobs.SignalingSettingsWorker;
import com.norsalor.talk.jobs.UploadAndShareFilesWorker;
import com.norsalor.talk.jobs.WebsocketConnectionsWorker;
import com.norsalor.talk.location.GeocodingActivity;
import com.norsalor.talk.location.LocationPickerActivity;
import com.norsalor.talk.lock.LockedActivity;
import com.norsalor.talk.logger.ui.LogsActivity;
import com.norsalor.talk.mediaviewer.activities.MediaViewerActivity;
import com.norsalor.talk.openconversations.ListOpenConversationsActivity;
import com.norsalor.talk.polls.ui.PollCreateDialogFragment;
import com.norsalor.talk.polls.ui.PollLoadingFragment;
import com.norsalor.talk.polls.ui.PollMainDialogFragment;
import com.norsalor.talk.polls.ui.PollResultsFragment;
import com.norsalor.talk.polls.ui.PollVoteFragment;
import com.norsalor.talk.presenters.MentionAutocompletePresenter;
import com.norsalor.talk.profile.ProfileActivity;
import com.norsalor.talk.receivers.DirectReplyReceiver;
import com.norsalor.talk.receivers.DismissRecordingAvailableReceiver;
import com.norsalor.talk.receivers.MarkAsReadReceiver;
import com.norsalor.talk.receivers.ShareRecordingToChatReceiver;
import com.norsalor.talk.remotefilebrowser.activities.RemoteFileBrowserActivity;
import com.norsalor.talk.services.firebase.NCFirebaseMessagingService;
import com.norsalor.talk.settings.SettingsActivity;
import com.norsalor.talk.shareditems.activities.SharedItemsActivity;
import com.norsalor.talk.threadsoverview.ThreadsOverviewActivity;
import com.norsalor.talk.translate.ui.TranslateActivity;
import com.norsalor.talk.ui.PlaybackSpeedControl;
import com.norsalor.talk.ui.chooseaccount.ChooseAccountShareToDialogFragment;
import com.norsalor.talk.ui.dialog.AttachmentDialog;
import com.norsalor.talk.ui.dialog.AudioOutputDialog;
import com.norsalor.talk.ui.dialog.DateTimeCompose;
import com.norsalor.talk.ui.dialog.DialogBanListFragment;
import com.norsalor.talk.ui.dialog.DialogBanListFragment_MembersInjector;
import com.norsalor.talk.ui.dialog.FilterConversationFragment;
import com.norsalor.talk.ui.dialog.MoreCallActionsDialog;
import com.norsalor.talk.ui.dialog.SaveToStorageDialogFragment;
import com.norsalor.talk.ui.dialog.SetPhoneNumberDialogFragment;
import com.norsalor.talk.ui.dialog.SortingOrderDialogFragment;
import com.norsalor.talk.users.DefaultAccountProvider;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.PickImage;
import com.norsalor.talk.utils.PickImage_MembersInjector;
import com.norsalor.talk.utils.PushUtils;
import com.norsalor.talk.utils.permissions.PlatformPermissionUtil;
import com.norsalor.talk.utils.power.PowerManagerUtils;
import com.norsalor.talk.utils.preferences.preferencestorage.DatabaseStorageModule;
import com.norsalor.talk.webrtc.WebSocketConnectionHelper;
import com.norsalor.talk.webrtc.WebSocketInstance;
import com.norsalor.talk.webrtc.WebSocketInstance_MembersInjector;
import dagger.internal.Provider;

import java.net.CookieManager;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the application's injection component. Consumers interact only with the nested
 * implementation, through the NextcloudTalkApplicationComponent interface.
 */
public final class DaggerNextcloudTalkApplicationComponent {
  /**
   * Fills the dependency fields of already-constructed objects, one inject overload per target
   * type. Each public inject method passes its argument to a private helper of the same name. That
   * helper mutates the instance in place, so callers never need the return value.
   */
  private static final class NextcloudTalkApplicationComponentImpl implements NextcloudTalkApplicationComponent {
    /**
     * This is the only final dependency field. The context for WebSocketInstance is read through
     * this module on every injection, not through a cached Provider field.
     */
    private final ContextModule contextModule;

    /**
     * The Provider fields below are neither final nor private, and none of them is assigned in
     * this class body. Each one must hold a non-null Provider before any inject helper that reads
     * it runs. Otherwise the get() call throws a NullPointerException partway through, leaving the
     * target only partly injected.
     */
    Provider<EventBus> provideEventBusProvider;

    Provider<CookieManager> provideCookieManagerProvider;

    Provider<DefaultAccountProvider> defaultAccountProvider;

    Provider<PlatformPermissionUtil> providePermissionUtilProvider;

    Provider<UserManager> provideUserManagerProvider;

    Provider<NetworkMonitor> provideNetworkMonitorProvider;

    /**
     * This is the factory for StatusViewModel. factoryProvider2 below holds the separate
     * StatusMessageViewModel factory. Swapping the two fields passes the wrong factory type and
     * will not compile.
     */
    Provider<StatusViewModel.Factory> factoryProvider;

    Provider<OkHttpClient> provideHttpClientProvider;

    /**
     * This field is read only by the ChooseAccountDialogCompose helper, which injects it as the
     * status-message view model factory.
     */
    Provider<StatusMessageViewModel.Factory> factoryProvider2;

    Provider<NcApi> provideNcApiProvider;

    /**
     * Java picks an inject overload by the static type of the argument at the call site, not by
     * its runtime class. A reference typed as a supertype therefore reaches the supertype's
     * overload and receives only that type's members.
     */
    @Override
    public void inject(VoiceMessageMediaService voiceMessageMediaService) {
      injectVoiceMessageMediaService(voiceMessageMediaService);
    }

    @Override
    public void inject(ChooseAccountShareToDialogFragment fragment) {
      injectChooseAccountShareToDialogFragment(fragment);
    }

    @Override
    public void inject(DiagnosisActivity diagnosisActivity) {
      injectDiagnosisActivity(diagnosisActivity);
    }

    @Override
    public void inject(FileAttachmentPreviewFragment fileAttachmentPreviewFragment) {
      injectFileAttachmentPreviewFragment(fileAttachmentPreviewFragment);
    }

    @Override
    public void inject(GetFirebasePushTokenWorker getFirebasePushTokenWorker) {
      injectGetFirebasePushTokenWorker(getFirebasePushTokenWorker);
    }

    @Override
    public void inject(FilterConversationFragment filterConversationFragment) {
      injectFilterConversationFragment(filterConversationFragment);
    }

    @Override
    public void inject(ConversationInfoActivity conversationInfoActivity) {
      injectConversationInfoActivity(conversationInfoActivity);
    }

    @Override
    public void inject(ShareRecordingToChatReceiver shareRecordingToChatReceiver) {
      injectShareRecordingToChatReceiver(shareRecordingToChatReceiver);
    }

    @Override
    public void inject(DateTimeCompose dateTimeCompose) {
      injectDateTimeCompose(dateTimeCompose);
    }

    @Override
    public void inject(WebsocketConnectionsWorker websocketConnectionsWorker) {
      injectWebsocketConnectionsWorker(websocketConnectionsWorker);
    }

    @Override
    public void inject(AddParticipantsToConversationWorker addParticipantsToConversationWorker) {
      injectAddParticipantsToConversationWorker(addParticipantsToConversationWorker);
    }

    @Override
    public void inject(UploadAndShareFilesWorker uploadAndShareFilesWorker) {
      injectUploadAndShareFilesWorker(uploadAndShareFilesWorker);
    }

    @Override
    public void inject(MoreCallActionsDialog moreCallActionsDialog) {
      injectMoreCallActionsDialog(moreCallActionsDialog);
    }

    /**
     * This overload takes the BaseActivity type itself. Per the rule above, a caller holding an
     * activity through a BaseActivity-typed reference lands here rather than on a more specific
     * overload.
     */
    @Override
    public void inject(BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);
    }

    @Override
    public void inject(AccountRemovalWorker accountRemovalWorker) {
      injectAccountRemovalWorker(accountRemovalWorker);
    }

    @Override
    public void inject(LogsActivity logsActivity) {
      injectLogsActivity(logsActivity);
    }

    @Override
    public void inject(SetPhoneNumberDialogFragment setPhoneNumberDialogFragment) {
      injectSetPhoneNumberDialogFragment(setPhoneNumberDialogFragment);
    }

    @Override
    public void inject(SignalingSettingsWorker signalingSettingsWorker) {
      injectSignalingSettingsWorker(signalingSettingsWorker);
    }

    @Override
    public void inject(ScheduledMessagesActivity scheduledMessagesActivity) {
      injectScheduledMessagesActivity(scheduledMessagesActivity);
    }

    @Override
    public void inject(MarkAsReadReceiver markAsReadReceiver) {
      injectMarkAsReadReceiver(markAsReadReceiver);
    }

    @Override
    public void inject(DeleteConversationWorker deleteConversationWorker) {
      injectDeleteConversationWorker(deleteConversationWorker);
    }

    @Override
    public void inject(InvitationsAdapter invitationsAdapter) {
      injectInvitationsAdapter(invitationsAdapter);
    }

    @Override
    public void inject(NotificationWorker notificationWorker) {
      injectNotificationWorker(notificationWorker);
    }

    @Override
    public void inject(ConversationInfoEditActivity conversationInfoEditActivity) {
      injectConversationInfoEditActivity(conversationInfoEditActivity);
    }

    @Override
    public void inject(SortingOrderDialogFragment sortingOrderDialogFragment) {
      injectSortingOrderDialogFragment(sortingOrderDialogFragment);
    }

    @Override
    public void inject(PollVoteFragment pollVoteFragment) {
      injectPollVoteFragment(pollVoteFragment);
    }

    @Override
    public void inject(ContactsActivity contactsActivity) {
      injectContactsActivity(contactsActivity);
    }

    @Override
    public void inject(NCFirebaseMessagingService nCFirebaseMessagingService) {
      injectNCFirebaseMessagingService(nCFirebaseMessagingService);
    }

    @Override
    public void inject(PollResultsFragment pollResultsFragment) {
      injectPollResultsFragment(pollResultsFragment);
    }

    @Override
    public void inject(ConversationsSyncWorker conversationsSyncWorker) {
      injectConversationsSyncWorker(conversationsSyncWorker);
    }

    @Override
    public void inject(ChatMessageCatchUpWorker chatMessageCatchUpWorker) {
      injectChatMessageCatchUpWorker(chatMessageCatchUpWorker);
    }

    @Override
    public void inject(AudioOutputDialog audioOutputDialog) {
      injectAudioOutputDialog(audioOutputDialog);
    }

    @Override
    public void inject(CapabilitiesSyncWorker capabilitiesSyncWorker) {
      injectCapabilitiesSyncWorker(capabilitiesSyncWorker);
    }

    @Override
    public void inject(PollMainDialogFragment pollMainDialogFragment) {
      injectPollMainDialogFragment(pollMainDialogFragment);
    }

    @Override
    public void inject(PollLoadingFragment pollLoadingFragment) {
      injectPollLoadingFragment(pollLoadingFragment);
    }

    @Override
    public void inject(TranslateActivity translateActivity) {
      injectTranslateActivity(translateActivity);
    }

    @Override
    public void inject(AttachmentDialog attachmentDialog) {
      injectAttachmentDialog(attachmentDialog);
    }

    @Override
    public void inject(AccountVerificationActivity accountVerificationActivity) {
      injectAccountVerificationActivity(accountVerificationActivity);
    }

    @Override
    public void inject(CallNotificationActivity callNotificationActivity) {
      injectCallNotificationActivity(callNotificationActivity);
    }

    @Override
    public void inject(DirectReplyReceiver directReplyReceiver) {
      injectDirectReplyReceiver(directReplyReceiver);
    }

    @Override
    public void inject(PushRegistrationWorker pushRegistrationWorker) {
      injectPushRegistrationWorker(pushRegistrationWorker);
    }

    @Override
    public void inject(LocationPickerActivity locationPickerActivity) {
      injectLocationPickerActivity(locationPickerActivity);
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
      injectSettingsActivity(settingsActivity);
    }

    @Override
    public void inject(ChatActivity chatActivity) {
      injectChatActivity(chatActivity);
    }

    @Override
    public void inject(SharedItemsActivity sharedItemsActivity) {
      injectSharedItemsActivity(sharedItemsActivity);
    }

    @Override
    public void inject(PowerManagerUtils powerManagerUtils) {
      injectPowerManagerUtils(powerManagerUtils);
    }

    @Override
    public void inject(RenameConversationDialogFragment renameConversationDialogFragment) {
      injectRenameConversationDialogFragment(renameConversationDialogFragment);
    }

    @Override
    public void inject(SaveToStorageDialogFragment saveToStorageDialogFragment) {
      injectSaveToStorageDialogFragment(saveToStorageDialogFragment);
    }

    @Override
    public void inject(WebSocketConnectionHelper webSocketConnectionHelper) {
      injectWebSocketConnectionHelper(webSocketConnectionHelper);
    }

    @Override
    public void inject(MessageInputFragment messageInputFragment) {
      injectMessageInputFragment(messageInputFragment);
    }

    @Override
    public void inject(SwitchAccountActivity switchAccountActivity) {
      injectSwitchAccountActivity(switchAccountActivity);
    }

    @Override
    public void inject(DismissRecordingAvailableReceiver dismissRecordingAvailableReceiver) {
      injectDismissRecordingAvailableReceiver(dismissRecordingAvailableReceiver);
    }

    @Override
    public void inject(MessageInputViewModel messageInputViewModel) {
      injectMessageInputViewModel(messageInputViewModel);
    }

    @Override
    public void inject(RemoteWipeSuccessWorker remoteWipeSuccessWorker) {
      injectRemoteWipeSuccessWorker(remoteWipeSuccessWorker);
    }

    @Override
    public void inject(RemoteFileBrowserActivity remoteFileBrowserActivity) {
      injectRemoteFileBrowserActivity(remoteFileBrowserActivity);
    }

    @Override
    public void inject(LockedActivity lockedActivity) {
      injectLockedActivity(lockedActivity);
    }

    @Override
    public void inject(DatabaseStorageModule databaseStorageModule) {
      injectDatabaseStorageModule(databaseStorageModule);
    }

    @Override
    public void inject(PushUtils pushUtils) {
      injectPushUtils(pushUtils);
    }

    @Override
    public void inject(ProfileActivity profileActivity) {
      injectProfileActivity(profileActivity);
    }

    @Override
    public void inject(PollCreateDialogFragment pollCreateDialogFragment) {
      injectPollCreateDialogFragment(pollCreateDialogFragment);
    }

    @Override
    public void inject(ServerSelectionActivity serverSelectionActivity) {
      injectServerSelectionActivity(serverSelectionActivity);
    }

    @Override
    public void inject(LeaveConversationWorker leaveConversationWorker) {
      injectLeaveConversationWorker(leaveConversationWorker);
    }

    @Override
    public void inject(ConversationsListActivity conversationsListActivity) {
      injectConversationsListActivity(conversationsListActivity);
    }

    @Override
    public void inject(MentionAutocompletePresenter mentionAutocompletePresenter) {
      injectMentionAutocompletePresenter(mentionAutocompletePresenter);
    }

    @Override
    public void inject(MediaViewerActivity mediaViewerActivity) {
      injectMediaViewerActivity(mediaViewerActivity);
    }

    @Override
    public void inject(MessageInputVoiceRecordingFragment messageInputVoiceRecordingFragment) {
      injectMessageInputVoiceRecordingFragment(messageInputVoiceRecordingFragment);
    }

    /**
     * The application object is injected through the same path as every other target. Its fields
     * are therefore filled only after this call returns, not during construction.
     */
    @Override
    public void inject(NextcloudTalkApplication nextcloudTalkApplication) {
      injectNextcloudTalkApplication(nextcloudTalkApplication);
    }

    @Override
    public void inject(GeocodingActivity geocodingActivity) {
      injectGeocodingActivity(geocodingActivity);
    }

    @Override
    public void inject(SendMessageWorker sendMessageWorker) {
      injectSendMessageWorker(sendMessageWorker);
    }

    @Override
    public void inject(PlaybackSpeedControl playbackSpeedControl) {
      injectPlaybackSpeedControl(playbackSpeedControl);
    }

    @Override
    public void inject(ConversationActionWorker conversationActionWorker) {
      injectConversationActionWorker(conversationActionWorker);
    }

    @Override
    public void inject(ThreadsOverviewActivity threadsOverviewActivity) {
      injectThreadsOverviewActivity(threadsOverviewActivity);
    }

    @Override
    public void inject(ListOpenConversationsActivity listOpenConversationsActivity) {
      injectListOpenConversationsActivity(listOpenConversationsActivity);
    }

    @Override
    public void inject(BrowserLoginActivity browserLoginActivity) {
      injectBrowserLoginActivity(browserLoginActivity);
    }

    @Override
    public void inject(CallActivity callActivity) {
      injectCallActivity(callActivity);
    }

    @Override
    public void inject(ReadMarkerSyncWorker readMarkerSyncWorker) {
      injectReadMarkerSyncWorker(readMarkerSyncWorker);
    }

    @Override
    public void inject(DownloadFileToCacheWorker downloadFileToCacheWorker) {
      injectDownloadFileToCacheWorker(downloadFileToCacheWorker);
    }

    @Override
    public void inject(InvitationsActivity invitationsActivity) {
      injectInvitationsActivity(invitationsActivity);
    }

    @Override
    public void inject(FullScreenTextViewerActivity fullScreenTextViewerActivity) {
      injectFullScreenTextViewerActivity(fullScreenTextViewerActivity);
    }

    @Override
    public void inject(ContactAddressBookWorker contactAddressBookWorker) {
      injectContactAddressBookWorker(contactAddressBookWorker);
    }

    /**
     * Sets the theme utilities and then the view model factory on the fragment. The two setters
     * are independent, so their order does not matter. If either accessor throws, the fields set
     * before it stay set.
     */
    private DialogBanListFragment injectDialogBanListFragment(DialogBanListFragment instance) {
      // viewThemeUtils() and viewModelFactory() are separate calls for each injected object. A
      // second injection of the same instance replaces both fields with whatever those calls
      // return at that moment.
      DialogBanListFragment_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      DialogBanListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Sets eight members in a fixed order. An exception from any get() call stops the sequence
     * there. The dialog is then left with only the earlier members assigned and the later ones
     * still at their defaults.
     */
    private ChooseAccountDialogCompose injectChooseAccountDialogCompose(
        ChooseAccountDialogCompose instance) {
      // The user manager comes from the Provider field. The default account provider on the next
      // line comes from the defaultAccountProvider() method, not from the field with the same
      // name. The two are separate sources, and changing one does not change the other.
      ChooseAccountDialogCompose_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      ChooseAccountDialogCompose_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider());
      // The cookie manager is obtained per injection through its Provider. Whether two dialogs
      // share one CookieManager therefore depends on what that Provider returns.
      ChooseAccountDialogCompose_MembersInjector.injectCookieManager(instance, provideCookieManagerProvider.get());
      ChooseAccountDialogCompose_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      ChooseAccountDialogCompose_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // The two view model factories come from different Provider fields. The status factory is
      // followed by the status-message factory, matching the two separate setters on the dialog.
      ChooseAccountDialogCompose_MembersInjector.injectStatusViewModelFactory(instance, factoryProvider.get());
      ChooseAccountDialogCompose_MembersInjector.injectStatusMessageViewModelFactory(instance, factoryProvider2.get());
      ChooseAccountDialogCompose_MembersInjector.injectNetworkMonitor(instance, provideNetworkMonitorProvider.get());
      return instance;
    }

    /**
     * Sets the HTTP client, the event bus and the context, in that order. The client comes first,
     * so a failing event bus or context lookup still leaves the client assigned.
     */
    private WebSocketInstance injectWebSocketInstance(WebSocketInstance instance) {
      // Each WebSocketInstance receives the OkHttpClient that its Provider returns. Connections
      // opened by this instance use that client's configuration.
      WebSocketInstance_MembersInjector.injectOkHttpClient(instance, provideHttpClientProvider.get());
      WebSocketInstance_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      // The context is taken directly from contextModule on every call, instead of through a
      // Provider field like the other two members.
      WebSocketInstance_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      return instance;
    }

    /**
     * Sets the API client and the permission utility on the picker. Both come from Provider
     * fields, so both fields must be assigned before this helper runs. A null in either field
     * throws before the instance is returned.
     */
    private PickImage injectPickImage(PickImage instance) {
      // The NcApi instance is read fresh from its Provider on each injection. The picker holds
      // whatever that Provider returns at this moment.
      PickImage_MembersInjector.injectNcApi(instance, provideNcApiProvider.get());
      PickImage_MembersInjector.injectPermissionUtil(instance, providePermissionUtilProvider.get());
      return instance;
    }
  }
}

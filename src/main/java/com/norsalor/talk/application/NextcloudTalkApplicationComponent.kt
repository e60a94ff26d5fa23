/*
 * Declares the singleton-scoped graph that NextcloudTalkApplication builds once: the modules that
 * supply its bindings and one members-injection method for each class that takes fields from it.
 * The graph never creates these objects itself. Activities, fragments, workers, receivers and
 * helpers are created elsewhere, then call inject on the application's componentApplication,
 * usually as the first step of onCreate, to get their @Inject fields set. Every @Inject field of a
 * listed class needs a binding in one of these modules.
 */
package com.norsalor.talk.application

import com.norsalor.talk.account.AccountVerificationActivity
import com.norsalor.talk.account.BrowserLoginActivity
import com.norsalor.talk.account.ServerSelectionActivity
import com.norsalor.talk.account.SwitchAccountActivity
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.activities.CallActivity
import com.norsalor.talk.activities.MainActivity
import com.norsalor.talk.attachmentpreview.FileAttachmentPreviewFragment
import com.norsalor.talk.callnotification.CallNotificationActivity
import com.norsalor.talk.chat.ChatActivity
import com.norsalor.talk.chat.MessageInputFragment
import com.norsalor.talk.chat.MessageInputVoiceRecordingFragment
import com.norsalor.talk.chat.ScheduledMessagesActivity
import com.norsalor.talk.chat.data.io.VoiceMessageMediaService
import com.norsalor.talk.chat.viewmodels.MessageInputViewModel
import com.norsalor.talk.chooseaccount.ChooseAccountDialogCompose
import com.norsalor.talk.contacts.ContactsActivity
import com.norsalor.talk.contextchat.ContextChatViewModel
import com.norsalor.talk.conversation.RenameConversationDialogFragment
import com.norsalor.talk.conversationcreation.ConversationCreationActivity
import com.norsalor.talk.conversationinfo.ConversationInfoActivity
import com.norsalor.talk.conversationinfoedit.ConversationInfoEditActivity
import com.norsalor.talk.conversationlist.ConversationsListActivity
import com.norsalor.talk.dagger.modules.BusModule
import com.norsalor.talk.dagger.modules.ContextModule
import com.norsalor.talk.dagger.modules.DaosModule
import com.norsalor.talk.dagger.modules.DatabaseModule
import com.norsalor.talk.dagger.modules.ManagerModule
import com.norsalor.talk.dagger.modules.RepositoryModule
import com.norsalor.talk.dagger.modules.RestModule
import com.norsalor.talk.dagger.modules.UtilsModule
import com.norsalor.talk.diagnosis.DiagnosisActivity
import com.norsalor.talk.fullscreenfile.FullScreenTextViewerActivity
import com.norsalor.talk.invitation.InvitationsActivity
import com.norsalor.talk.invitation.adapters.InvitationsAdapter
import com.norsalor.talk.jobs.AccountRemovalWorker
import com.norsalor.talk.jobs.AddParticipantsToConversationWorker
import com.norsalor.talk.jobs.CapabilitiesSyncWorker
import com.norsalor.talk.jobs.ChatMessageCatchUpWorker
import com.norsalor.talk.jobs.ContactAddressBookWorker
import com.norsalor.talk.jobs.ConversationActionWorker
import com.norsalor.talk.jobs.ConversationsSyncWorker
import com.norsalor.talk.jobs.DeleteConversationWorker
import com.norsalor.talk.jobs.DownloadFileToCacheWorker
import com.norsalor.talk.jobs.GetFirebasePushTokenWorker
import com.norsalor.talk.jobs.LeaveConversationWorker
import com.norsalor.talk.jobs.NotificationWorker
import com.norsalor.talk.jobs.PushRegistrationWorker
import com.norsalor.talk.jobs.ReadMarkerSyncWorker
import com.norsalor.talk.jobs.RemoteWipeSuccessWorker
import com.norsalor.talk.jobs.SaveFileToStorageWorker
import com.norsalor.talk.jobs.SendMessageWorker
import com.norsalor.talk.jobs.ShareOperationWorker
import com.norsalor.talk.jobs.SignalingSettingsWorker
import com.norsalor.talk.jobs.UploadAndShareFilesWorker
import com.norsalor.talk.jobs.WebsocketConnectionsWorker
import com.norsalor.talk.location.GeocodingActivity
import com.norsalor.talk.location.LocationPickerActivity
import com.norsalor.talk.lock.LockedActivity
import com.norsalor.talk.logger.ui.LogsActivity
import com.norsalor.talk.mediaviewer.activities.MediaViewerActivity
import com.norsalor.talk.openconversations.ListOpenConversationsActivity
import com.norsalor.talk.polls.ui.PollCreateDialogFragment
import com.norsalor.talk.polls.ui.PollLoadingFragment
import com.norsalor.talk.polls.ui.PollMainDialogFragment
import com.norsalor.talk.polls.ui.PollResultsFragment
import com.norsalor.talk.polls.ui.PollVoteFragment
import com.norsalor.talk.presenters.MentionAutocompletePresenter
import com.norsalor.talk.profile.ProfileActivity
import com.norsalor.talk.receivers.DirectReplyReceiver
import com.norsalor.talk.receivers.DismissRecordingAvailableReceiver
import com.norsalor.talk.receivers.MarkAsReadReceiver
import com.norsalor.talk.receivers.ShareRecordingToChatReceiver
import com.norsalor.talk.remotefilebrowser.activities.RemoteFileBrowserActivity
import com.norsalor.talk.services.firebase.NCFirebaseMessagingService
import com.norsalor.talk.settings.SettingsActivity
import com.norsalor.talk.shareditems.activities.SharedItemsActivity
import com.norsalor.talk.threadsoverview.ThreadsOverviewActivity
import com.norsalor.talk.translate.ui.TranslateActivity
import com.norsalor.talk.ui.PlaybackSpeedControl
import com.norsalor.talk.ui.chooseaccount.ChooseAccountShareToDialogFragment
import com.norsalor.talk.ui.dialog.AttachmentDialog
import com.norsalor.talk.ui.dialog.AudioOutputDialog
import com.norsalor.talk.ui.dialog.DateTimeCompose
import com.norsalor.talk.ui.dialog.DialogBanListFragment
import com.norsalor.talk.ui.dialog.FilterConversationFragment
import com.norsalor.talk.ui.dialog.MoreCallActionsDialog
import com.norsalor.talk.ui.dialog.SaveToStorageDialogFragment
import com.norsalor.talk.ui.dialog.SetPhoneNumberDialogFragment
import com.norsalor.talk.ui.dialog.SortingOrderDialogFragment
import com.norsalor.talk.ui.theme.ThemeModule
import com.norsalor.talk.upload.chunked.ChunkedFileUploader
import com.norsalor.talk.utils.ClosedInterfaceImpl
import com.norsalor.talk.utils.PickImage
import com.norsalor.talk.utils.PushUtils
import com.norsalor.talk.utils.database.arbitrarystorage.ArbitraryStorageModule
import com.norsalor.talk.utils.database.user.UserModule
import com.norsalor.talk.utils.power.PowerManagerUtils
import com.norsalor.talk.utils.preferences.preferencestorage.DatabaseStorageModule
import com.norsalor.talk.webrtc.WebSocketConnectionHelper
import com.norsalor.talk.webrtc.WebSocketInstance
import dagger.Component
import javax.inject.Singleton

/**
 * The application graph. Each method fills the injected members of an object that already exists;
 * a caller must use the overload of its own type, because only that one sets its own members.
 */
@Singleton
@Component(
    modules = [
        BusModule::class, ContextModule::class, DatabaseModule::class, RestModule::class,
        ArbitraryStorageModule::class, RepositoryModule::class, UtilsModule::class, ManagerModule::class,
        DaosModule::class, UserModule::class, ThemeModule::class
    ]
)
interface NextcloudTalkApplicationComponent {
    /**
     * The order of these methods carries no meaning; the overload is chosen at compile time from
     * the argument's declared type.
     */
    fun inject(accountVerificationActivity: AccountVerificationActivity)
    fun inject(browserLoginActivity: BrowserLoginActivity)
    fun inject(serverSelectionActivity: ServerSelectionActivity)
    fun inject(switchAccountActivity: SwitchAccountActivity)
    fun inject(baseActivity: BaseActivity)
    fun inject(callActivity: CallActivity)
    fun inject(mainActivity: MainActivity)
    /**
     * Called from NextcloudTalkApplication.onCreate right after the component is built. It sets
     * appPreferences, okHttpClient, userManager, appScope and logger, and the theme lookup that
     * follows reads appPreferences.
     */
    fun inject(nextcloudTalkApplication: NextcloudTalkApplication)
    /**
     * FileAttachmentPreviewFragment calls this before super.onCreate, so appPreferences,
     * viewModelFactory and viewThemeUtils are set before any later lifecycle step, onCreateView
     * included.
     */
    fun inject(fileAttachmentPreviewFragment: FileAttachmentPreviewFragment)
    /**
     * CallNotificationActivity calls this first in onCreate and then reads userManager.currentUser
     * and ncApi, so both must have bindings in the modules above.
     */
    fun inject(callNotificationActivity: CallNotificationActivity)
    fun inject(chatActivity: ChatActivity)
    fun inject(messageInputFragment: MessageInputFragment)
    fun inject(messageInputVoiceRecordingFragment: MessageInputVoiceRecordingFragment)
    fun inject(scheduledMessagesActivity: ScheduledMessagesActivity)
    fun inject(voiceMessageMediaService: VoiceMessageMediaService)
    fun inject(messageInputViewModel: MessageInputViewModel)
    fun inject(chooseAccountDialogCompose: ChooseAccountDialogCompose)
    fun inject(contactsActivity: ContactsActivity)
    fun inject(contextChatViewModel: ContextChatViewModel)
    fun inject(renameConversationDialogFragment: RenameConversationDialogFragment)
    fun inject(conversationCreationActivity: ConversationCreationActivity)
    fun inject(conversationInfoActivity: ConversationInfoActivity)
    fun inject(conversationInfoEditActivity: ConversationInfoEditActivity)
    fun inject(conversationsListActivity: ConversationsListActivity)
    fun inject(diagnosisActivity: DiagnosisActivity)
    fun inject(fullScreenTextViewerActivity: FullScreenTextViewerActivity)
    fun inject(invitationsActivity: InvitationsActivity)
    /**
     * An adapter is not created by the platform, so whatever constructs InvitationsAdapter has to
     * call this before the adapter touches its fields.
     */
    fun inject(invitationsAdapter: InvitationsAdapter)
    /**
     * WorkManager creates workers with the Configuration from NextcloudTalkApplication, which sets
     * no worker factory. Each worker class therefore needs its own overload here to get its
     * fields.
     */
    fun inject(accountRemovalWorker: AccountRemovalWorker)
    fun inject(addParticipantsToConversationWorker: AddParticipantsToConversationWorker)
    /**
     * NextcloudTalkApplication.scheduleBackgroundWork queues this worker as unique periodic work,
     * once per day.
     */
    fun inject(capabilitiesSyncWorker: CapabilitiesSyncWorker)
    fun inject(chatMessageCatchUpWorker: ChatMessageCatchUpWorker)
    fun inject(contactAddressBookWorker: ContactAddressBookWorker)
    fun inject(conversationActionWorker: ConversationActionWorker)
    fun inject(conversationsSyncWorker: ConversationsSyncWorker)
    fun inject(deleteConversationWorker: DeleteConversationWorker)
    fun inject(downloadFileToCacheWorker: DownloadFileToCacheWorker)
    fun inject(getFirebasePushTokenWorker: GetFirebasePushTokenWorker)
    fun inject(leaveConversationWorker: LeaveConversationWorker)
    fun inject(notificationWorker: NotificationWorker)
    fun inject(pushRegistrationWorker: PushRegistrationWorker)
    fun inject(readMarkerSyncWorker: ReadMarkerSyncWorker)
    fun inject(remoteWipeSuccessWorker: RemoteWipeSuccessWorker)
    fun inject(saveFileToStorageWorker: SaveFileToStorageWorker)
    fun inject(sendMessageWorker: SendMessageWorker)
    fun inject(shareOperationWorker: ShareOperationWorker)
    /**
     * scheduleBackgroundWork queues a fresh run of this worker on every call.
     */
    fun inject(signalingSettingsWorker: SignalingSettingsWorker)
    fun inject(uploadAndShareFilesWorker: UploadAndShareFilesWorker)
    fun inject(websocketConnectionsWorker: WebsocketConnectionsWorker)
    fun inject(geocodingActivity: GeocodingActivity)
    fun inject(locationPickerActivity: LocationPickerActivity)
    fun inject(lockedActivity: LockedActivity)
    fun inject(logsActivity: LogsActivity)
    fun inject(mediaViewerActivity: MediaViewerActivity)
    fun inject(listOpenConversationsActivity: ListOpenConversationsActivity)
    fun inject(pollCreateDialogFragment: PollCreateDialogFragment)
    fun inject(pollLoadingFragment: PollLoadingFragment)
    fun inject(pollMainDialogFragment: PollMainDialogFragment)
    fun inject(pollResultsFragment: PollResultsFragment)
    fun inject(pollVoteFragment: PollVoteFragment)
    fun inject(mentionAutocompletePresenter: MentionAutocompletePresenter)
    fun inject(profileActivity: ProfileActivity)
    /**
     * The system creates a BroadcastReceiver as a fresh object for the broadcast it handles, so
     * each receiver instance has to be injected before it reads its fields.
     */
    fun inject(directReplyReceiver: DirectReplyReceiver)
    fun inject(dismissRecordingAvailableReceiver: DismissRecordingAvailableReceiver)
    fun inject(markAsReadReceiver: MarkAsReadReceiver)
    fun inject(shareRecordingToChatReceiver: ShareRecordingToChatReceiver)
    fun inject(remoteFileBrowserActivity: RemoteFileBrowserActivity)
    /**
     * NCFirebaseMessagingService is a service that the system instantiates, so, like the
     * receivers, it gets its fields only from this call.
     */
    fun inject(nCFirebaseMessagingService: NCFirebaseMessagingService)
    fun inject(settingsActivity: SettingsActivity)
    fun inject(sharedItemsActivity: SharedItemsActivity)
    fun inject(threadsOverviewActivity: ThreadsOverviewActivity)
    fun inject(translateActivity: TranslateActivity)
    fun inject(playbackSpeedControl: PlaybackSpeedControl)
    fun inject(fragment: ChooseAccountShareToDialogFragment)
    fun inject(attachmentDialog: AttachmentDialog)
    fun inject(audioOutputDialog: AudioOutputDialog)
    fun inject(dateTimeCompose: DateTimeCompose)
    fun inject(dialogBanListFragment: DialogBanListFragment)
    fun inject(filterConversationFragment: FilterConversationFragment)
    fun inject(moreCallActionsDialog: MoreCallActionsDialog)
    fun inject(saveToStorageDialogFragment: SaveToStorageDialogFragment)
    fun inject(setPhoneNumberDialogFragment: SetPhoneNumberDialogFragment)
    fun inject(sortingOrderDialogFragment: SortingOrderDialogFragment)
    fun inject(chunkedFileUploader: ChunkedFileUploader)
    /**
     * scheduleBackgroundWork builds ClosedInterfaceImpl with its no-argument constructor, so this
     * overload is the only way the component can fill its fields.
     */
    fun inject(closedInterfaceImpl: ClosedInterfaceImpl)
    fun inject(pickImage: PickImage)
    fun inject(pushUtils: PushUtils)
    /**
     * ArbitraryStorageModule appears both in the module list above and here, so an instance can
     * take fields from the same graph it helps supply.
     */
    fun inject(arbitraryStorageModule: ArbitraryStorageModule)
    fun inject(powerManagerUtils: PowerManagerUtils)
    /**
     * DatabaseStorageModule is not among this component's modules; here it is only an injection
     * target.
     */
    fun inject(databaseStorageModule: DatabaseStorageModule)
    /**
     * WebSocketConnectionHelper and WebSocketInstance are injected from the same graph, so
     * singleton-scoped objects they both receive are the same objects the application holds.
     */
    fun inject(webSocketConnectionHelper: WebSocketConnectionHelper)
    fun inject(webSocketInstance: WebSocketInstance)
}

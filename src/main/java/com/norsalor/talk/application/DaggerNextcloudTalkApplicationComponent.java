/*
 * Wires the app-wide Dagger dependency graph. A builder collects eight modules, creating defaults
 * for all but the context and REST modules, and passes them to the component implementation. Its
 * constructor fills the provider fields in five initialize steps that must run in order. Bindings
 * wrapped in DoubleCheck, such as the database, user manager, HTTP client, Retrofit, API
 * interfaces, event bus, chat syncer and conversation updater, give one shared instance per
 * component; plain factories and the helper methods build a new object on every request. Each
 * inject overload sets the target's fields through its members injector, and view models come
 * either from a class-keyed provider map inside ViewModelFactory or from per-type Factory
 * providers.
 */
package com.norsalor.talk.application;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.norsalor.android.common.ui.color.ColorUtil;
import com.norsalor.android.common.ui.color.ColorUtil_Factory;
import com.norsalor.android.common.ui.theme.MaterialSchemes;
import com.norsalor.android.common.ui.theme.utils.AndroidViewThemeUtils;
import com.norsalor.android.common.ui.theme.utils.AndroidXViewThemeUtils;
import com.norsalor.android.common.ui.theme.utils.DialogViewThemeUtils;
import com.norsalor.android.common.ui.theme.utils.MaterialViewThemeUtils;
import com.norsalor.talk.account.AccountVerificationActivity;
import com.norsalor.talk.account.AccountVerificationActivity_MembersInjector;
import com.norsalor.talk.account.BrowserLoginActivity;
import com.norsalor.talk.account.BrowserLoginActivity_MembersInjector;
import com.norsalor.talk.account.ServerSelectionActivity;
import com.norsalor.talk.account.ServerSelectionActivity_MembersInjector;
import com.norsalor.talk.account.SwitchAccountActivity;
import com.norsalor.talk.account.SwitchAccountActivity_MembersInjector;
import com.norsalor.talk.account.data.LoginRepository;
import com.norsalor.talk.account.data.io.LocalLoginDataSource;
import com.norsalor.talk.account.data.network.NetworkLoginDataSource;
import com.norsalor.talk.account.viewmodels.BrowserLoginActivityViewModel;
import com.norsalor.talk.account.viewmodels.BrowserLoginActivityViewModel_Factory;
import com.norsalor.talk.activities.BaseActivity;
import com.norsalor.talk.activities.BaseActivity_MembersInjector;
import com.norsalor.talk.activities.CallActivity;
import com.norsalor.talk.activities.CallActivity_MembersInjector;
import com.norsalor.talk.activities.CallViewModel;
import com.norsalor.talk.activities.CallViewModel_Factory;
import com.norsalor.talk.activities.MainActivity;
import com.norsalor.talk.activities.MainActivity_MembersInjector;
import com.norsalor.talk.api.LoggingHttpInterceptor;
import com.norsalor.talk.api.LoggingHttpInterceptor_Factory;
import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.api.NcApiCoroutines;
import com.norsalor.talk.arbitrarystorage.ArbitraryStorageManager;
import com.norsalor.talk.attachmentpreview.FileAttachmentPreviewFragment;
import com.norsalor.talk.attachmentpreview.FileAttachmentPreviewFragment_MembersInjector;
import com.norsalor.talk.attachmentpreview.FileAttachmentPreviewViewModel;
import com.norsalor.talk.attachmentpreview.FileAttachmentPreviewViewModel_Factory;
import com.norsalor.talk.callnotification.CallNotificationActivity;
import com.norsalor.talk.callnotification.CallNotificationActivity_MembersInjector;
import com.norsalor.talk.chat.ChatActivity;
import com.norsalor.talk.chat.ChatActivity_MembersInjector;
import com.norsalor.talk.chat.MessageInputFragment;
import com.norsalor.talk.chat.MessageInputFragment_MembersInjector;
import com.norsalor.talk.chat.MessageInputVoiceRecordingFragment;
import com.norsalor.talk.chat.MessageInputVoiceRecordingFragment_MembersInjector;
import com.norsalor.talk.chat.ScheduledMessagesActivity;
import com.norsalor.talk.chat.ScheduledMessagesActivity_MembersInjector;
import com.norsalor.talk.chat.audio.ChatAudioDataSources;
import com.norsalor.talk.chat.audio.ChatAudioDataSources_Factory;
import com.norsalor.talk.chat.audio.ChatAudioSpeeds;
import com.norsalor.talk.chat.audio.ChatAudioSpeeds_Factory;
import com.norsalor.talk.chat.audio.ChatAudioStore;
import com.norsalor.talk.chat.audio.ChatAudioStore_Factory;
import com.norsalor.talk.chat.audio.VoiceMessageWaveformLoader;
import com.norsalor.talk.chat.audio.VoiceMessageWaveformLoader_Factory;
import com.norsalor.talk.chat.data.ChatMessageRepository;
import com.norsalor.talk.chat.data.io.AudioFocusRequestManager;
import com.norsalor.talk.chat.data.io.MediaRecorderManager;
import com.norsalor.talk.chat.data.io.VoiceMessageMediaService;
import com.norsalor.talk.chat.data.io.VoiceMessageMediaService_MembersInjector;
import com.norsalor.talk.chat.data.network.ChatMessageSyncer;
import com.norsalor.talk.chat.data.network.ChatNetworkDataSource;
import com.norsalor.talk.chat.viewmodels.ChatViewModel;
import com.norsalor.talk.chat.viewmodels.ChatViewModel_ChatViewModelFactory_Impl;
import com.norsalor.talk.chat.viewmodels.ChatViewModel_Factory;
import com.norsalor.talk.chat.viewmodels.MessageInputViewModel;
import com.norsalor.talk.chat.viewmodels.MessageInputViewModel_MembersInjector;
import com.norsalor.talk.chat.viewmodels.ScheduledMessagesViewModel;
import com.norsalor.talk.chat.viewmodels.ScheduledMessagesViewModel_Factory;
import com.norsalor.talk.chat.viewmodels.ScheduledMessagesViewModel_Factory_Impl;
import com.norsalor.talk.chooseaccount.ChooseAccountDialogCompose;
import com.norsalor.talk.chooseaccount.ChooseAccountDialogCompose_MembersInjector;
import com.norsalor.talk.chooseaccount.data.StatusRepository;
import com.norsalor.talk.chooseaccount.viewmodel.StatusMessageViewModel;
import com.norsalor.talk.chooseaccount.viewmodel.StatusMessageViewModel_Factory;
import com.norsalor.talk.chooseaccount.viewmodel.StatusMessageViewModel_Factory_Impl;
import com.norsalor.talk.chooseaccount.viewmodel.StatusViewModel;
import com.norsalor.talk.chooseaccount.viewmodel.StatusViewModel_Factory;
import com.norsalor.talk.chooseaccount.viewmodel.StatusViewModel_Factory_Impl;
import com.norsalor.talk.contacts.ContactsActivity;
import com.norsalor.talk.contacts.ContactsActivity_MembersInjector;
import com.norsalor.talk.contacts.ContactsRepository;
import com.norsalor.talk.contacts.ContactsViewModel;
import com.norsalor.talk.contacts.ContactsViewModel_Factory;
import com.norsalor.talk.contacts.ContactsViewModel_Factory_Impl;
import com.norsalor.talk.contextchat.ContextChatViewModel;
import com.norsalor.talk.contextchat.ContextChatViewModel_Factory;
import com.norsalor.talk.conversation.RenameConversationDialogFragment;
import com.norsalor.talk.conversation.RenameConversationDialogFragment_MembersInjector;
import com.norsalor.talk.conversationcreation.ConversationCreationActivity;
import com.norsalor.talk.conversationcreation.ConversationCreationActivity_MembersInjector;
import com.norsalor.talk.conversationcreation.ConversationCreator;
import com.norsalor.talk.conversationcreation.ConversationCreator_Factory;
import com.norsalor.talk.conversationcreation.data.ConversationCreationRepository;
import com.norsalor.talk.conversationcreation.viewmodel.ConversationCreationViewModel;
import com.norsalor.talk.conversationcreation.viewmodel.ConversationCreationViewModel_Factory;
import com.norsalor.talk.conversationcreation.viewmodel.ConversationCreationViewModel_Factory_Impl;
import com.norsalor.talk.conversationinfo.ConversationInfoActivity;
import com.norsalor.talk.conversationinfo.ConversationInfoActivity_MembersInjector;
import com.norsalor.talk.conversationinfo.viewmodel.ConversationInfoViewModel;
import com.norsalor.talk.conversationinfo.viewmodel.ConversationInfoViewModel_Factory;
import com.norsalor.talk.conversationinfoedit.ConversationInfoEditActivity;
import com.norsalor.talk.conversationinfoedit.ConversationInfoEditActivity_MembersInjector;
import com.norsalor.talk.conversationinfoedit.data.ConversationInfoEditRepository;
import com.norsalor.talk.conversationinfoedit.viewmodel.ConversationInfoEditViewModel;
import com.norsalor.talk.conversationinfoedit.viewmodel.ConversationInfoEditViewModel_Factory;
import com.norsalor.talk.conversationlist.ConversationsListActivity;
import com.norsalor.talk.conversationlist.ConversationsListActivity_MembersInjector;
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
import com.norsalor.talk.dagger.modules.BusModule_ProvideEventBusFactory;
import com.norsalor.talk.dagger.modules.ContextModule;
import com.norsalor.talk.dagger.modules.ContextModule_ProvideContextFactory;
import com.norsalor.talk.dagger.modules.DaosModule_ProvidesChatBlocksDaoFactory;
import com.norsalor.talk.dagger.modules.DaosModule_ProvidesChatDaoFactory;
import com.norsalor.talk.dagger.modules.DaosModule_ProvidesConversationsDaoFactory;
import com.norsalor.talk.dagger.modules.DatabaseModule;
import com.norsalor.talk.dagger.modules.DatabaseModule_ProvideNetworkMonitorFactory;
import com.norsalor.talk.dagger.modules.DatabaseModule_ProvidePreferencesFactory;
import com.norsalor.talk.dagger.modules.DatabaseModule_ProvidePreferencesImplFactory;
import com.norsalor.talk.dagger.modules.DatabaseModule_ProvideTalkDatabaseFactory;
import com.norsalor.talk.dagger.modules.ManagerModule;
import com.norsalor.talk.dagger.modules.ManagerModule_ProvideAudioFocusManagerFactory;
import com.norsalor.talk.dagger.modules.ManagerModule_ProvideAudioRecorderManagerFactory;
import com.norsalor.talk.dagger.modules.ManagerModule_ProvideMediaPlayerManagerFactory;
import com.norsalor.talk.dagger.modules.ManagerModule_ProvideMediaRecorderManagerFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideArbitraryStoragesRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideCallRecordingRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideChatMessageSyncerFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideChatNetworkDataSourceFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideContactsRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideConversationCreationRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideConversationInfoEditRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideConversationListUpdaterFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideConversationTagsRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideConversationsNetworkDataSourceFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideConversationsRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideDialogPollRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideInvitationsRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideLoginRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideNetworkDataSourceFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideOfflineFirstChatRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideOfflineFirstConversationsRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideOpenConversationsRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvidePasswordPolicyRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideReactionsRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideRemoteFileBrowserItemsRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideRequestAssistanceRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideSharedItemsRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideStatusRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideThreadsRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideUnifiedSearchRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideUsersRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvidesLocalDataSourceFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_TranslateRepositoryFactory;
import com.norsalor.talk.dagger.modules.RestModule;
import com.norsalor.talk.dagger.modules.RestModule_ProvideCacheFactory;
import com.norsalor.talk.dagger.modules.RestModule_ProvideCookieManagerFactory;
import com.norsalor.talk.dagger.modules.RestModule_ProvideDispatcherFactory;
import com.norsalor.talk.dagger.modules.RestModule_ProvideHttpClientFactory;
import com.norsalor.talk.dagger.modules.RestModule_ProvideKeyManagerFactory;
import com.norsalor.talk.dagger.modules.RestModule_ProvideNcApiCoroutinesFactory;
import com.norsalor.talk.dagger.modules.RestModule_ProvideNcApiFactory;
import com.norsalor.talk.dagger.modules.RestModule_ProvideProxyFactory;
import com.norsalor.talk.dagger.modules.RestModule_ProvideRetrofitFactory;
import com.norsalor.talk.dagger.modules.RestModule_ProvideSslSocketFactoryCompatFactory;
import com.norsalor.talk.dagger.modules.RestModule_ProvideTrustManagerFactory;
import com.norsalor.talk.dagger.modules.UtilsModule;
import com.norsalor.talk.dagger.modules.UtilsModule_ProvideApplicationScopeFactory;
import com.norsalor.talk.dagger.modules.UtilsModule_ProvideDateUtilsFactory;
import com.norsalor.talk.dagger.modules.UtilsModule_ProvideLoggerFactory;
import com.norsalor.talk.dagger.modules.UtilsModule_ProvideLoggerImplFactory;
import com.norsalor.talk.dagger.modules.UtilsModule_ProvideLogsRepositoryFactory;
import com.norsalor.talk.dagger.modules.UtilsModule_ProvideMessageUtilsFactory;
import com.norsalor.talk.dagger.modules.UtilsModule_ProvidePermissionUtilFactory;
import com.norsalor.talk.dagger.modules.ViewModelFactory;
import com.norsalor.talk.data.database.dao.ChatBlocksDao;
import com.norsalor.talk.data.database.dao.ChatMessagesDao;
import com.norsalor.talk.data.database.dao.ConversationsDao;
import com.norsalor.talk.data.network.NetworkMonitor;
import com.norsalor.talk.data.source.local.TalkDatabase;
import com.norsalor.talk.data.storage.ArbitraryStoragesRepository;
import com.norsalor.talk.data.user.UsersRepository;
import com.norsalor.talk.diagnosis.DiagnosisActivity;
import com.norsalor.talk.diagnosis.DiagnosisActivity_MembersInjector;
import com.norsalor.talk.diagnosis.DiagnosisViewModel;
import com.norsalor.talk.diagnosis.DiagnosisViewModel_Factory;
import com.norsalor.talk.diagnosis.DiagnosisViewModel_Factory_Impl;
import com.norsalor.talk.fullscreenfile.FullScreenTextViewerActivity;
import com.norsalor.talk.invitation.InvitationsActivity;
import com.norsalor.talk.invitation.InvitationsActivity_MembersInjector;
import com.norsalor.talk.invitation.adapters.InvitationsAdapter;
import com.norsalor.talk.invitation.adapters.InvitationsAdapter_MembersInjector;
import com.norsalor.talk.invitation.data.InvitationsRepository;
import com.norsalor.talk.invitation.viewmodels.InvitationsViewModel;
import com.norsalor.talk.invitation.viewmodels.InvitationsViewModel_Factory;
import com.norsalor.talk.jobs.AccountRemovalWorker;
import com.norsalor.talk.jobs.AccountRemovalWorker_MembersInjector;
import com.norsalor.talk.jobs.AddParticipantsToConversationWorker;
import com.norsalor.talk.jobs.AddParticipantsToConversationWorker_MembersInjector;
import com.norsalor.talk.jobs.CapabilitiesSyncWorker;
import com.norsalor.talk.jobs.CapabilitiesSyncWorker_MembersInjector;
import com.norsalor.talk.jobs.ChatMessageCatchUpWorker;
import com.norsalor.talk.jobs.ChatMessageCatchUpWorker_MembersInjector;
import com.norsalor.talk.jobs.ContactAddressBookWorker;
import com.norsalor.talk.jobs.ContactAddressBookWorker_MembersInjector;
import com.norsalor.talk.jobs.ConversationActionScheduler;
import com.norsalor.talk.jobs.ConversationActionScheduler_Factory;
import com.norsalor.talk.jobs.ConversationActionWorker;
import com.norsalor.talk.jobs.ConversationActionWorker_MembersInjector;
import com.norsalor.talk.jobs.ConversationsSyncWorker;
import com.norsalor.talk.jobs.ConversationsSyncWorker_MembersInjector;
import com.norsalor.talk.jobs.DeleteConversationWorker;
import com.norsalor.talk.jobs.DeleteConversationWorker_MembersInjector;
import com.norsalor.talk.jobs.DownloadFileToCacheWorker;
import com.norsalor.talk.jobs.DownloadFileToCacheWorker_MembersInjector;
import com.norsalor.talk.jobs.GetFirebasePushTokenWorker;
import com.norsalor.talk.jobs.GetFirebasePushTokenWorker_MembersInjector;
import com.norsalor.talk.jobs.LeaveConversationWorker;
import com.norsalor.talk.jobs.LeaveConversationWorker_MembersInjector;
import com.norsalor.talk.jobs.NotificationWorker;
import com.norsalor.talk.jobs.NotificationWorker_MembersInjector;
import com.norsalor.talk.jobs.PushRegistrationWorker;
import com.norsalor.talk.jobs.PushRegistrationWorker_MembersInjector;
import com.norsalor.talk.jobs.ReadMarkerSyncWorker;
import com.norsalor.talk.jobs.ReadMarkerSyncWorker_MembersInjector;
import com.norsalor.talk.jobs.RemoteWipeSuccessWorker;
import com.norsalor.talk.jobs.RemoteWipeSuccessWorker_MembersInjector;
import com.norsalor.talk.jobs.SaveFileToStorageWorker;
import com.norsalor.talk.jobs.SendMessageWorker;
import com.norsalor.talk.jobs.SendMessageWorker_MembersInjector;
import com.norsalor.talk.jobs.ShareOperationWorker;
import com.norsalor.talk.jobs.ShareOperationWorker_MembersInjector;
import com.norsalor.talk.jobs.SignalingSettingsWorker;
import com.norsalor.talk.jobs.SignalingSettingsWorker_MembersInjector;
import com.norsalor.talk.jobs.UploadAndShareFilesWorker;
import com.norsalor.talk.jobs.UploadAndShareFilesWorker_MembersInjector;
import com.norsalor.talk.jobs.WebsocketConnectionsWorker;
import com.norsalor.talk.jobs.WebsocketConnectionsWorker_MembersInjector;
import com.norsalor.talk.location.GeocodingActivity;
import com.norsalor.talk.location.GeocodingActivity_MembersInjector;
import com.norsalor.talk.location.LocationPickerActivity;
import com.norsalor.talk.location.LocationPickerActivity_MembersInjector;
import com.norsalor.talk.location.viewmodels.LocationPickerViewModel;
import com.norsalor.talk.location.viewmodels.LocationPickerViewModel_Factory;
import com.norsalor.talk.lock.LockedActivity;
import com.norsalor.talk.lock.LockedActivity_MembersInjector;
import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.logger.LoggerImpl;
import com.norsalor.talk.logger.LogsRepository;
import com.norsalor.talk.logger.ui.LogsActivity;
import com.norsalor.talk.logger.ui.LogsActivity_MembersInjector;
import com.norsalor.talk.logger.ui.LogsViewModel;
import com.norsalor.talk.logger.ui.LogsViewModel_Factory;
import com.norsalor.talk.mediaviewer.activities.MediaViewerActivity;
import com.norsalor.talk.mediaviewer.activities.MediaViewerActivity_MembersInjector;
import com.norsalor.talk.mediaviewer.viewmodels.MediaViewerViewModel;
import com.norsalor.talk.mediaviewer.viewmodels.MediaViewerViewModel_Factory;
import com.norsalor.talk.openconversations.ListOpenConversationsActivity;
import com.norsalor.talk.openconversations.ListOpenConversationsActivity_MembersInjector;
import com.norsalor.talk.openconversations.data.OpenConversationsRepository;
import com.norsalor.talk.openconversations.viewmodels.OpenConversationsViewModel;
import com.norsalor.talk.openconversations.viewmodels.OpenConversationsViewModel_Factory;
import com.norsalor.talk.openconversations.viewmodels.OpenConversationsViewModel_Factory_Impl;
import com.norsalor.talk.polls.repositories.PollRepository;
import com.norsalor.talk.polls.ui.PollCreateDialogFragment;
import com.norsalor.talk.polls.ui.PollCreateDialogFragment_MembersInjector;
import com.norsalor.talk.polls.ui.PollLoadingFragment;
import com.norsalor.talk.polls.ui.PollLoadingFragment_MembersInjector;
import com.norsalor.talk.polls.ui.PollMainDialogFragment;
import com.norsalor.talk.polls.ui.PollMainDialogFragment_MembersInjector;
import com.norsalor.talk.polls.ui.PollResultsFragment;
import com.norsalor.talk.polls.ui.PollResultsFragment_MembersInjector;
import com.norsalor.talk.polls.ui.PollVoteFragment;
import com.norsalor.talk.polls.ui.PollVoteFragment_MembersInjector;
import com.norsalor.talk.polls.viewmodels.PollCreateViewModel;
import com.norsalor.talk.polls.viewmodels.PollCreateViewModel_Factory;
import com.norsalor.talk.polls.viewmodels.PollMainViewModel;
import com.norsalor.talk.polls.viewmodels.PollMainViewModel_Factory;
import com.norsalor.talk.polls.viewmodels.PollResultsViewModel;
import com.norsalor.talk.polls.viewmodels.PollResultsViewModel_Factory;
import com.norsalor.talk.polls.viewmodels.PollVoteViewModel;
import com.norsalor.talk.polls.viewmodels.PollVoteViewModel_Factory;
import com.norsalor.talk.presenters.MentionAutocompletePresenter;
import com.norsalor.talk.presenters.MentionAutocompletePresenter_MembersInjector;
import com.norsalor.talk.profile.ProfileActivity;
import com.norsalor.talk.profile.ProfileActivity_MembersInjector;
import com.norsalor.talk.raisehand.RequestAssistanceRepository;
import com.norsalor.talk.raisehand.viewmodel.RaiseHandViewModel;
import com.norsalor.talk.raisehand.viewmodel.RaiseHandViewModel_Factory;
import com.norsalor.talk.receivers.DirectReplyReceiver;
import com.norsalor.talk.receivers.DirectReplyReceiver_MembersInjector;
import com.norsalor.talk.receivers.DismissRecordingAvailableReceiver;
import com.norsalor.talk.receivers.DismissRecordingAvailableReceiver_MembersInjector;
import com.norsalor.talk.receivers.MarkAsReadReceiver;
import com.norsalor.talk.receivers.MarkAsReadReceiver_MembersInjector;
import com.norsalor.talk.receivers.ShareRecordingToChatReceiver;
import com.norsalor.talk.receivers.ShareRecordingToChatReceiver_MembersInjector;
import com.norsalor.talk.remotefilebrowser.activities.RemoteFileBrowserActivity;
import com.norsalor.talk.remotefilebrowser.activities.RemoteFileBrowserActivity_MembersInjector;
import com.norsalor.talk.remotefilebrowser.repositories.RemoteFileBrowserItemsRepository;
import com.norsalor.talk.remotefilebrowser.viewmodels.RemoteFileBrowserItemsViewModel;
import com.norsalor.talk.remotefilebrowser.viewmodels.RemoteFileBrowserItemsViewModel_Factory;
import com.norsalor.talk.remotefilebrowser.viewmodels.RemoteFileBrowserItemsViewModel_Factory_Impl;
import com.norsalor.talk.repositories.callrecording.CallRecordingRepository;
import com.norsalor.talk.repositories.conversations.ConversationsRepository;
import com.norsalor.talk.repositories.passwordpolicy.PasswordPolicyRepository;
import com.norsalor.talk.repositories.reactions.ReactionsRepository;
import com.norsalor.talk.repositories.unifiedsearch.UnifiedSearchRepository;
import com.norsalor.talk.services.firebase.NCFirebaseMessagingService;
import com.norsalor.talk.services.firebase.NCFirebaseMessagingService_MembersInjector;
import com.norsalor.talk.settings.SettingsActivity;
import com.norsalor.talk.settings.SettingsActivity_MembersInjector;
import com.norsalor.talk.shareditems.activities.SharedItemsActivity;
import com.norsalor.talk.shareditems.activities.SharedItemsActivity_MembersInjector;
import com.norsalor.talk.shareditems.repositories.SharedItemsRepository;
import com.norsalor.talk.shareditems.viewmodels.SharedItemsViewModel;
import com.norsalor.talk.shareditems.viewmodels.SharedItemsViewModel_Factory;
import com.norsalor.talk.threadsoverview.ThreadsOverviewActivity;
import com.norsalor.talk.threadsoverview.ThreadsOverviewActivity_MembersInjector;
import com.norsalor.talk.threadsoverview.data.ThreadsRepository;
import com.norsalor.talk.threadsoverview.viewmodels.ThreadsOverviewViewModel;
import com.norsalor.talk.threadsoverview.viewmodels.ThreadsOverviewViewModel_Factory;
import com.norsalor.talk.threadsoverview.viewmodels.ThreadsOverviewViewModel_Factory_Impl;
import com.norsalor.talk.translate.repositories.TranslateRepository;
import com.norsalor.talk.translate.ui.TranslateActivity;
import com.norsalor.talk.translate.ui.TranslateActivity_MembersInjector;
import com.norsalor.talk.translate.viewmodels.TranslateViewModel;
import com.norsalor.talk.translate.viewmodels.TranslateViewModel_Factory;
import com.norsalor.talk.translate.viewmodels.TranslateViewModel_Factory_Impl;
import com.norsalor.talk.ui.PlaybackSpeedControl;
import com.norsalor.talk.ui.PlaybackSpeedControl_MembersInjector;
import com.norsalor.talk.ui.chooseaccount.ChooseAccountShareToDialogFragment;
import com.norsalor.talk.ui.chooseaccount.ChooseAccountShareToDialogFragment_MembersInjector;
import com.norsalor.talk.ui.chooseaccount.ChooseAccountShareToViewModel;
import com.norsalor.talk.ui.chooseaccount.ChooseAccountShareToViewModel_Factory;
import com.norsalor.talk.ui.chooseaccount.ChooseAccountShareToViewModel_Factory_Impl;
import com.norsalor.talk.ui.dialog.AttachmentDialog;
import com.norsalor.talk.ui.dialog.AttachmentDialog_MembersInjector;
import com.norsalor.talk.ui.dialog.AudioOutputDialog;
import com.norsalor.talk.ui.dialog.AudioOutputDialog_MembersInjector;
import com.norsalor.talk.ui.dialog.DateTimeCompose;
import com.norsalor.talk.ui.dialog.DateTimeCompose_MembersInjector;
import com.norsalor.talk.ui.dialog.DialogBanListFragment;
import com.norsalor.talk.ui.dialog.DialogBanListFragment_MembersInjector;
import com.norsalor.talk.ui.dialog.FilterConversationFragment;
import com.norsalor.talk.ui.dialog.FilterConversationFragment_MembersInjector;
import com.norsalor.talk.ui.dialog.MoreCallActionsDialog;
import com.norsalor.talk.ui.dialog.MoreCallActionsDialog_MembersInjector;
import com.norsalor.talk.ui.dialog.SaveToStorageDialogFragment;
import com.norsalor.talk.ui.dialog.SaveToStorageDialogFragment_MembersInjector;
import com.norsalor.talk.ui.dialog.SetPhoneNumberDialogFragment;
import com.norsalor.talk.ui.dialog.SetPhoneNumberDialogFragment_MembersInjector;
import com.norsalor.talk.ui.dialog.SortingOrderDialogFragment;
import com.norsalor.talk.ui.dialog.SortingOrderDialogFragment_MembersInjector;
import com.norsalor.talk.ui.theme.MaterialSchemesProvider;
import com.norsalor.talk.ui.theme.MaterialSchemesProviderImpl;
import com.norsalor.talk.ui.theme.MaterialSchemesProviderImpl_Factory;
import com.norsalor.talk.ui.theme.TalkSpecificViewThemeUtils;
import com.norsalor.talk.ui.theme.ThemeModule_Companion_ProvideDefaultMaterialSchemesFactory;
import com.norsalor.talk.ui.theme.ViewThemeUtils;
import com.norsalor.talk.ui.theme.ViewThemeUtilsFactory;
import com.norsalor.talk.upload.chunked.ChunkedFileUploader;
import com.norsalor.talk.users.DefaultAccountProvider;
import com.norsalor.talk.users.DefaultAccountProvider_Factory;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.AccountCookieInterceptor;
import com.norsalor.talk.utils.AccountCookieInterceptor_Factory;
import com.norsalor.talk.utils.ClosedInterfaceImpl;
import com.norsalor.talk.utils.DateUtils;
import com.norsalor.talk.utils.PickImage;
import com.norsalor.talk.utils.PickImage_MembersInjector;
import com.norsalor.talk.utils.PushUtils;
import com.norsalor.talk.utils.PushUtils_MembersInjector;
import com.norsalor.talk.utils.RemoteWipeHandler;
import com.norsalor.talk.utils.database.arbitrarystorage.ArbitraryStorageModule;
import com.norsalor.talk.utils.database.arbitrarystorage.ArbitraryStorageModule_ProvideArbitraryStorageManagerFactory;
import com.norsalor.talk.utils.database.user.UserModule_Companion_ProvideUserManagerFactory;
import com.norsalor.talk.utils.message.MessageUtils;
import com.norsalor.talk.utils.permissions.PlatformPermissionUtil;
import com.norsalor.talk.utils.power.PowerManagerUtils;
import com.norsalor.talk.utils.power.PowerManagerUtils_MembersInjector;
import com.norsalor.talk.utils.preferences.AppPreferences;
import com.norsalor.talk.utils.preferences.AppPreferencesImpl;
import com.norsalor.talk.utils.preferences.preferencestorage.DatabaseStorageModule;
import com.norsalor.talk.utils.preferences.preferencestorage.DatabaseStorageModule_MembersInjector;
import com.norsalor.talk.utils.ssl.KeyManager;
import com.norsalor.talk.utils.ssl.SSLSocketFactoryCompat;
import com.norsalor.talk.utils.ssl.TrustManager;
import com.norsalor.talk.viewmodels.CallRecordingViewModel;
import com.norsalor.talk.viewmodels.CallRecordingViewModel_Factory;
import com.norsalor.talk.webrtc.WebSocketConnectionHelper;
import com.norsalor.talk.webrtc.WebSocketConnectionHelper_MembersInjector;
import com.norsalor.talk.webrtc.WebSocketInstance;
import com.norsalor.talk.webrtc.WebSocketInstance_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.net.CookieManager;
import java.net.Proxy;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Cache;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * This class only hosts the builder and the component implementation. Its private constructor
 * means it is never instantiated, and builder() is the only way in.
 *
 * Raw types and unchecked conversions are used for the view model map and the
 * MaterialSchemesProvider cast below.
 */
@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class DaggerNextcloudTalkApplicationComponent {
  private DaggerNextcloudTalkApplicationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Holds every binding as a provider field so that a provider created once in the initialize
  // steps can feed later factories and the inject methods. Whether a binding is shared depends
  // only on its wrapper. A field wrapped in DoubleCheck or SingleCheck returns the object it first
  // built on every get(). A plain factory field builds a new object on each get(), asking its own
  // input providers again each time. The fields are not final because they are assigned inside the
  // initialize methods, not in their declarations.
  private static final class NextcloudTalkApplicationComponentImpl implements NextcloudTalkApplicationComponent {
    /**
     * Wrapped in DoubleCheck, so the interceptor handed to the HTTP client binding in initialize
     * is the very instance AccountRemovalWorker later receives. Both hold one object for the life
     * of the component.
     */
    Provider<AccountCookieInterceptor> accountCookieInterceptorProvider;

    /**
     * Declared with the interface type but fed by MaterialSchemesProviderImpl through a raw cast
     * in initialize. It is wrapped in SingleCheck, so materialSchemes() and
     * viewThemeUtilsFactory() both read the same cached implementation rather than building one
     * per call.
     */
    Provider<MaterialSchemesProvider> bindMaterialSchemesProvider;

    Provider<BrowserLoginActivityViewModel> browserLoginActivityViewModelProvider;

    Provider<CallRecordingViewModel> callRecordingViewModelProvider;

    Provider<ChatAudioDataSources> chatAudioDataSourcesProvider;

    Provider<ChatAudioSpeeds> chatAudioSpeedsProvider;

    Provider<ChatAudioStore> chatAudioStoreProvider;

    Provider<ChatViewModel.ChatViewModelFactory> chatViewModelFactoryProvider;

    /**
     * Kept as the concrete ChatViewModel_Factory rather than a Provider because its one reader,
     * ChatViewModel_ChatViewModelFactory_Impl.createFactoryProvider, wraps it into the Provider of
     * ChatViewModel.ChatViewModelFactory held in chatViewModelFactoryProvider. Every other field
     * typed as a concrete X_Factory follows the same pattern and feeds one createFactoryProvider
     * call for its own view model's Factory interface.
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

    /**
     * Plain factory whose one reader is the MaterialSchemesProviderImpl factory. It shares its
     * name with the defaultAccountProvider() method, which Java allows because fields and methods
     * are looked up separately. The inject methods call the method, which builds its own instance,
     * not this field.
     */
    Provider<DefaultAccountProvider> defaultAccountProvider;

    DiagnosisViewModel_Factory diagnosisViewModelProvider;

    /**
     * Each numbered factoryProvider field is the Provider of one view model's Factory interface.
     * The numbers follow the order in which initialize3 to initialize5 assign them, not the type
     * they hold. The declared type is therefore the only way to tell them apart: factoryProvider7
     * serves ContactsViewModel and factoryProvider10 serves ConversationsListViewModel.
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

    /**
     * Wrapped in DoubleCheck, so the one coroutine scope object is shared by every ChatViewModel
     * built through chatViewModelProvider and by the NextcloudTalkApplication field set in
     * injectNextcloudTalkApplication.
     */
    Provider<CoroutineScope> provideApplicationScopeProvider;

    Provider<ArbitraryStorageManager> provideArbitraryStorageManagerProvider;

    Provider<ArbitraryStoragesRepository> provideArbitraryStoragesRepositoryProvider;

    Provider<AudioFocusRequestManager> provideAudioFocusManagerProvider;

    /**
     * Wrapped in DoubleCheck, so the cache handed to the HTTP client binding is the same object
     * injected into CallActivity and CallNotificationActivity.
     */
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

    /**
     * Wrapped in DoubleCheck, so the cookie manager handed to the HTTP client binding is the same
     * object that ChooseAccountDialogCompose, ChooseAccountShareToDialogFragment,
     * AccountVerificationActivity and SwitchAccountActivity receive. Changes they make to it are
     * seen through the shared client's binding.
     */
    Provider<CookieManager> provideCookieManagerProvider;

    Provider<DateUtils> provideDateUtilsProvider;

    Provider<PollRepository> provideDialogPollRepositoryProvider;

    Provider<Dispatcher> provideDispatcherProvider;

    Provider<EventBus> provideEventBusProvider;

    /**
     * Wrapped in DoubleCheck and built on the first get() from ten inputs. Because it is cached,
     * its plain-factory inputs, such as loggingHttpInterceptorProvider, run only once, when the
     * client is first built. Every later consumer, including Retrofit, the websocket classes, the
     * workers and the audio data sources, gets this one client.
     */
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

    /**
     * A separate DoubleCheck binding from providePreferencesProvider, built from the same database
     * module and context provider. Within this component its one consumer is
     * RemoteFileBrowserItemsViewModel; every other class receives the AppPreferences binding. The
     * two caches are independent, so each holds its own first-built object.
     */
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

    /**
     * Wrapped in DoubleCheck. Every DAO, both through the helper methods and through the DAO
     * provider fields, is obtained from this one database instance, so all chat, conversation and
     * storage reads and writes go through the same database object.
     */
    Provider<TalkDatabase> provideTalkDatabaseProvider;

    Provider<ThreadsRepository> provideThreadsRepositoryProvider;

    Provider<TrustManager> provideTrustManagerProvider;

    Provider<UnifiedSearchRepository> provideUnifiedSearchRepositoryProvider;

    /**
     * Wrapped in DoubleCheck. Almost every worker, receiver and activity gets this one
     * UserManager, and so do the DefaultAccountProvider instances, the chat audio bindings and
     * several view models, so user state is seen the same way everywhere.
     */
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
     * Only these four modules are kept after construction, because the helper methods call into
     * them directly: context for colorUtil and the injected contexts, arbitrary storage and
     * repository for the storage, chat and conversations helpers, and manager for the audio
     * managers. The bus, database, REST and utils modules are needed only while the initialize
     * steps create their factories.
     */
    private final ContextModule contextModule;

    private final ArbitraryStorageModule arbitraryStorageModule;

    private final RepositoryModule repositoryModule;

    private final ManagerModule managerModule;

    NextcloudTalkApplicationComponentImpl(BusModule busModuleParam, ContextModule contextModuleParam,
        DatabaseModule databaseModuleParam, RestModule restModuleParam,
        ArbitraryStorageModule arbitraryStorageModuleParam, RepositoryModule repositoryModuleParam,
        UtilsModule utilsModuleParam, ManagerModule managerModuleParam) {
      this.contextModule = contextModuleParam;
      this.arbitraryStorageModule = arbitraryStorageModuleParam;
      this.repositoryModule = repositoryModuleParam;
      this.managerModule = managerModuleParam;
      // The five initialize steps must run in this order. Each step assigns provider fields that
      // later steps pass into factory create calls, and a factory keeps the provider reference it
      // was given at creation. If a step read a field before the step that assigns it had run, the
      // factory would hold null and fail only when first asked for a value. For example,
      // provideNcApiProvider is set at the end of initialize and consumed by the repositories in
      // initialize2.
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
     * Reads the cached MaterialSchemesProvider and calls the theme module's
     * provideDefaultMaterialSchemes with it on every call. Nothing here keeps the result, so each
     * caller gets whatever that call returns.
     */
    MaterialSchemes materialSchemes() {
      return ThemeModule_Companion_ProvideDefaultMaterialSchemesFactory.provideDefaultMaterialSchemes(bindMaterialSchemesProvider.get());
    }

    /**
     * Builds a new ColorUtil on each call from the module's context, calling the module directly
     * rather than going through provideContextProvider. It is separate from the ColorUtil_Factory
     * object handed to MaterialSchemesProviderImpl in initialize.
     */
    ColorUtil colorUtil() {
      return new ColorUtil(ContextModule_ProvideContextFactory.provideContext(contextModule));
    }

    /**
     * Each call builds a new AndroidViewThemeUtils from a fresh materialSchemes() result and a
     * fresh ColorUtil.
     */
    AndroidViewThemeUtils androidViewThemeUtils() {
      return new AndroidViewThemeUtils(materialSchemes(), colorUtil());
    }

    MaterialViewThemeUtils materialViewThemeUtils() {
      return new MaterialViewThemeUtils(materialSchemes(), colorUtil());
    }

    AndroidXViewThemeUtils androidXViewThemeUtils() {
      // Wraps an AndroidViewThemeUtils of its own, so the AndroidX utils never share the Android
      // utils instance that viewThemeUtils() passes alongside them.
      return new AndroidXViewThemeUtils(materialSchemes(), androidViewThemeUtils());
    }

    TalkSpecificViewThemeUtils talkSpecificViewThemeUtils() {
      // Builds its own AndroidX utils, which in turn build their own Android utils, so one call
      // creates three theme objects plus one ColorUtil.
      return new TalkSpecificViewThemeUtils(materialSchemes(), androidXViewThemeUtils());
    }

    DialogViewThemeUtils dialogViewThemeUtils() {
      return new DialogViewThemeUtils(materialSchemes());
    }

    ViewThemeUtils viewThemeUtils() {
      // Each call rebuilds the whole theme tree. Counting the nested helpers, one call runs
      // materialSchemes() nine times: once directly, once each for the Android, Material and
      // Dialog utils, twice for the AndroidX utils, and three times for the Talk-specific utils.
      // It also runs colorUtil() four times. Every activity injection pays this once for
      // viewThemeUtils and once more for viewThemeUtilsFactory.
      return new ViewThemeUtils(materialSchemes(), androidViewThemeUtils(), materialViewThemeUtils(), androidXViewThemeUtils(), talkSpecificViewThemeUtils(), dialogViewThemeUtils());
    }

    ImmutableMap mapOfClassOfViewModelAndProviderOfViewModelBuilder() {
      // Returns a new ImmutableMap on every call, keyed by view model class, with its entries
      // iterated in the order they are put. The expected size matches the seventeen puts below but
      // is only a sizing hint. A class put twice makes Guava's build() throw
      // IllegalArgumentException. View models that have their own Factory interface, such as
      // ChatViewModel, are not in this map.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(17);
      builder.put(SharedItemsViewModel.class, sharedItemsViewModelProvider);
      builder.put(MediaViewerViewModel.class, mediaViewerViewModelProvider);
      builder.put(PollMainViewModel.class, pollMainViewModelProvider);
      builder.put(PollVoteViewModel.class, pollVoteViewModelProvider);
      // PollResultsViewModel_Factory.create() takes no providers, so its factory is created inline
      // each time the map is built instead of being stored as a field. The same holds for
      // CallViewModel_Factory below.
      builder.put(PollResultsViewModel.class, PollResultsViewModel_Factory.create());
      builder.put(PollCreateViewModel.class, pollCreateViewModelProvider);
      builder.put(CallRecordingViewModel.class, callRecordingViewModelProvider);
      builder.put(LocationPickerViewModel.class, locationPickerViewModelProvider);
      builder.put(RaiseHandViewModel.class, raiseHandViewModelProvider);
      builder.put(ConversationInfoViewModel.class, conversationInfoViewModelProvider);
      builder.put(ConversationInfoEditViewModel.class, conversationInfoEditViewModelProvider);
      builder.put(InvitationsViewModel.class, invitationsViewModelProvider);
      builder.put(LogsViewModel.class, logsViewModelProvider);
      builder.put(BrowserLoginActivityViewModel.class, browserLoginActivityViewModelProvider);
      builder.put(ContextChatViewModel.class, contextChatViewModelProvider);
      builder.put(CallViewModel.class, CallViewModel_Factory.create());
      builder.put(FileAttachmentPreviewViewModel.class, fileAttachmentPreviewViewModelProvider);
      return builder.build();
    }

    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>
        mapOfClassOfViewModelAndProviderOfViewModel() {
      // Hands the raw map to callers under the generic type ViewModelFactory expects. The
      // unchecked conversion relies on every value put in the builder being a provider for its
      // key's view model class.
      return mapOfClassOfViewModelAndProviderOfViewModelBuilder();
    }

    ViewModelFactory viewModelFactory() {
      // Each call builds a new map and a new ViewModelFactory. Only the seventeen classes in that
      // map can be created through it; screens that also need a Factory-interface view model, such
      // as ChatActivity and SharedItemsActivity, are given that provider separately.
      return new ViewModelFactory(mapOfClassOfViewModelAndProviderOfViewModel());
    }

    DefaultAccountProvider defaultAccountProvider() {
      // Builds a new DefaultAccountProvider on each call around the shared UserManager, so every
      // injected class gets its own instance while all of them see the same user data.
      return new DefaultAccountProvider(provideUserManagerProvider.get());
    }

    ViewThemeUtilsFactory viewThemeUtilsFactory() {
      // Pairs the cached MaterialSchemesProvider with a new ColorUtil on each call, so the factory
      // shares the scheme provider with materialSchemes() but not the color helper.
      return new ViewThemeUtilsFactory(bindMaterialSchemesProvider.get(), colorUtil());
    }

    ArbitraryStoragesRepository arbitraryStoragesRepository() {
      // Builds a new repository on each call over the shared database. This is the path the inject
      // methods use; the factory graphs in initialize4 use
      // provideArbitraryStoragesRepositoryProvider instead, which also builds a new one per
      // request.
      return RepositoryModule_ProvideArbitraryStoragesRepositoryFactory
          .provideArbitraryStoragesRepository(repositoryModule,
          provideTalkDatabaseProvider.get());
    }

    ArbitraryStorageManager arbitraryStorageManager() {
      // Builds a new repository and a new manager on each call. AccountRemovalWorker,
      // DiagnosisActivity, FilterConversationFragment, NotificationWorker, DatabaseStorageModule
      // and PushUtils each get their own manager, all over the same database.
      return ArbitraryStorageModule_ProvideArbitraryStorageManagerFactory
          .provideArbitraryStorageManager(arbitraryStorageModule, arbitraryStoragesRepository());
    }

    ChatMessagesDao chatMessagesDao() {
      // Asks the shared database for the chat messages DAO on each call. The three DAO helpers are
      // used only by inject methods; the factories in initialize3 and initialize4 use the DAO
      // provider fields instead.
      return DaosModule_ProvidesChatDaoFactory.providesChatDao(provideTalkDatabaseProvider.get());
    }

    ConversationsDao conversationsDao() {
      return DaosModule_ProvidesConversationsDaoFactory.providesConversationsDao(
          provideTalkDatabaseProvider.get());
    }

    ChatBlocksDao chatBlocksDao() {
      return DaosModule_ProvidesChatBlocksDaoFactory.providesChatBlocksDao(
          provideTalkDatabaseProvider.get());
    }

    ChatNetworkDataSource chatNetworkDataSource() {
      // Builds a new data source on each call around the two shared API interfaces.
      // NotificationWorker, SendMessageWorker and ReadMarkerSyncWorker each get their own, whereas
      // the view models receive theirs through provideChatNetworkDataSourceProvider.
      return RepositoryModule_ProvideChatNetworkDataSourceFactory
          .provideChatNetworkDataSource(repositoryModule,
          provideNcApiProvider.get(),
          provideNcApiCoroutinesProvider.get());
    }

    AudioFocusRequestManager audioFocusRequestManager() {
      // Calls the manager module directly with the module context, so each MessageInputViewModel
      // injection gets a new audio focus manager, separate from the one
      // provideAudioFocusManagerProvider gives ChatViewModel.
      return ManagerModule_ProvideAudioFocusManagerFactory.provideAudioFocusManager(managerModule,
          ContextModule_ProvideContextFactory.provideContext(contextModule));
    }

    RemoteWipeHandler remoteWipeHandler() {
      // Builds a new handler around the shared coroutine API on each call;
      // ConversationsListActivity is its one consumer here.
      return new RemoteWipeHandler(provideNcApiCoroutinesProvider.get());
    }

    ConversationsRepository conversationsRepository() {
      // Builds a new repository around both shared API interfaces on each call.
      // ConversationActionWorker receives one this way, while ConversationInfoViewModel gets its
      // own through provideConversationsRepositoryProvider.
      return RepositoryModule_ProvideConversationsRepositoryFactory.provideConversationsRepository(repositoryModule,
          provideNcApiProvider.get(),
          provideNcApiCoroutinesProvider.get());
    }

    private void initialize(final BusModule busModuleParam, final ContextModule contextModuleParam,
        final DatabaseModule databaseModuleParam, final RestModule restModuleParam,
        final ArbitraryStorageModule arbitraryStorageModuleParam,
        final RepositoryModule repositoryModuleParam, final UtilsModule utilsModuleParam,
        final ManagerModule managerModuleParam) {
      // Created first because the database, preferences, logger, color, date, network monitor and
      // many view model factories below are all created from this provider.
      this.provideContextProvider = ContextModule_ProvideContextFactory.create(contextModuleParam);
      // DoubleCheck locks on the first get() so that concurrent callers still end up with one
      // database. Every later get() returns that cached instance.
      this.provideTalkDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideTalkDatabaseFactory.create(
          databaseModuleParam, provideContextProvider));
      // A plain factory, but its one reader is the user manager binding on the next line, which is
      // cached. In practice the users repository is built once, when the UserManager is first
      // requested.
      this.provideUsersRepositoryProvider = RepositoryModule_ProvideUsersRepositoryFactory.create(repositoryModuleParam,
          provideTalkDatabaseProvider);
      this.provideUserManagerProvider = DoubleCheck.provider(UserModule_Companion_ProvideUserManagerFactory.create(provideUsersRepositoryProvider));
      // A plain factory whose one reader is MaterialSchemesProviderImpl. Since that binding is
      // cached by SingleCheck below, this normally runs once per component.
      this.defaultAccountProvider = DefaultAccountProvider_Factory.create(provideUserManagerProvider);
      ColorUtil_Factory colorUtilFactory = ColorUtil_Factory.create(provideContextProvider);
      this.colorUtilProvider = colorUtilFactory;
      // The same ColorUtil_Factory object is stored in colorUtilProvider and handed to
      // MaterialSchemesProviderImpl; it is a plain factory, so each get() still builds a new
      // ColorUtil.
      this.materialSchemesProviderImplProvider = MaterialSchemesProviderImpl_Factory.create(defaultAccountProvider,
          colorUtilFactory);
      // The raw cast is needed because Java generics do not treat a Provider of
      // MaterialSchemesProviderImpl as a Provider of MaterialSchemesProvider, even though the
      // class implements the interface. SingleCheck caches without locking: if two threads call
      // get() at once on first use, the implementation may be built twice and one result kept,
      // whereas DoubleCheck elsewhere locks.
      this.bindMaterialSchemesProvider = SingleCheck.provider((Provider) materialSchemesProviderImplProvider);
      // Preferences are created before the proxy and key manager because both factories take this
      // provider as input.
      this.providePreferencesProvider = DoubleCheck.provider(DatabaseModule_ProvidePreferencesFactory.create(databaseModuleParam,
          provideContextProvider));
      this.provideProxyProvider = DoubleCheck.provider(RestModule_ProvideProxyFactory.create(restModuleParam,
          providePreferencesProvider));
      // The trust manager and key manager must be assigned before the SSL socket factory on the
      // next lines, which receives both providers and is cached, so it holds one pair of them for
      // the life of the component.
      this.provideTrustManagerProvider = DoubleCheck.provider(RestModule_ProvideTrustManagerFactory.create(restModuleParam));
      this.provideKeyManagerProvider = DoubleCheck.provider(RestModule_ProvideKeyManagerFactory.create(restModuleParam,
          providePreferencesProvider,
          provideUserManagerProvider));
      this.provideSslSocketFactoryCompatProvider = DoubleCheck.provider(RestModule_ProvideSslSocketFactoryCompatFactory.create(restModuleParam,
          provideKeyManagerProvider, provideTrustManagerProvider));
      // The cache, cookie manager and dispatcher need only the REST module. Each is wrapped in
      // DoubleCheck so that the HTTP client and any directly injected consumer share one instance.
      this.provideCacheProvider = DoubleCheck.provider(RestModule_ProvideCacheFactory.create(restModuleParam));
      this.provideCookieManagerProvider = DoubleCheck.provider(RestModule_ProvideCookieManagerFactory.create(restModuleParam));
      this.provideDispatcherProvider = DoubleCheck.provider(RestModule_ProvideDispatcherFactory.create(restModuleParam));
      // LoggerImpl is cached first because the Logger and LogsRepository bindings below both
      // receive this same provider. LogsActivity, DiagnosisActivity and SettingsActivity therefore
      // get a LogsRepository built from the one cached LoggerImpl instance.
      this.provideLoggerImplProvider = DoubleCheck.provider(UtilsModule_ProvideLoggerImplFactory.create(
          utilsModuleParam, provideContextProvider));
      this.provideLoggerProvider = DoubleCheck.provider(UtilsModule_ProvideLoggerFactory.create(utilsModuleParam,
          provideLoggerImplProvider));
      this.provideLogsRepositoryProvider = DoubleCheck.provider(UtilsModule_ProvideLogsRepositoryFactory.create(
          utilsModuleParam, provideLoggerImplProvider));
      // A plain factory, read here only by the HTTP client binding. Because the client is cached,
      // the interceptor is created once, when the client is first built.
      this.loggingHttpInterceptorProvider = LoggingHttpInterceptor_Factory.create(provideLoggerProvider, provideLogsRepositoryProvider);
      this.accountCookieInterceptorProvider = DoubleCheck.provider(AccountCookieInterceptor_Factory.create());
      // Every provider passed here must already be assigned, since the client factory keeps these
      // references. The client is cached, so the proxy, TLS, cache, cookie, dispatcher and
      // interceptor choices are fixed when it is first built; later changes to those providers'
      // sources do not rebuild it.
      this.provideHttpClientProvider = DoubleCheck.provider(RestModule_ProvideHttpClientFactory.create(restModuleParam,
          provideProxyProvider,
          providePreferencesProvider,
          provideTrustManagerProvider,
          provideSslSocketFactoryCompatProvider, provideCacheProvider, provideCookieManagerProvider,
          provideDispatcherProvider,
          loggingHttpInterceptorProvider,
          accountCookieInterceptorProvider));
      // Retrofit is built from the cached client, and NcApi from the cached Retrofit, so every
      // NcApi user shares one Retrofit instance and, through it, one HTTP client.
      this.provideRetrofitProvider = DoubleCheck.provider(RestModule_ProvideRetrofitFactory.create(restModuleParam, provideHttpClientProvider));
      this.provideNcApiProvider = DoubleCheck.provider(RestModule_ProvideNcApiFactory.create(restModuleParam, provideRetrofitProvider));
      // DateUtils is cached with SingleCheck, so concurrent first calls may build more than one
      // instance before one is kept.
      this.provideDateUtilsProvider = SingleCheck.provider(UtilsModule_ProvideDateUtilsFactory.create(utilsModuleParam, provideContextProvider));
    }

    /**
     * Creates the repositories and view model factories behind most entries of the class-keyed
     * map, plus the login graph. It depends on NcApi, Retrofit, the HTTP client, the logger and
     * the user manager from initialize, so it must run after that step.
     */
    private void initialize2(final BusModule busModuleParam, final ContextModule contextModuleParam, final DatabaseModule databaseModuleParam, final RestModule restModuleParam, final ArbitraryStorageModule arbitraryStorageModuleParam, final RepositoryModule repositoryModuleParam, final UtilsModule utilsModuleParam, final ManagerModule managerModuleParam) {
      // A plain factory, so SharedItemsViewModel and MediaViewerViewModel each get a new
      // repository every time one of them is created, all wrapping the shared NcApi and DateUtils.
      this.provideSharedItemsRepositoryProvider = RepositoryModule_ProvideSharedItemsRepositoryFactory.create(repositoryModuleParam, this.provideNcApiProvider, this.provideDateUtilsProvider);
      this.sharedItemsViewModelProvider = SharedItemsViewModel_Factory.create(this.provideSharedItemsRepositoryProvider);
      this.mediaViewerViewModelProvider = MediaViewerViewModel_Factory.create(this.provideSharedItemsRepositoryProvider);
      // One poll repository provider feeds the main, vote and create poll view models, but it is a
      // plain factory, so each view model creation gets its own repository. PollResultsViewModel
      // takes none.
      this.provideDialogPollRepositoryProvider = RepositoryModule_ProvideDialogPollRepositoryFactory.create(repositoryModuleParam, this.provideNcApiProvider);
      this.pollMainViewModelProvider = PollMainViewModel_Factory.create(this.provideDialogPollRepositoryProvider, this.provideUserManagerProvider);
      this.pollVoteViewModelProvider = PollVoteViewModel_Factory.create(this.provideDialogPollRepositoryProvider);
      this.pollCreateViewModelProvider = PollCreateViewModel_Factory.create(this.provideDialogPollRepositoryProvider);
      this.provideCallRecordingRepositoryProvider = RepositoryModule_ProvideCallRecordingRepositoryFactory.create(repositoryModuleParam, this.provideNcApiProvider);
      this.callRecordingViewModelProvider = CallRecordingViewModel_Factory.create(this.provideCallRecordingRepositoryProvider);
      this.locationPickerViewModelProvider = LocationPickerViewModel_Factory.create(this.provideNcApiProvider, this.provideHttpClientProvider, this.provideLoggerProvider);
      this.provideRequestAssistanceRepositoryProvider = RepositoryModule_ProvideRequestAssistanceRepositoryFactory.create(repositoryModuleParam, this.provideNcApiProvider);
      this.raiseHandViewModelProvider = RaiseHandViewModel_Factory.create(this.provideRequestAssistanceRepositoryProvider, this.provideUserManagerProvider);
      // Created here, before the three providers that take it on the following lines. Both API
      // interfaces come from the same cached Retrofit, so they share one HTTP client and cookie
      // store.
      this.provideNcApiCoroutinesProvider = DoubleCheck.provider(RestModule_ProvideNcApiCoroutinesFactory.create(restModuleParam, this.provideRetrofitProvider));
      this.provideChatNetworkDataSourceProvider = RepositoryModule_ProvideChatNetworkDataSourceFactory.create(repositoryModuleParam, this.provideNcApiProvider, provideNcApiCoroutinesProvider);
      this.provideConversationsRepositoryProvider = RepositoryModule_ProvideConversationsRepositoryFactory.create(repositoryModuleParam, this.provideNcApiProvider, provideNcApiCoroutinesProvider);
      this.providePasswordPolicyRepositoryProvider = RepositoryModule_ProvidePasswordPolicyRepositoryFactory.create(repositoryModuleParam, this.provideNcApiCoroutinesProvider);
      // Five providers go into this factory. Each view model it creates asks each of them once, so
      // a ConversationInfoViewModel gets its own chat data source, conversations repository and
      // password policy repository, but the shared NcApi and Logger.
      this.conversationInfoViewModelProvider = ConversationInfoViewModel_Factory.create(this.provideChatNetworkDataSourceProvider, this.provideConversationsRepositoryProvider, this.provideNcApiProvider, this.providePasswordPolicyRepositoryProvider, this.provideLoggerProvider);
      this.provideConversationInfoEditRepositoryProvider = RepositoryModule_ProvideConversationInfoEditRepositoryFactory.create(repositoryModuleParam, this.provideNcApiCoroutinesProvider);
      this.conversationInfoEditViewModelProvider = ConversationInfoEditViewModel_Factory.create(this.provideConversationInfoEditRepositoryProvider, this.provideLoggerProvider);
      this.provideInvitationsRepositoryProvider = RepositoryModule_ProvideInvitationsRepositoryFactory.create(repositoryModuleParam, this.provideNcApiProvider, provideNcApiCoroutinesProvider);
      this.invitationsViewModelProvider = InvitationsViewModel_Factory.create(this.provideInvitationsRepositoryProvider, this.provideLoggerProvider);
      this.logsViewModelProvider = LogsViewModel_Factory.create(this.provideLogsRepositoryProvider, this.provideContextProvider, this.provideLoggerProvider);
      // The login graph: a network source over the shared HTTP client and a local source over the
      // user manager, preferences and context, combined into the login repository.
      // BrowserLoginActivityViewModel in initialize3 consumes it, so this must run first.
      this.provideNetworkDataSourceProvider = RepositoryModule_ProvideNetworkDataSourceFactory.create(repositoryModuleParam, this.provideHttpClientProvider);
      this.providesLocalDataSourceProvider = RepositoryModule_ProvidesLocalDataSourceFactory.create(repositoryModuleParam, this.provideUserManagerProvider, this.providePreferencesProvider, this.provideContextProvider);
      this.provideLoginRepositoryProvider = RepositoryModule_ProvideLoginRepositoryFactory.create(repositoryModuleParam, this.provideNetworkDataSourceProvider, providesLocalDataSourceProvider);
    }

    /**
     * Creates the status, conversation creation, share-to and diagnosis factories, plus the
     * network monitor, event bus, util singletons and voice message audio bindings. It also
     * creates the chat and chat block DAO providers that initialize4 needs for the offline-first
     * graph.
     */
    private void initialize3(final BusModule busModuleParam, final ContextModule contextModuleParam, final DatabaseModule databaseModuleParam, final RestModule restModuleParam, final ArbitraryStorageModule arbitraryStorageModuleParam, final RepositoryModule repositoryModuleParam, final UtilsModule utilsModuleParam, final ManagerModule managerModuleParam) {
      this.browserLoginActivityViewModelProvider = BrowserLoginActivityViewModel_Factory.create(this.provideLoginRepositoryProvider);
      this.contextChatViewModelProvider = ContextChatViewModel_Factory.create(this.provideChatNetworkDataSourceProvider);
      this.fileAttachmentPreviewViewModelProvider = FileAttachmentPreviewViewModel_Factory.create(this.provideContextProvider);
      // A plain factory shared by two view model factories, so each StatusViewModel and each
      // StatusMessageViewModel gets its own repository, all wrapping the shared coroutine API.
      this.provideStatusRepositoryProvider = RepositoryModule_ProvideStatusRepositoryFactory.create(repositoryModuleParam, this.provideNcApiCoroutinesProvider);
      this.statusViewModelProvider = StatusViewModel_Factory.create(this.provideStatusRepositoryProvider, this.provideLoggerProvider);
      // Wraps the concrete factory into the Provider of StatusViewModel.Factory that
      // ChooseAccountDialogCompose receives; factoryProvider2 below does the same for
      // StatusMessageViewModel.
      this.factoryProvider = StatusViewModel_Factory_Impl.createFactoryProvider(this.statusViewModelProvider);
      this.statusMessageViewModelProvider = StatusMessageViewModel_Factory.create(this.provideStatusRepositoryProvider);
      this.factoryProvider2 = StatusMessageViewModel_Factory_Impl.createFactoryProvider(this.statusMessageViewModelProvider);
      // Wrapped in DoubleCheck, so every activity, fragment, service and repository that watches
      // connectivity gets the same monitor.
      this.provideNetworkMonitorProvider = DoubleCheck.provider(DatabaseModule_ProvideNetworkMonitorFactory.create(databaseModuleParam, this.provideContextProvider));
      // Wrapped in DoubleCheck, so every event poster and subscriber in this component uses one
      // bus; a second bus instance would silently split events between them.
      this.provideEventBusProvider = DoubleCheck.provider(BusModule_ProvideEventBusFactory.create(busModuleParam));
      this.providePermissionUtilProvider = SingleCheck.provider(UtilsModule_ProvidePermissionUtilFactory.create(utilsModuleParam, this.provideContextProvider));
      this.provideMessageUtilsProvider = SingleCheck.provider(UtilsModule_ProvideMessageUtilsFactory.create(utilsModuleParam, this.provideContextProvider));
      this.provideConversationCreationRepositoryProvider = RepositoryModule_ProvideConversationCreationRepositoryFactory.create(repositoryModuleParam, this.provideNcApiCoroutinesProvider);
      // A plain factory, so each creation view model gets a new creator. The view model factory
      // also asks provideConversationCreationRepositoryProvider directly, so creating one
      // ConversationCreationViewModel builds two repositories: one for the view model and one
      // inside its creator.
      this.conversationCreatorProvider = ConversationCreator_Factory.create(this.provideConversationCreationRepositoryProvider, this.provideLoggerProvider);
      this.conversationCreationViewModelProvider = ConversationCreationViewModel_Factory.create(this.provideConversationCreationRepositoryProvider, this.conversationCreatorProvider, this.providePasswordPolicyRepositoryProvider);
      this.factoryProvider3 = ConversationCreationViewModel_Factory_Impl.createFactoryProvider(this.conversationCreationViewModelProvider);
      // The audio data sources and store are each wrapped in DoubleCheck. The waveform loader
      // built from them is cached too, so it holds the same data sources and store that
      // VoiceMessageMediaService, ChatActivity, ConversationsListActivity and AccountRemovalWorker
      // receive.
      this.chatAudioDataSourcesProvider = DoubleCheck.provider(ChatAudioDataSources_Factory.create(this.provideContextProvider, this.provideHttpClientProvider, this.provideUserManagerProvider));
      this.chatAudioStoreProvider = DoubleCheck.provider(ChatAudioStore_Factory.create(this.provideContextProvider));
      this.voiceMessageWaveformLoaderProvider = DoubleCheck.provider(VoiceMessageWaveformLoader_Factory.create(this.provideContextProvider, this.chatAudioDataSourcesProvider, this.chatAudioStoreProvider));
      this.chooseAccountShareToViewModelProvider = ChooseAccountShareToViewModel_Factory.create(this.provideUserManagerProvider);
      this.factoryProvider4 = ChooseAccountShareToViewModel_Factory_Impl.createFactoryProvider(this.chooseAccountShareToViewModelProvider);
      this.diagnosisViewModelProvider = DiagnosisViewModel_Factory.create(this.provideNcApiCoroutinesProvider, this.provideLoggerProvider);
      this.factoryProvider5 = DiagnosisViewModel_Factory_Impl.createFactoryProvider(this.diagnosisViewModelProvider);
      // Plain DAO providers over the cached database. They are created here because initialize4
      // passes them to the conversation list updater, the syncer and the repositories.
      this.providesChatDaoProvider = DaosModule_ProvidesChatDaoFactory.create(this.provideTalkDatabaseProvider);
      this.providesChatBlocksDaoProvider = DaosModule_ProvidesChatBlocksDaoFactory.create(this.provideTalkDatabaseProvider);
    }

    /**
     * Builds the offline-first chat and conversation graph and the ChatViewModel factory. It reads
     * the chat DAO providers from initialize3, the network monitor, and the chat data source and
     * coroutine API from initialize2, so it must run after both.
     */
    private void initialize4(final BusModule busModuleParam,
        final ContextModule contextModuleParam, final DatabaseModule databaseModuleParam,
        final RestModule restModuleParam, final ArbitraryStorageModule arbitraryStorageModuleParam,
        final RepositoryModule repositoryModuleParam, final UtilsModule utilsModuleParam,
        final ManagerModule managerModuleParam) {
      this.providesConversationsDaoProvider = DaosModule_ProvidesConversationsDaoFactory.create(provideTalkDatabaseProvider);
      // The updater is cached and is created before the syncer, which takes it as input. The
      // syncer, both offline repositories and several workers and view models therefore all see
      // one updater.
      this.provideConversationListUpdaterProvider = DoubleCheck.provider(RepositoryModule_ProvideConversationListUpdaterFactory.create(repositoryModuleParam, providesChatDaoProvider, providesChatBlocksDaoProvider, providesConversationsDaoProvider));
      // Cached, so the chat repository, the conversations repository and ChatMessageCatchUpWorker
      // share one syncer, with one network monitor and one updater inside it.
      this.provideChatMessageSyncerProvider = DoubleCheck.provider(RepositoryModule_ProvideChatMessageSyncerFactory.create(repositoryModuleParam, providesChatDaoProvider, providesChatBlocksDaoProvider, provideChatNetworkDataSourceProvider, provideNetworkMonitorProvider, provideConversationListUpdaterProvider));
      // A plain factory: each ChatViewModel or ScheduledMessagesViewModel gets a new chat
      // repository, but each one wraps the same syncer, updater and network monitor, so sync state
      // is shared even though the repositories are not.
      this.provideOfflineFirstChatRepositoryProvider = RepositoryModule_ProvideOfflineFirstChatRepositoryFactory.create(repositoryModuleParam, provideLoggerProvider, providesChatDaoProvider, providesChatBlocksDaoProvider, provideChatNetworkDataSourceProvider, provideNetworkMonitorProvider, provideChatMessageSyncerProvider, provideConversationListUpdaterProvider);
      this.scheduledMessagesViewModelProvider = ScheduledMessagesViewModel_Factory.create(provideOfflineFirstChatRepositoryProvider, provideChatNetworkDataSourceProvider);
      this.factoryProvider6 = ScheduledMessagesViewModel_Factory_Impl.createFactoryProvider(scheduledMessagesViewModelProvider);
      this.provideConversationsNetworkDataSourceProvider = RepositoryModule_ProvideConversationsNetworkDataSourceFactory.create(repositoryModuleParam, provideNcApiProvider);
      // These storage providers serve the factory graphs in this step; the inject methods reach
      // the same kind of objects through arbitraryStorageManager() instead. Both paths build a new
      // manager per request.
      this.provideArbitraryStoragesRepositoryProvider = RepositoryModule_ProvideArbitraryStoragesRepositoryFactory.create(repositoryModuleParam, provideTalkDatabaseProvider);
      this.provideArbitraryStorageManagerProvider = ArbitraryStorageModule_ProvideArbitraryStorageManagerFactory.create(arbitraryStorageModuleParam, provideArbitraryStoragesRepositoryProvider);
      // Cached, so one offline conversations repository, with ten inputs fixed at first use, is
      // shared by ChatViewModel, ConversationsListViewModel and ConversationTagsViewModel, and by
      // ConversationsSyncWorker, DeleteConversationWorker and LeaveConversationWorker.
      this.provideOfflineFirstConversationsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideOfflineFirstConversationsRepositoryFactory.create(repositoryModuleParam, providesConversationsDaoProvider, provideConversationsNetworkDataSourceProvider, provideChatNetworkDataSourceProvider, provideNetworkMonitorProvider, provideChatMessageSyncerProvider, provideConversationListUpdaterProvider, provideArbitraryStorageManagerProvider, provideContextProvider, provideLoggerProvider));
      this.provideContactsRepositoryProvider = RepositoryModule_ProvideContactsRepositoryFactory.create(repositoryModuleParam, provideNcApiCoroutinesProvider);
      this.contactsViewModelProvider = ContactsViewModel_Factory.create(provideContactsRepositoryProvider, provideLoggerProvider);
      this.factoryProvider7 = ContactsViewModel_Factory_Impl.createFactoryProvider(contactsViewModelProvider);
      this.translateRepositoryProvider = RepositoryModule_TranslateRepositoryFactory.create(repositoryModuleParam, provideNcApiProvider);
      this.translateViewModelProvider = TranslateViewModel_Factory.create(translateRepositoryProvider);
      this.factoryProvider8 = TranslateViewModel_Factory_Impl.createFactoryProvider(translateViewModelProvider);
      // Cached from the shared preferences and user manager, so ChatActivity and
      // ConversationsListActivity read and write one ChatAudioSpeeds instance.
      this.chatAudioSpeedsProvider = DoubleCheck.provider(ChatAudioSpeeds_Factory.create(providePreferencesProvider, provideUserManagerProvider));
      this.provideThreadsRepositoryProvider = RepositoryModule_ProvideThreadsRepositoryFactory.create(repositoryModuleParam, provideNcApiCoroutinesProvider);
      // The reactions repository is the one repository here that takes the chat DAO as well as the
      // coroutine API.
      this.provideReactionsRepositoryProvider = RepositoryModule_ProvideReactionsRepositoryFactory.create(repositoryModuleParam, provideNcApiCoroutinesProvider, providesChatDaoProvider);
      this.provideUnifiedSearchRepositoryProvider = RepositoryModule_ProvideUnifiedSearchRepositoryFactory.create(repositoryModuleParam, provideNcApiCoroutinesProvider);
      // A plain factory, so each ChatViewModel gets a new media recorder manager.
      // MessageInputViewModel gets its audio managers from direct module calls in its inject
      // method instead.
      this.provideMediaRecorderManagerProvider = ManagerModule_ProvideMediaRecorderManagerFactory.create(managerModuleParam);
      this.provideAudioFocusManagerProvider = ManagerModule_ProvideAudioFocusManagerFactory.create(managerModuleParam, provideContextProvider);
      this.provideApplicationScopeProvider = DoubleCheck.provider(UtilsModule_ProvideApplicationScopeFactory.create(utilsModuleParam));
      // Thirteen providers feed this factory, and all of them must be assigned before this line,
      // which is why it comes last in the step. Each ChatViewModel gets new instances of the plain
      // bindings, such as the chat repository, threads, reactions and search repositories, but the
      // shared logger, preferences, offline conversations repository, user manager, application
      // scope and audio bindings of this component.
      this.chatViewModelProvider = ChatViewModel_Factory.create(provideLoggerProvider, providePreferencesProvider, provideChatNetworkDataSourceProvider, provideOfflineFirstChatRepositoryProvider, provideThreadsRepositoryProvider, provideOfflineFirstConversationsRepositoryProvider, provideReactionsRepositoryProvider, provideUnifiedSearchRepositoryProvider, provideMediaRecorderManagerProvider, provideAudioFocusManagerProvider, provideUserManagerProvider, provideApplicationScopeProvider, provideArbitraryStorageManagerProvider);
      this.chatViewModelFactoryProvider = ChatViewModel_ChatViewModelFactory_Impl.createFactoryProvider(chatViewModelProvider);
    }

    /**
     * Creates the last Factory-interface providers: remote file browser, conversations list,
     * conversation tags, threads overview and open conversations. It reads outputs of initialize2
     * (invitations) and initialize4 (offline conversations, threads, contacts and search
     * repositories, updater), so it must run last.
     */
    private void initialize5(final BusModule busModuleParam,
        final ContextModule contextModuleParam, final DatabaseModule databaseModuleParam,
        final RestModule restModuleParam, final ArbitraryStorageModule arbitraryStorageModuleParam,
        final RepositoryModule repositoryModuleParam, final UtilsModule utilsModuleParam,
        final ManagerModule managerModuleParam) {
      this.provideRemoteFileBrowserItemsRepositoryProvider = RepositoryModule_ProvideRemoteFileBrowserItemsRepositoryFactory.create(repositoryModuleParam, provideHttpClientProvider);
      this.providePreferencesImplProvider = DoubleCheck.provider(DatabaseModule_ProvidePreferencesImplFactory.create(databaseModuleParam, provideContextProvider));
      this.remoteFileBrowserItemsViewModelProvider = RemoteFileBrowserItemsViewModel_Factory.create(provideRemoteFileBrowserItemsRepositoryProvider, providePreferencesImplProvider);
      this.factoryProvider9 = RemoteFileBrowserItemsViewModel_Factory_Impl.createFactoryProvider(remoteFileBrowserItemsViewModelProvider);
      this.provideOpenConversationsRepositoryProvider = RepositoryModule_ProvideOpenConversationsRepositoryFactory.create(repositoryModuleParam, provideNcApiCoroutinesProvider);
      // A plain factory over the context, so each ConversationsListViewModel gets a new scheduler.
      this.conversationActionSchedulerProvider = ConversationActionScheduler_Factory.create(provideContextProvider);
      // Eleven providers feed this factory. Each list view model gets new threads, open
      // conversations, contacts, search and invitations repositories, but shares the offline
      // conversations repository and the updater with the chat and tags view models.
      this.conversationsListViewModelProvider = ConversationsListViewModel_Factory.create(provideOfflineFirstConversationsRepositoryProvider, provideThreadsRepositoryProvider, provideOpenConversationsRepositoryProvider, provideContactsRepositoryProvider, provideUnifiedSearchRepositoryProvider, provideInvitationsRepositoryProvider, provideArbitraryStorageManagerProvider, provideUserManagerProvider, provideConversationListUpdaterProvider, conversationActionSchedulerProvider, provideLoggerProvider);
      this.factoryProvider10 = ConversationsListViewModel_Factory_Impl.createFactoryProvider(conversationsListViewModelProvider);
      this.provideConversationTagsRepositoryProvider = RepositoryModule_ProvideConversationTagsRepositoryFactory.create(repositoryModuleParam, provideNcApiCoroutinesProvider);
      // Shares the cached offline conversations repository and updater with
      // ConversationsListViewModel, so tag changes made through one view model go through the same
      // repository instance the list reads.
      this.conversationTagsViewModelProvider = ConversationTagsViewModel_Factory.create(provideConversationTagsRepositoryProvider, provideOfflineFirstConversationsRepositoryProvider, provideConversationListUpdaterProvider, provideLoggerProvider);
      this.factoryProvider11 = ConversationTagsViewModel_Factory_Impl.createFactoryProvider(conversationTagsViewModelProvider);
      this.threadsOverviewViewModelProvider = ThreadsOverviewViewModel_Factory.create(provideThreadsRepositoryProvider, provideArbitraryStorageManagerProvider, provideLoggerProvider);
      this.factoryProvider12 = ThreadsOverviewViewModel_Factory_Impl.createFactoryProvider(threadsOverviewViewModelProvider);
      this.openConversationsViewModelProvider = OpenConversationsViewModel_Factory.create(provideOpenConversationsRepositoryProvider);
      this.factoryProvider13 = OpenConversationsViewModel_Factory_Impl.createFactoryProvider(openConversationsViewModelProvider);
    }

    @Override
    public void inject(DialogBanListFragment dialogBanListFragment) {
      injectDialogBanListFragment(dialogBanListFragment);
    }

    @Override
    public void inject(ChooseAccountDialogCompose chooseAccountDialogCompose) {
      injectChooseAccountDialogCompose(chooseAccountDialogCompose);
    }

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

    @Override
    public void inject(ShareOperationWorker shareOperationWorker) {
      injectShareOperationWorker(shareOperationWorker);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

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
     * Java picks the inject overload from the argument's declared type at compile time. A subclass
     * instance passed through a BaseActivity reference lands here and gets only the nine base
     * fields; its own fields are set only through the overload for its own class.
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

    @Override
    public void inject(NextcloudTalkApplication nextcloudTalkApplication) {
      // The application has its own members injector; this overload is the one that sets its
      // preferences, client, user manager, scope and logger.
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

    private DialogBanListFragment injectDialogBanListFragment(DialogBanListFragment instance) {
      // A new ViewThemeUtils tree and a new ViewModelFactory with its seventeen-entry map are
      // built for each fragment instance.
      DialogBanListFragment_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      DialogBanListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private ChooseAccountDialogCompose injectChooseAccountDialogCompose(
        ChooseAccountDialogCompose instance) {
      // The user manager and cookie manager are shared instances, while the default account
      // provider, theme utils and map-based factory are new. The two status factories come from
      // the Factory-interface providers created in initialize3, not from the class-keyed map.
      ChooseAccountDialogCompose_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      ChooseAccountDialogCompose_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider());
      ChooseAccountDialogCompose_MembersInjector.injectCookieManager(instance, provideCookieManagerProvider.get());
      ChooseAccountDialogCompose_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      ChooseAccountDialogCompose_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      ChooseAccountDialogCompose_MembersInjector.injectStatusViewModelFactory(instance, factoryProvider.get());
      ChooseAccountDialogCompose_MembersInjector.injectStatusMessageViewModelFactory(instance, factoryProvider2.get());
      ChooseAccountDialogCompose_MembersInjector.injectNetworkMonitor(instance, provideNetworkMonitorProvider.get());
      return instance;
    }

    private WebSocketInstance injectWebSocketInstance(WebSocketInstance instance) {
      // The websocket gets the same cached HTTP client and event bus as the rest of the app. Its
      // context comes from a direct module call rather than from provideContextProvider.
      WebSocketInstance_MembersInjector.injectOkHttpClient(instance, provideHttpClientProvider.get());
      WebSocketInstance_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      WebSocketInstance_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      return instance;
    }

    private PickImage injectPickImage(PickImage instance) {
      PickImage_MembersInjector.injectNcApi(instance, provideNcApiProvider.get());
      PickImage_MembersInjector.injectPermissionUtil(instance, providePermissionUtilProvider.get());
      return instance;
    }

    private ConversationInfoActivity injectConversationInfoActivity(ConversationInfoActivity instance) {
      // These nine BaseActivity injector calls come first and match injectBaseActivity exactly;
      // every activity method below repeats them before setting its own fields. A change to the
      // base activity's injected fields must be made in each of these methods.
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactory());
      BaseActivity_MembersInjector.injectMessageUtils(instance, provideMessageUtilsProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider());
      BaseActivity_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      ConversationInfoActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      ConversationInfoActivity_MembersInjector.injectNcApi(instance, provideNcApiProvider.get());
      // The cached DateUtils instance here is the same one handed to the shared items repository,
      // ChatActivity, ScheduledMessagesActivity, RemoteFileBrowserActivity and
      // MessageInputFragment.
      ConversationInfoActivity_MembersInjector.injectDateUtils(instance, provideDateUtilsProvider.get());
      return instance;
    }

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
      // The logs repository is the cached instance, the same one LogsViewModel is built from
      // through the class-keyed map, so the activity and its view model read one repository.
      LogsActivity_MembersInjector.injectLogsRepository(instance, provideLogsRepositoryProvider.get());
      return instance;
    }

    private SetPhoneNumberDialogFragment injectSetPhoneNumberDialogFragment(
        SetPhoneNumberDialogFragment instance) {
      SetPhoneNumberDialogFragment_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      return instance;
    }

    private AccountRemovalWorker injectAccountRemovalWorker(AccountRemovalWorker instance) {
      // Eleven fields are set here. The storage manager and the three DAOs are new objects over
      // the shared database. The Retrofit, client, cookie interceptor, logger and audio store are
      // the shared instances, so this worker acts on the same network and audio state the rest of
      // the app uses.
      AccountRemovalWorker_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      AccountRemovalWorker_MembersInjector.injectArbitraryStorageManager(instance, arbitraryStorageManager());
      AccountRemovalWorker_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      AccountRemovalWorker_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      AccountRemovalWorker_MembersInjector.injectOkHttpClient(instance, provideHttpClientProvider.get());
      AccountRemovalWorker_MembersInjector.injectChatMessagesDao(instance, chatMessagesDao());
      AccountRemovalWorker_MembersInjector.injectConversationsDao(instance, conversationsDao());
      AccountRemovalWorker_MembersInjector.injectChatBlocksDao(instance, chatBlocksDao());
      AccountRemovalWorker_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      AccountRemovalWorker_MembersInjector.injectAccountCookieInterceptor(instance, accountCookieInterceptorProvider.get());
      AccountRemovalWorker_MembersInjector.injectChatAudioStore(instance, chatAudioStoreProvider.get());
      return instance;
    }

    private UploadAndShareFilesWorker injectUploadAndShareFilesWorker(UploadAndShareFilesWorker instance) {
      // Both API interfaces and the client are the shared instances. The chat DAO is fetched fresh
      // from the shared database through chatMessagesDao().
      UploadAndShareFilesWorker_MembersInjector.injectNcApi(instance, provideNcApiProvider.get());
      UploadAndShareFilesWorker_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      UploadAndShareFilesWorker_MembersInjector.injectNcApiCoroutines(instance, provideNcApiCoroutinesProvider.get());
      UploadAndShareFilesWorker_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      UploadAndShareFilesWorker_MembersInjector.injectOkHttpClient(instance, provideHttpClientProvider.get());
      UploadAndShareFilesWorker_MembersInjector.injectPlatformPermissionUtil(instance, providePermissionUtilProvider.get());
      UploadAndShareFilesWorker_MembersInjector.injectChatDao(instance, chatMessagesDao());
      return instance;
    }

    private MoreCallActionsDialog injectMoreCallActionsDialog(MoreCallActionsDialog instance) {
      MoreCallActionsDialog_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      return instance;
    }

    private ShareOperationWorker injectShareOperationWorker(ShareOperationWorker instance) {
      ShareOperationWorker_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      ShareOperationWorker_MembersInjector.injectNcApi(instance, provideNcApiProvider.get());
      return instance;
    }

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
      // The field named viewModelFactory receives the ChooseAccountShareToViewModel.Factory from
      // factoryProvider4, not the map-based ViewModelFactory that other fragments get.
      ChooseAccountShareToDialogFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider4.get());
      ChooseAccountShareToDialogFragment_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      ChooseAccountShareToDialogFragment_MembersInjector.injectCookieManager(instance, provideCookieManagerProvider.get());
      return instance;
    }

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
      // The diagnosis activity gets a new storage manager and the diagnosis Factory from
      // factoryProvider5, together with the shared NcApi, network monitor, permission util and
      // logs repository.
      DiagnosisActivity_MembersInjector.injectArbitraryStorageManager(instance, arbitraryStorageManager());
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
      // All three audio fields are cached, and the waveform loader was built from these same data
      // sources and store, so the service and the loader work on one set of objects.
      VoiceMessageMediaService_MembersInjector.injectDataSources(instance, chatAudioDataSourcesProvider.get());
      VoiceMessageMediaService_MembersInjector.injectStore(instance, chatAudioStoreProvider.get());
      VoiceMessageMediaService_MembersInjector.injectWaveformLoader(instance, voiceMessageWaveformLoaderProvider.get());
      VoiceMessageMediaService_MembersInjector.injectNetworkMonitor(instance, provideNetworkMonitorProvider.get());
      VoiceMessageMediaService_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      return instance;
    }

    private BaseActivity injectBaseActivity(BaseActivity instance) {
      // Reference list of the nine base fields; each activity-specific method below starts with
      // these same calls in this same order.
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
      // ConversationCreationActivity gets only the Factory provider in addition to the base
      // fields; its view model is not in the class-keyed map.
      ConversationCreationActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider3.get());
      return instance;
    }

    private ScheduledMessagesActivity injectScheduledMessagesActivity(
        ScheduledMessagesActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactory());
      BaseActivity_MembersInjector.injectMessageUtils(instance, provideMessageUtilsProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider());
      BaseActivity_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      // The scheduled messages Factory builds view models over a new offline chat repository each
      // time, sharing the syncer and updater created in initialize4.
      ScheduledMessagesActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider6.get());
      ScheduledMessagesActivity_MembersInjector.injectDateUtils(instance, provideDateUtilsProvider.get());
      ScheduledMessagesActivity_MembersInjector.injectNetworkMonitor(instance, provideNetworkMonitorProvider.get());
      return instance;
    }

    private ContactsActivity injectContactsActivity(ContactsActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactory());
      BaseActivity_MembersInjector.injectMessageUtils(instance, provideMessageUtilsProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider());
      BaseActivity_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      // The same contacts Factory provider is also given to ConversationsListActivity, so both
      // screens create ContactsViewModel through one factory path.
      ContactsActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider7.get());
      return instance;
    }

    private AccountVerificationActivity injectAccountVerificationActivity(
        AccountVerificationActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactory());
      BaseActivity_MembersInjector.injectMessageUtils(instance, provideMessageUtilsProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider());
      BaseActivity_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      // Gets the coroutine API and the shared cookie manager, the one also handed to the HTTP
      // client binding.
      AccountVerificationActivity_MembersInjector.injectNcApiCoroutines(instance, provideNcApiCoroutinesProvider.get());
      AccountVerificationActivity_MembersInjector.injectCookieManager(instance, provideCookieManagerProvider.get());
      return instance;
    }

    private LocationPickerActivity injectLocationPickerActivity(LocationPickerActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactory());
      BaseActivity_MembersInjector.injectMessageUtils(instance, provideMessageUtilsProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider());
      BaseActivity_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      LocationPickerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private CallNotificationActivity injectCallNotificationActivity(
        CallNotificationActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactory());
      BaseActivity_MembersInjector.injectMessageUtils(instance, provideMessageUtilsProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider());
      BaseActivity_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      CallNotificationActivity_MembersInjector.injectNcApi(instance, provideNcApiProvider.get());
      // The cache is the shared instance also handed to the HTTP client binding.
      CallNotificationActivity_MembersInjector.injectCache(instance, provideCacheProvider.get());
      return instance;
    }

    private ConversationInfoEditActivity injectConversationInfoEditActivity(
        ConversationInfoEditActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactory());
      BaseActivity_MembersInjector.injectMessageUtils(instance, provideMessageUtilsProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider());
      BaseActivity_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      ConversationInfoEditActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private MarkAsReadReceiver injectMarkAsReadReceiver(MarkAsReadReceiver instance) {
      MarkAsReadReceiver_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      MarkAsReadReceiver_MembersInjector.injectNcApi(instance, provideNcApiProvider.get());
      return instance;
    }

    private SortingOrderDialogFragment injectSortingOrderDialogFragment(
        SortingOrderDialogFragment instance) {
      SortingOrderDialogFragment_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      SortingOrderDialogFragment_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      return instance;
    }

    private PollResultsFragment injectPollResultsFragment(PollResultsFragment instance) {
      PollResultsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      PollResultsFragment_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      return instance;
    }

    private DeleteConversationWorker injectDeleteConversationWorker(
        DeleteConversationWorker instance) {
      DeleteConversationWorker_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      DeleteConversationWorker_MembersInjector.injectOkHttpClient(instance, provideHttpClientProvider.get());
      DeleteConversationWorker_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      DeleteConversationWorker_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      // Receives the cached offline conversations repository, the same one the list and chat view
      // models use, so a deletion done here is applied to the repository those screens read.
      DeleteConversationWorker_MembersInjector.injectConversationsRepository(instance, provideOfflineFirstConversationsRepositoryProvider.get());
      return instance;
    }

    private InvitationsAdapter injectInvitationsAdapter(InvitationsAdapter instance) {
      InvitationsAdapter_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      return instance;
    }

    private NotificationWorker injectNotificationWorker(NotificationWorker instance) {
      NotificationWorker_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      NotificationWorker_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      NotificationWorker_MembersInjector.injectArbitraryStorageManager(instance, arbitraryStorageManager());
      NotificationWorker_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      NotificationWorker_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      NotificationWorker_MembersInjector.injectOkHttpClient(instance, provideHttpClientProvider.get());
      // Receives a new chat network data source built by chatNetworkDataSource() around the shared
      // API interfaces, alongside a new storage manager.
      NotificationWorker_MembersInjector.injectSetChatNetworkDataSource(instance, chatNetworkDataSource());
      return instance;
    }

    private NCFirebaseMessagingService injectNCFirebaseMessagingService(
        NCFirebaseMessagingService ncFirebaseMessagingService) {
      NCFirebaseMessagingService_MembersInjector.injectAppPreferences(ncFirebaseMessagingService, providePreferencesProvider.get());
      return ncFirebaseMessagingService;
    }

    private CapabilitiesSyncWorker injectCapabilitiesSyncWorker(CapabilitiesSyncWorker instance) {
      CapabilitiesSyncWorker_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      // Gets the shared Retrofit, client and bus, so any event it posts reaches subscribers
      // registered on the app-wide bus.
      CapabilitiesSyncWorker_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      CapabilitiesSyncWorker_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      CapabilitiesSyncWorker_MembersInjector.injectOkHttpClient(instance, provideHttpClientProvider.get());
      return instance;
    }

    private PollMainDialogFragment injectPollMainDialogFragment(PollMainDialogFragment instance) {
      PollMainDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      PollMainDialogFragment_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      return instance;
    }

    private PollLoadingFragment injectPollLoadingFragment(PollLoadingFragment instance) {
      PollLoadingFragment_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      return instance;
    }

    private PollVoteFragment injectPollVoteFragment(PollVoteFragment instance) {
      PollVoteFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      PollVoteFragment_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      PollVoteFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      return instance;
    }

    private PushRegistrationWorker injectPushRegistrationWorker(PushRegistrationWorker instance) {
      PushRegistrationWorker_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      PushRegistrationWorker_MembersInjector.injectOkHttpClient(instance, provideHttpClientProvider.get());
      PushRegistrationWorker_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
      PushRegistrationWorker_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      return instance;
    }

    private DirectReplyReceiver injectDirectReplyReceiver(DirectReplyReceiver instance) {
      DirectReplyReceiver_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      DirectReplyReceiver_MembersInjector.injectNcApi(instance, provideNcApiProvider.get());
      return instance;
    }

    private ConversationsSyncWorker injectConversationsSyncWorker(ConversationsSyncWorker instance) {
      ConversationsSyncWorker_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      // Shares the cached offline conversations repository with the UI view models, so its sync
      // results go through the same repository the screens read.
      ConversationsSyncWorker_MembersInjector.injectConversationsRepository(instance, provideOfflineFirstConversationsRepositoryProvider.get());
      return instance;
    }

    private AttachmentDialog injectAttachmentDialog(AttachmentDialog instance) {
      AttachmentDialog_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      return instance;
    }

    private ChatMessageCatchUpWorker injectChatMessageCatchUpWorker(
        ChatMessageCatchUpWorker instance) {
      ChatMessageCatchUpWorker_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      // The syncer is the cached one shared with the offline repositories; the conversations DAO
      // is fetched fresh from the shared database.
      ChatMessageCatchUpWorker_MembersInjector.injectChatMessageSyncer(instance, provideChatMessageSyncerProvider.get());
      ChatMessageCatchUpWorker_MembersInjector.injectConversationsDao(instance, conversationsDao());
      return instance;
    }

    private TranslateActivity injectTranslateActivity(TranslateActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactory());
      BaseActivity_MembersInjector.injectMessageUtils(instance, provideMessageUtilsProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider());
      BaseActivity_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      TranslateActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider8.get());
      return instance;
    }

    private AudioOutputDialog injectAudioOutputDialog(AudioOutputDialog instance) {
      AudioOutputDialog_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      return instance;
    }

    private ChatActivity injectChatActivity(ChatActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactory());
      BaseActivity_MembersInjector.injectMessageUtils(instance, provideMessageUtilsProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider());
      BaseActivity_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      // ChatActivity gets both the map-based ViewModelFactory and the
      // ChatViewModel.ChatViewModelFactory. ChatViewModel is not in the map, so it can only come
      // from the second one. The audio store and speeds are the cached instances shared with
      // ConversationsListActivity.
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

    private DatabaseStorageModule injectDatabaseStorageModule(DatabaseStorageModule instance) {
      // Gets a new storage manager plus both shared API interfaces.
      DatabaseStorageModule_MembersInjector.injectArbitraryStorageManager(instance, arbitraryStorageManager());
      DatabaseStorageModule_MembersInjector.injectNcApi(instance, provideNcApiProvider.get());
      DatabaseStorageModule_MembersInjector.injectNcApiCoroutines(instance, provideNcApiCoroutinesProvider.get());
      return instance;
    }

    private DismissRecordingAvailableReceiver injectDismissRecordingAvailableReceiver(
        DismissRecordingAvailableReceiver instance) {
      DismissRecordingAvailableReceiver_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      DismissRecordingAvailableReceiver_MembersInjector.injectNcApi(instance, provideNcApiProvider.get());
      return instance;
    }

    private LeaveConversationWorker injectLeaveConversationWorker(LeaveConversationWorker instance) {
      LeaveConversationWorker_MembersInjector.injectNcApi(instance, provideNcApiProvider.get());
      LeaveConversationWorker_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      LeaveConversationWorker_MembersInjector.injectConversationsRepository(instance, provideOfflineFirstConversationsRepositoryProvider.get());
      return instance;
    }

    private LockedActivity injectLockedActivity(LockedActivity instance) {
      LockedActivity_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      LockedActivity_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      return instance;
    }

    private MessageInputFragment injectMessageInputFragment(MessageInputFragment instance) {
      MessageInputFragment_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      MessageInputFragment_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      MessageInputFragment_MembersInjector.injectNetworkMonitor(instance, provideNetworkMonitorProvider.get());
      MessageInputFragment_MembersInjector.injectMessageUtils(instance, provideMessageUtilsProvider.get());
      MessageInputFragment_MembersInjector.injectDateUtils(instance, provideDateUtilsProvider.get());
      return instance;
    }

    private MessageInputViewModel injectMessageInputViewModel(MessageInputViewModel instance) {
      // The audio recorder and media player managers come from direct manager module calls on each
      // injection, and the audio focus manager from audioFocusRequestManager(), so each view model
      // instance gets its own objects from these calls.
      MessageInputViewModel_MembersInjector.injectAudioRecorderManager(instance, ManagerModule_ProvideAudioRecorderManagerFactory.provideAudioRecorderManager(managerModule));
      MessageInputViewModel_MembersInjector.injectMediaPlayerManager(instance, ManagerModule_ProvideMediaPlayerManagerFactory.provideMediaPlayerManager(managerModule));
      MessageInputViewModel_MembersInjector.injectAudioFocusRequestManager(instance, audioFocusRequestManager());
      return instance;
    }

    private PollCreateDialogFragment injectPollCreateDialogFragment(PollCreateDialogFragment instance) {
      PollCreateDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      PollCreateDialogFragment_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      PollCreateDialogFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      return instance;
    }

    private PowerManagerUtils injectPowerManagerUtils(PowerManagerUtils instance) {
      PowerManagerUtils_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      return instance;
    }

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

    private PushUtils injectPushUtils(PushUtils instance) {
      PushUtils_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      PushUtils_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      // Gets a new storage manager and the shared user manager, preferences and event bus.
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
      // The remote file browser Factory builds view models that read the separately cached
      // AppPreferencesImpl binding rather than AppPreferences.
      RemoteFileBrowserActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider9.get());
      RemoteFileBrowserActivity_MembersInjector.injectDateUtils(instance, provideDateUtilsProvider.get());
      return instance;
    }

    private RemoteWipeSuccessWorker injectRemoteWipeSuccessWorker(RemoteWipeSuccessWorker instance) {
      RemoteWipeSuccessWorker_MembersInjector.injectNcApiCoroutines(instance, provideNcApiCoroutinesProvider.get());
      return instance;
    }

    private RenameConversationDialogFragment injectRenameConversationDialogFragment(
        RenameConversationDialogFragment instance) {
      RenameConversationDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      RenameConversationDialogFragment_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      RenameConversationDialogFragment_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      RenameConversationDialogFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      return instance;
    }

    private SaveToStorageDialogFragment injectSaveToStorageDialogFragment(SaveToStorageDialogFragment instance) {
      SaveToStorageDialogFragment_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      return instance;
    }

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
      SharedItemsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // Like ChatActivity, gets both the map-based factory and the ChatViewModel Factory provider,
      // so it can create a ChatViewModel next to its shared items view model.
      SharedItemsActivity_MembersInjector.injectChatViewModelFactory(instance, chatViewModelFactoryProvider.get());
      return instance;
    }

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

    private WebSocketConnectionHelper injectWebSocketConnectionHelper(WebSocketConnectionHelper instance) {
      WebSocketConnectionHelper_MembersInjector.injectOkHttpClient(instance, provideHttpClientProvider.get());
      return instance;
    }

    private ConversationsListActivity injectConversationsListActivity(
        ConversationsListActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactory());
      BaseActivity_MembersInjector.injectMessageUtils(instance, provideMessageUtilsProvider.get());
      BaseActivity_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider());
      BaseActivity_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      ConversationsListActivity_MembersInjector.injectNcApiCoroutines(instance, provideNcApiCoroutinesProvider.get());
      ConversationsListActivity_MembersInjector.injectPlatformPermissionUtil(instance, providePermissionUtilProvider.get());
      // Three Factory providers are set here: conversations list, conversation tags and contacts.
      // The contacts provider is the same one ContactsActivity gets. The remote wipe handler is
      // new per injection, while the audio store and speeds are the cached instances.
      ConversationsListActivity_MembersInjector.injectConversationsListViewModelFactory(instance, factoryProvider10.get());
      ConversationsListActivity_MembersInjector.injectConversationTagsViewModelFactory(instance, factoryProvider11.get());
      ConversationsListActivity_MembersInjector.injectNetworkMonitor(instance, provideNetworkMonitorProvider.get());
      ConversationsListActivity_MembersInjector.injectContactsViewModelFactory(instance, factoryProvider7.get());
      ConversationsListActivity_MembersInjector.injectRemoteWipeHandler(instance, remoteWipeHandler());
      ConversationsListActivity_MembersInjector.injectChatAudioStore(instance, chatAudioStoreProvider.get());
      ConversationsListActivity_MembersInjector.injectChatAudioSpeeds(instance, chatAudioSpeedsProvider.get());
      return instance;
    }

    private MentionAutocompletePresenter injectMentionAutocompletePresenter(
        MentionAutocompletePresenter instance) {
      MentionAutocompletePresenter_MembersInjector.injectNcApi(instance, provideNcApiProvider.get());
      MentionAutocompletePresenter_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      MentionAutocompletePresenter_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      return instance;
    }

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
      MediaViewerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private MessageInputVoiceRecordingFragment injectMessageInputVoiceRecordingFragment(
        MessageInputVoiceRecordingFragment instance) {
      MessageInputVoiceRecordingFragment_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      return instance;
    }

    private NextcloudTalkApplication injectNextcloudTalkApplication(NextcloudTalkApplication instance) {
      // The application receives the cached LoggerImpl instance itself, the object behind the
      // Logger and LogsRepository bindings, rather than the Logger binding other classes get.
      NextcloudTalkApplication_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      NextcloudTalkApplication_MembersInjector.injectOkHttpClient(instance, provideHttpClientProvider.get());
      NextcloudTalkApplication_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      NextcloudTalkApplication_MembersInjector.injectAppScope(instance, provideApplicationScopeProvider.get());
      NextcloudTalkApplication_MembersInjector.injectLogger(instance, provideLoggerImplProvider.get());
      return instance;
    }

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

    private ConversationActionWorker injectConversationActionWorker(
        ConversationActionWorker instance) {
      ConversationActionWorker_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      // Gets a new ConversationsRepository from conversationsRepository() but the cached updater,
      // so its conversation updates reach the same updater the list view model and
      // ReadMarkerSyncWorker use.
      ConversationActionWorker_MembersInjector.injectConversationsRepository(instance, conversationsRepository());
      ConversationActionWorker_MembersInjector.injectConversationListUpdater(instance, provideConversationListUpdaterProvider.get());
      return instance;
    }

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
      CallActivity_MembersInjector.injectCache(instance, provideCacheProvider.get());
      CallActivity_MembersInjector.injectPermissionUtil(instance, providePermissionUtilProvider.get());
      CallActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private ReadMarkerSyncWorker injectReadMarkerSyncWorker(ReadMarkerSyncWorker instance) {
      ReadMarkerSyncWorker_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      ReadMarkerSyncWorker_MembersInjector.injectChatNetworkDataSource(instance, chatNetworkDataSource());
      // The chat data source is new per injection, while the updater is the cached one shared with
      // the offline repositories.
      ReadMarkerSyncWorker_MembersInjector.injectConversationListUpdater(instance, provideConversationListUpdaterProvider.get());
      return instance;
    }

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

    private ContactAddressBookWorker injectContactAddressBookWorker(
        ContactAddressBookWorker instance) {
      ContactAddressBookWorker_MembersInjector.injectNcApi(instance, provideNcApiProvider.get());
      ContactAddressBookWorker_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      // Gets a new DefaultAccountProvider over the shared user manager, plus the shared NcApi and
      // preferences.
      ContactAddressBookWorker_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider());
      ContactAddressBookWorker_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(ContextChatViewModel contextChatViewModel) {
    }

    @Override
    public void inject(ArbitraryStorageModule arbitraryStorageModule) {
    }

    @Override
    public void inject(ClosedInterfaceImpl closedInterfaceImpl) {
    }

    @Override
    public void inject(ChunkedFileUploader chunkedFileUploader) {
    }

    @Override
    public void inject(SaveFileToStorageWorker saveFileToStorageWorker) {
    }
  }

  // Collects the modules for one component. Each setter stores a module, and build() fills in
  // defaults for the optional ones before creating the component.
  public static final class Builder {
    private BusModule busModule;

    private ContextModule contextModule;

    private DatabaseModule databaseModule;

    private RestModule restModule;

    private ArbitraryStorageModule arbitraryStorageModule;

    private RepositoryModule repositoryModule;

    private UtilsModule utilsModule;

    private ManagerModule managerModule;

    private Builder() {
    }

    /** Context and REST modules must be supplied; the other modules fall back to defaults. */
    public NextcloudTalkApplicationComponent build() {
      // An unset bus module is replaced by a new default one and stored back on the builder, so a
      // later build() call from the same builder reuses that same module object.
      if (busModule == null) {
        this.busModule = new BusModule();
      }
      // Throws IllegalStateException naming ContextModule if contextModule(...) was never called.
      // Defaults already assigned by this point stay on the builder.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      // The REST module is required as well; without it build() throws IllegalStateException at
      // this check.
      Preconditions.checkBuilderRequirement(restModule, RestModule.class);
      if (arbitraryStorageModule == null) {
        this.arbitraryStorageModule = new ArbitraryStorageModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (utilsModule == null) {
        this.utilsModule = new UtilsModule();
      }
      if (managerModule == null) {
        this.managerModule = new ManagerModule();
      }
      // Each build() call creates a new component with its own DoubleCheck and SingleCheck caches.
      // Two components built from one builder would share module objects but have separate
      // databases, HTTP clients and event buses.
      return new NextcloudTalkApplicationComponentImpl(busModule, contextModule, databaseModule, restModule, arbitraryStorageModule, repositoryModule, utilsModule, managerModule);
    }

    public Builder busModule(BusModule busModule) {
      // A null argument throws NullPointerException, so null cannot be used to ask for the default
      // module. Calling a setter again replaces the stored module. The other setters below follow
      // the same rules.
      this.busModule = Preconditions.checkNotNull(busModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder restModule(RestModule restModule) {
      this.restModule = Preconditions.checkNotNull(restModule);
      return this;
    }

    public Builder arbitraryStorageModule(
        ArbitraryStorageModule arbitraryStorageModule) {
      this.arbitraryStorageModule = Preconditions.checkNotNull(arbitraryStorageModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder utilsModule(UtilsModule utilsModule) {
      this.utilsModule = Preconditions.checkNotNull(utilsModule);
      return this;
    }

    public Builder managerModule(ManagerModule managerModule) {
      this.managerModule = Preconditions.checkNotNull(managerModule);
      return this;
    }
  }
}

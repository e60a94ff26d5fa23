package com.norsalor.talk.application;

import com.norsalor.talk.account.AccountVerificationActivity;
import com.norsalor.talk.account.AccountVerificationActivity_MembersInjector;
import com.norsalor.talk.activities.BaseActivity_MembersInjector;
import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.api.NcApiCoroutines;
import com.norsalor.talk.callnotification.CallNotificationActivity;
import com.norsalor.talk.callnotification.CallNotificationActivity_MembersInjector;
import com.norsalor.talk.chat.ScheduledMessagesActivity;
import com.norsalor.talk.chat.ScheduledMessagesActivity_MembersInjector;
import com.norsalor.talk.chat.data.network.ChatMessageSyncer;
import com.norsalor.talk.chat.viewmodels.ScheduledMessagesViewModel;
import com.norsalor.talk.contacts.ContactsActivity;
import com.norsalor.talk.contacts.ContactsActivity_MembersInjector;
import com.norsalor.talk.contacts.ContactsViewModel;
import com.norsalor.talk.conversationinfoedit.ConversationInfoEditActivity;
import com.norsalor.talk.conversationinfoedit.ConversationInfoEditActivity_MembersInjector;
import com.norsalor.talk.conversationlist.data.OfflineConversationsRepository;
import com.norsalor.talk.dagger.modules.ContextModule;
import com.norsalor.talk.dagger.modules.ContextModule_ProvideContextFactory;
import com.norsalor.talk.data.network.NetworkMonitor;
import com.norsalor.talk.invitation.adapters.InvitationsAdapter;
import com.norsalor.talk.invitation.adapters.InvitationsAdapter_MembersInjector;
import com.norsalor.talk.jobs.CapabilitiesSyncWorker;
import com.norsalor.talk.jobs.CapabilitiesSyncWorker_MembersInjector;
import com.norsalor.talk.jobs.ChatMessageCatchUpWorker;
import com.norsalor.talk.jobs.ChatMessageCatchUpWorker_MembersInjector;
import com.norsalor.talk.jobs.ConversationsSyncWorker;
import com.norsalor.talk.jobs.ConversationsSyncWorker_MembersInjector;
import com.norsalor.talk.jobs.DeleteConversationWorker;
import com.norsalor.talk.jobs.DeleteConversationWorker_MembersInjector;
import com.norsalor.talk.jobs.NotificationWorker;
import com.norsalor.talk.jobs.NotificationWorker_MembersInjector;
import com.norsalor.talk.jobs.PushRegistrationWorker;
import com.norsalor.talk.jobs.PushRegistrationWorker_MembersInjector;
import com.norsalor.talk.location.LocationPickerActivity;
import com.norsalor.talk.location.LocationPickerActivity_MembersInjector;
import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.polls.ui.PollLoadingFragment;
import com.norsalor.talk.polls.ui.PollLoadingFragment_MembersInjector;
import com.norsalor.talk.polls.ui.PollMainDialogFragment;
import com.norsalor.talk.polls.ui.PollMainDialogFragment_MembersInjector;
import com.norsalor.talk.polls.ui.PollResultsFragment;
import com.norsalor.talk.polls.ui.PollResultsFragment_MembersInjector;
import com.norsalor.talk.polls.ui.PollVoteFragment;
import com.norsalor.talk.polls.ui.PollVoteFragment_MembersInjector;
import com.norsalor.talk.receivers.DirectReplyReceiver;
import com.norsalor.talk.receivers.DirectReplyReceiver_MembersInjector;
import com.norsalor.talk.receivers.MarkAsReadReceiver;
import com.norsalor.talk.receivers.MarkAsReadReceiver_MembersInjector;
import com.norsalor.talk.services.firebase.NCFirebaseMessagingService;
import com.norsalor.talk.services.firebase.NCFirebaseMessagingService_MembersInjector;
import com.norsalor.talk.translate.ui.TranslateActivity;
import com.norsalor.talk.translate.ui.TranslateActivity_MembersInjector;
import com.norsalor.talk.translate.viewmodels.TranslateViewModel;
import com.norsalor.talk.ui.dialog.AttachmentDialog;
import com.norsalor.talk.ui.dialog.AttachmentDialog_MembersInjector;
import com.norsalor.talk.ui.dialog.AudioOutputDialog;
import com.norsalor.talk.ui.dialog.AudioOutputDialog_MembersInjector;
import com.norsalor.talk.ui.dialog.SortingOrderDialogFragment;
import com.norsalor.talk.ui.dialog.SortingOrderDialogFragment_MembersInjector;
import com.norsalor.talk.users.DefaultAccountProvider;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.DateUtils;
import com.norsalor.talk.utils.message.MessageUtils;
import com.norsalor.talk.utils.preferences.AppPreferences;
import dagger.internal.Provider;

import java.net.CookieManager;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * Holds the object graph for the application and fills the dependencies of activities, fragments,
 * dialogs, adapters, receivers, services and workers whose members are set after construction
 * rather than through their constructors.
 */
public final class DaggerNextcloudTalkApplicationComponent {
  /**
   * Provider fields are not final and are read only inside the inject methods. Each one must
   * therefore be assigned before any inject method runs, or the first get() call throws a
   * NullPointerException.
   */
  private static final class NextcloudTalkApplicationComponentImpl implements NextcloudTalkApplicationComponent {
    private final ContextModule contextModule;

    Provider<AppPreferences> providePreferencesProvider;

    Provider<Retrofit> provideRetrofitProvider;

    Provider<OkHttpClient> provideHttpClientProvider;

    Provider<OfflineConversationsRepository> provideOfflineFirstConversationsRepositoryProvider;

    Provider<EventBus> provideEventBusProvider;

    Provider<MessageUtils> provideMessageUtilsProvider;

    Provider<Logger> provideLoggerProvider;

    Provider<UserManager> provideUserManagerProvider;

    Provider<ChatMessageSyncer> provideChatMessageSyncerProvider;

    Provider<DefaultAccountProvider> defaultAccountProvider;

    Provider<NcApi> provideNcApiProvider;

    Provider<NcApiCoroutines> provideNcApiCoroutinesProvider;

    Provider<Cache> provideCacheProvider;

    Provider<CookieManager> provideCookieManagerProvider;

    Provider<DateUtils> provideDateUtilsProvider;

    Provider<NetworkMonitor> provideNetworkMonitorProvider;

    Provider<ScheduledMessagesViewModel.Factory> factoryProvider6;

    Provider<ContactsViewModel.Factory> factoryProvider7;

    Provider<TranslateViewModel.Factory> factoryProvider8;

    /**
     * Every activity method sets the nine BaseActivity members first, then the members of the
     * subclass. If a member is added to BaseActivity, it needs a matching line in every activity
     * method here, or that activity keeps it unset.
     */
    private ScheduledMessagesActivity injectScheduledMessagesActivity(
        ScheduledMessagesActivity instance) {
      // Values are taken from the providers at injection time, not when this component is built.
      // Each injected instance therefore receives whatever get() returns at the moment it is
      // filled.
      BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      BaseActivity_MembersInjector.injectAppPreferences(instance, providePreferencesProvider.get());
      // viewThemeUtils() and viewThemeUtilsFactory() are methods of this component rather than
      // provider fields. They are called once per injected instance.
      BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtils());
      BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactory());
      BaseActivity_MembersInjector.injectMessageUtils(instance, provideMessageUtilsProvider.get());
      // The Context comes straight from the ContextModule held by this component. No provider
      // field sits in between.
      BaseActivity_MembersInjector.injectContext(instance, ContextModule_ProvideContextFactory.provideContext(contextModule));
      // This calls the defaultAccountProvider() method, not get() on the field of the same name.
      BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider());
      BaseActivity_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      // ScheduledMessagesActivity takes its factory from factoryProvider6. ContactsActivity uses
      // factoryProvider7 and TranslateActivity uses factoryProvider8. Keep these pairings if the
      // fields are renumbered.
      ScheduledMessagesActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider6.get());
      ScheduledMessagesActivity_MembersInjector.injectDateUtils(instance, provideDateUtilsProvider.get());
      ScheduledMessagesActivity_MembersInjector.injectNetworkMonitor(instance, provideNetworkMonitorProvider.get());
      // Returns the same object that was passed in, so a caller can inject and use the instance in
      // one expression.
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
      // This activity uses the coroutine API and a CookieManager instead of the callback-style
      // NcApi given to CallNotificationActivity and the receivers.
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
      // Here and in ConversationInfoEditActivity and the poll fragments, the factory comes from
      // the viewModelFactory() method. The per-screen factoryProviderN fields are not used.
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

    /**
     * Receivers have no base-class members, so only the UserManager and NcApi are set here.
     */
    private MarkAsReadReceiver injectMarkAsReadReceiver(MarkAsReadReceiver instance) {
      MarkAsReadReceiver_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      MarkAsReadReceiver_MembersInjector.injectNcApi(instance, provideNcApiProvider.get());
      return instance;
    }

    /**
     * Fragments and dialogs do not pass through BaseActivity_MembersInjector. Each one lists only
     * the members it declares.
     */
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

    /**
     * Workers get both Retrofit and OkHttpClient as separate members. The worker decides how to
     * combine them.
     */
    private DeleteConversationWorker injectDeleteConversationWorker(
        DeleteConversationWorker instance) {
      DeleteConversationWorker_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      DeleteConversationWorker_MembersInjector.injectOkHttpClient(instance, provideHttpClientProvider.get());
      DeleteConversationWorker_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      DeleteConversationWorker_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      // Both this worker and ConversationsSyncWorker take their repository from
      // provideOfflineFirstConversationsRepositoryProvider.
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
      // arbitraryStorageManager() and chatNetworkDataSource() are component methods called for
      // each worker injection, not provider fields.
      NotificationWorker_MembersInjector.injectArbitraryStorageManager(instance, arbitraryStorageManager());
      NotificationWorker_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      NotificationWorker_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      NotificationWorker_MembersInjector.injectOkHttpClient(instance, provideHttpClientProvider.get());
      NotificationWorker_MembersInjector.injectSetChatNetworkDataSource(instance, chatNetworkDataSource());
      return instance;
    }

    /**
     * The parameter is named after the service rather than "instance", but it is handled the same
     * way: one member is set and the same object is returned.
     */
    private NCFirebaseMessagingService injectNCFirebaseMessagingService(
        NCFirebaseMessagingService ncFirebaseMessagingService) {
      // The messaging service receives only AppPreferences from this component.
      NCFirebaseMessagingService_MembersInjector.injectAppPreferences(ncFirebaseMessagingService, providePreferencesProvider.get());
      return ncFirebaseMessagingService;
    }

    private CapabilitiesSyncWorker injectCapabilitiesSyncWorker(CapabilitiesSyncWorker instance) {
      CapabilitiesSyncWorker_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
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
      // Of the poll screens, only this fragment receives a Logger.
      PollVoteFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      return instance;
    }

    private PushRegistrationWorker injectPushRegistrationWorker(PushRegistrationWorker instance) {
      PushRegistrationWorker_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      PushRegistrationWorker_MembersInjector.injectOkHttpClient(instance, provideHttpClientProvider.get());
      // The injector method is named injectPreferences but is fed the same AppPreferences provider
      // as the others.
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
      ChatMessageCatchUpWorker_MembersInjector.injectChatMessageSyncer(instance, provideChatMessageSyncerProvider.get());
      // The DAO comes from conversationsDao(), called directly, while the syncer and UserManager
      // come from provider fields.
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
  }
}

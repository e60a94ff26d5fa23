/*
 * Fills the injectable fields of a ConversationsListActivity from eighteen Dagger providers.
 * create stores the providers in a new injector. injectMembers then calls get on each provider,
 * passing nine values to the static setters of BaseActivity_MembersInjector and nine to the static
 * setters declared here. Each setter declared here is one plain field assignment, so code that
 * already holds a value can call it without an injector. Nothing is cached: each injectMembers
 * call asks every provider again, and the provider bindings decide whether the activity gets
 * shared or new objects.
 */
package com.norsalor.talk.conversationlist;

import android.content.Context;

import com.norsalor.talk.activities.BaseActivity_MembersInjector;
import com.norsalor.talk.api.NcApiCoroutines;
import com.norsalor.talk.chat.audio.ChatAudioSpeeds;
import com.norsalor.talk.chat.audio.ChatAudioStore;
import com.norsalor.talk.contacts.ContactsViewModel;
import com.norsalor.talk.conversationlist.viewmodels.ConversationsListViewModel;
import com.norsalor.talk.conversationtags.viewmodels.ConversationTagsViewModel;
import com.norsalor.talk.data.network.NetworkMonitor;
import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.ui.theme.ViewThemeUtils;
import com.norsalor.talk.ui.theme.ViewThemeUtilsFactory;
import com.norsalor.talk.users.DefaultAccountProvider;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.RemoteWipeHandler;
import com.norsalor.talk.utils.message.MessageUtils;
import com.norsalor.talk.utils.permissions.PlatformPermissionUtil;
import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * The class keeps no state except its final provider fields, so one injector can fill any number
 * of activities, one injectMembers call each.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ConversationsListActivity_MembersInjector implements MembersInjector<ConversationsListActivity> {
  // The providers from here through loggerProvider feed the setters of
  // BaseActivity_MembersInjector.
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private final Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider;

  private final Provider<MessageUtils> messageUtilsProvider;

  private final Provider<Context> contextProvider;

  // This holds a provider whose values are DefaultAccountProvider objects and passes them on
  // unchanged.
  private final Provider<DefaultAccountProvider> defaultAccountProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Logger> loggerProvider;

  // The providers from here to the end of the list feed the setters declared in this class, which
  // assign the activity's own fields.
  private final Provider<NcApiCoroutines> ncApiCoroutinesProvider;

  private final Provider<PlatformPermissionUtil> platformPermissionUtilProvider;

  // This provider gives the Factory nested in ConversationsListViewModel, not a view model. The
  // tags and contacts providers below work the same way.
  private final Provider<ConversationsListViewModel.Factory> conversationsListViewModelFactoryProvider;

  private final Provider<ConversationTagsViewModel.Factory> conversationTagsViewModelFactoryProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<ContactsViewModel.Factory> contactsViewModelFactoryProvider;

  private final Provider<RemoteWipeHandler> remoteWipeHandlerProvider;

  private final Provider<ChatAudioStore> chatAudioStoreProvider;

  private final Provider<ChatAudioSpeeds> chatAudioSpeedsProvider;

  // The constructor is private, so instances come only from create. The providers are stored as
  // given and are not called until injectMembers runs.
  private ConversationsListActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider, Provider<MessageUtils> messageUtilsProvider,
      Provider<Context> contextProvider, Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider,
      Provider<NcApiCoroutines> ncApiCoroutinesProvider,
      Provider<PlatformPermissionUtil> platformPermissionUtilProvider,
      Provider<ConversationsListViewModel.Factory> conversationsListViewModelFactoryProvider,
      Provider<ConversationTagsViewModel.Factory> conversationTagsViewModelFactoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ContactsViewModel.Factory> contactsViewModelFactoryProvider,
      Provider<RemoteWipeHandler> remoteWipeHandlerProvider, Provider<ChatAudioStore> chatAudioStoreProvider,
      Provider<ChatAudioSpeeds> chatAudioSpeedsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
    this.viewThemeUtilsFactoryProvider = viewThemeUtilsFactoryProvider;
    this.messageUtilsProvider = messageUtilsProvider;
    this.contextProvider = contextProvider;
    this.defaultAccountProvider = defaultAccountProvider;
    this.userManagerProvider = userManagerProvider;
    this.loggerProvider = loggerProvider;
    this.ncApiCoroutinesProvider = ncApiCoroutinesProvider;
    this.platformPermissionUtilProvider = platformPermissionUtilProvider;
    this.conversationsListViewModelFactoryProvider = conversationsListViewModelFactoryProvider;
    this.conversationTagsViewModelFactoryProvider = conversationTagsViewModelFactoryProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.contactsViewModelFactoryProvider = contactsViewModelFactoryProvider;
    this.remoteWipeHandlerProvider = remoteWipeHandlerProvider;
    this.chatAudioStoreProvider = chatAudioStoreProvider;
    this.chatAudioSpeedsProvider = chatAudioSpeedsProvider;
  }

  @Override
  public void injectMembers(ConversationsListActivity instance) {
    // Each get runs just before its setter. If a provider throws, the fields later in this
    // sequence stay unset, including all nine of the activity's own fields if the failure happens
    // in this first group.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
    BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactoryProvider.get());
    BaseActivity_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    BaseActivity_MembersInjector.injectContext(instance, contextProvider.get());
    BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    // From here on, each value goes through a setter in this class, which writes one field of the
    // activity directly.
    injectNcApiCoroutines(instance, ncApiCoroutinesProvider.get());
    injectPlatformPermissionUtil(instance, platformPermissionUtilProvider.get());
    injectConversationsListViewModelFactory(instance, conversationsListViewModelFactoryProvider.get());
    injectConversationTagsViewModelFactory(instance, conversationTagsViewModelFactoryProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectContactsViewModelFactory(instance, contactsViewModelFactoryProvider.get());
    injectRemoteWipeHandler(instance, remoteWipeHandlerProvider.get());
    injectChatAudioStore(instance, chatAudioStoreProvider.get());
    injectChatAudioSpeeds(instance, chatAudioSpeedsProvider.get());
  }

  // The result is returned as MembersInjector, so callers depend only on injectMembers. The static
  // setters stay reachable through the class itself.
  public static MembersInjector<ConversationsListActivity> create(Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider, Provider<MessageUtils> messageUtilsProvider,
      Provider<Context> contextProvider, Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider,
      Provider<NcApiCoroutines> ncApiCoroutinesProvider,
      Provider<PlatformPermissionUtil> platformPermissionUtilProvider,
      Provider<ConversationsListViewModel.Factory> conversationsListViewModelFactoryProvider,
      Provider<ConversationTagsViewModel.Factory> conversationTagsViewModelFactoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ContactsViewModel.Factory> contactsViewModelFactoryProvider,
      Provider<RemoteWipeHandler> remoteWipeHandlerProvider, Provider<ChatAudioStore> chatAudioStoreProvider,
      Provider<ChatAudioSpeeds> chatAudioSpeedsProvider) {
    return new ConversationsListActivity_MembersInjector(eventBusProvider, appPreferencesProvider, viewThemeUtilsProvider, viewThemeUtilsFactoryProvider, messageUtilsProvider, contextProvider, defaultAccountProvider, userManagerProvider, loggerProvider, ncApiCoroutinesProvider, platformPermissionUtilProvider, conversationsListViewModelFactoryProvider, conversationTagsViewModelFactoryProvider, networkMonitorProvider, contactsViewModelFactoryProvider, remoteWipeHandlerProvider, chatAudioStoreProvider, chatAudioSpeedsProvider);
  }

  // The setter writes the field directly, so the field must be visible from this package. A null
  // instance throws NullPointerException, and a null value is stored as it is.
  public static void injectNcApiCoroutines(ConversationsListActivity instance,
      NcApiCoroutines ncApiCoroutines) {
    instance.ncApiCoroutines = ncApiCoroutines;
  }

  // This is a plain assignment with no check. It replaces any value the field held before, so a
  // second injection overwrites the first.
  public static void injectPlatformPermissionUtil(ConversationsListActivity instance,
      PlatformPermissionUtil platformPermissionUtil) {
    instance.platformPermissionUtil = platformPermissionUtil;
  }

  // The setter stores only the factory. No view model is built here, and the activity decides when
  // to use the factory.
  public static void injectConversationsListViewModelFactory(ConversationsListActivity instance,
      ConversationsListViewModel.Factory conversationsListViewModelFactory) {
    instance.conversationsListViewModelFactory = conversationsListViewModelFactory;
  }

  // Like the list factory setter, this stores the tags factory without calling it.
  public static void injectConversationTagsViewModelFactory(ConversationsListActivity instance,
      ConversationTagsViewModel.Factory conversationTagsViewModelFactory) {
    instance.conversationTagsViewModelFactory = conversationTagsViewModelFactory;
  }

  // This stores whatever the provider returned. It does not start, stop or register the monitor.
  public static void injectNetworkMonitor(ConversationsListActivity instance,
      NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  // The setter assigns the contacts factory. As with the other factory setters, nothing is created
  // until the activity uses it.
  public static void injectContactsViewModelFactory(ConversationsListActivity instance,
      ContactsViewModel.Factory contactsViewModelFactory) {
    instance.contactsViewModelFactory = contactsViewModelFactory;
  }

  // This assigns the handler reference only. A null instance throws NullPointerException, as in
  // every setter declared here.
  public static void injectRemoteWipeHandler(ConversationsListActivity instance,
      RemoteWipeHandler remoteWipeHandler) {
    instance.remoteWipeHandler = remoteWipeHandler;
  }

  // This sets the audio store field. Repeated calls leave the last value in place.
  public static void injectChatAudioStore(ConversationsListActivity instance, ChatAudioStore chatAudioStore) {
    instance.chatAudioStore = chatAudioStore;
  }

  // This is the last setter that injectMembers calls. If any get before it throws, this field
  // stays at whatever value it held before.
  public static void injectChatAudioSpeeds(ConversationsListActivity instance,
      ChatAudioSpeeds chatAudioSpeeds) {
    instance.chatAudioSpeeds = chatAudioSpeeds;
  }
}

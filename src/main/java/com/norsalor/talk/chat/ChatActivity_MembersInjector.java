/*
 * Fills every injected field of a ChatActivity from nineteen Dagger providers. create only stores
 * the providers. injectMembers asks each provider for a value in turn, setting the nine
 * BaseActivity fields through BaseActivity_MembersInjector and then the ten fields ChatActivity
 * declares through the static setters below. ChatActivity.onCreate runs this injection before
 * super.onCreate, so every lateinit field, base and subclass alike, is set before the activity's
 * setup reads it.
 */
package com.norsalor.talk.chat;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.norsalor.android.common.ui.color.ColorUtil;
import com.norsalor.talk.activities.BaseActivity_MembersInjector;
import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.api.NcApiCoroutines;
import com.norsalor.talk.chat.audio.ChatAudioSpeeds;
import com.norsalor.talk.chat.audio.ChatAudioStore;
import com.norsalor.talk.chat.viewmodels.ChatViewModel;
import com.norsalor.talk.data.network.NetworkMonitor;
import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.ui.theme.ViewThemeUtils;
import com.norsalor.talk.ui.theme.ViewThemeUtilsFactory;
import com.norsalor.talk.users.DefaultAccountProvider;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.DateUtils;
import com.norsalor.talk.utils.message.MessageUtils;
import com.norsalor.talk.utils.permissions.PlatformPermissionUtil;
import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  /**
   * Providers are held, not their values. Each injectMembers call asks them again, so every
   * activity gets whatever its providers return at that moment, shared or fresh.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private final Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider;

  private final Provider<MessageUtils> messageUtilsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DefaultAccountProvider> defaultAccountProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<NcApi> ncApiProvider;

  private final Provider<NcApiCoroutines> ncApiCoroutinesProvider;

  private final Provider<PlatformPermissionUtil> permissionUtilProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<ColorUtil> colorUtilProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<ChatAudioStore> chatAudioStoreProvider;

  private final Provider<ChatAudioSpeeds> chatAudioSpeedsProvider;

  private final Provider<ChatViewModel.ChatViewModelFactory> chatViewModelFactoryProvider;

  /**
   * Stores the providers with no null check. A null one shows up only as a NullPointerException
   * when injectMembers calls get on it.
   */
  private ChatActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
      Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider,
      Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider,
      Provider<NcApi> ncApiProvider, Provider<NcApiCoroutines> ncApiCoroutinesProvider,
      Provider<PlatformPermissionUtil> permissionUtilProvider,
      Provider<DateUtils> dateUtilsProvider, Provider<ColorUtil> colorUtilProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ChatAudioStore> chatAudioStoreProvider,
      Provider<ChatAudioSpeeds> chatAudioSpeedsProvider,
      Provider<ChatViewModel.ChatViewModelFactory> chatViewModelFactoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
    this.viewThemeUtilsFactoryProvider = viewThemeUtilsFactoryProvider;
    this.messageUtilsProvider = messageUtilsProvider;
    this.contextProvider = contextProvider;
    this.defaultAccountProvider = defaultAccountProvider;
    this.userManagerProvider = userManagerProvider;
    this.loggerProvider = loggerProvider;
    this.ncApiProvider = ncApiProvider;
    this.ncApiCoroutinesProvider = ncApiCoroutinesProvider;
    this.permissionUtilProvider = permissionUtilProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.colorUtilProvider = colorUtilProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.chatAudioStoreProvider = chatAudioStoreProvider;
    this.chatAudioSpeedsProvider = chatAudioSpeedsProvider;
    this.chatViewModelFactoryProvider = chatViewModelFactoryProvider;
  }

  /**
   * Order matters on failure: if a provider throws, the fields before it are set and the rest stay
   * uninitialized, so a later read of any of them throws UninitializedPropertyAccessException.
   */
  @Override
  public void injectMembers(ChatActivity instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
    BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactoryProvider.get());
    BaseActivity_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    BaseActivity_MembersInjector.injectContext(instance, contextProvider.get());
    BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    // From here on the fields belong to ChatActivity, so this class's own setters write them
    // directly.
    injectNcApi(instance, ncApiProvider.get());
    injectNcApiCoroutines(instance, ncApiCoroutinesProvider.get());
    injectPermissionUtil(instance, permissionUtilProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectColorUtil(instance, colorUtilProvider.get());
    // viewModelFactory is a separate, generic factory. ChatViewModel itself is built from
    // chatViewModelFactory, which is set last.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectChatAudioStore(instance, chatAudioStoreProvider.get());
    injectChatAudioSpeeds(instance, chatAudioSpeedsProvider.get());
    injectChatViewModelFactory(instance, chatViewModelFactoryProvider.get());
  }

  /**
   * The only way to build this injector; none of the providers is called here.
   */
  public static MembersInjector<ChatActivity> create(Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
      Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider,
      Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider,
      Provider<NcApi> ncApiProvider, Provider<NcApiCoroutines> ncApiCoroutinesProvider,
      Provider<PlatformPermissionUtil> permissionUtilProvider,
      Provider<DateUtils> dateUtilsProvider, Provider<ColorUtil> colorUtilProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ChatAudioStore> chatAudioStoreProvider,
      Provider<ChatAudioSpeeds> chatAudioSpeedsProvider,
      Provider<ChatViewModel.ChatViewModelFactory> chatViewModelFactoryProvider) {
    return new ChatActivity_MembersInjector(eventBusProvider, appPreferencesProvider, viewThemeUtilsProvider, viewThemeUtilsFactoryProvider, messageUtilsProvider, contextProvider, defaultAccountProvider, userManagerProvider, loggerProvider, ncApiProvider, ncApiCoroutinesProvider, permissionUtilProvider, dateUtilsProvider, colorUtilProvider, viewModelFactoryProvider, networkMonitorProvider, chatAudioStoreProvider, chatAudioSpeedsProvider, chatViewModelFactoryProvider);
  }

  /**
   * Each setter writes one field directly and does not reject null. A null written here reads back
   * in Kotlin as an unset lateinit and throws on first access.
   */
  public static void injectNcApi(ChatActivity instance, NcApi ncApi) {
    instance.ncApi = ncApi;
  }

  /**
   * ncApiCoroutines is what openOneToOne hands to ContactsRepositoryImpl to create a one-to-one
   * room.
   */
  public static void injectNcApiCoroutines(ChatActivity instance, NcApiCoroutines ncApiCoroutines) {
    instance.ncApiCoroutines = ncApiCoroutines;
  }

  public static void injectPermissionUtil(ChatActivity instance,
      PlatformPermissionUtil permissionUtil) {
    instance.permissionUtil = permissionUtil;
  }

  public static void injectDateUtils(ChatActivity instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectColorUtil(ChatActivity instance, ColorUtil colorUtil) {
    instance.colorUtil = colorUtil;
  }

  public static void injectViewModelFactory(ChatActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The monitor's online flag is what onResume passes to loadChat on every resume.
   */
  public static void injectNetworkMonitor(ChatActivity instance, NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  /**
   * The same store object is read both by showChatAudioPlayer and by the audio bubbles built in
   * onCreate, so both act on one player.
   */
  public static void injectChatAudioStore(ChatActivity instance, ChatAudioStore chatAudioStore) {
    instance.chatAudioStore = chatAudioStore;
  }

  /**
   * The speeds are applied to the player each time a bubble starts a queue.
   */
  public static void injectChatAudioSpeeds(ChatActivity instance, ChatAudioSpeeds chatAudioSpeeds) {
    instance.chatAudioSpeeds = chatAudioSpeeds;
  }

  /**
   * Set last. onCreate passes this factory the user, token and thread id, but only when the
   * activity's view model store has no ChatViewModel yet.
   */
  public static void injectChatViewModelFactory(ChatActivity instance,
      ChatViewModel.ChatViewModelFactory chatViewModelFactory) {
    instance.chatViewModelFactory = chatViewModelFactory;
  }
}

/*
 * Fills the dependency fields of a SharedItemsActivity after the activity object already exists.
 * create captures eleven providers, and injectMembers later asks each one for a value. The first
 * nine values go to BaseActivity_MembersInjector's static setters for inherited fields. The last
 * two go to this class's own static methods, which set viewModelFactory and chatViewModelFactory
 * on the activity. The providers are only held when the injector is built, so no dependency is
 * resolved until injectMembers runs.
 */
package com.norsalor.talk.shareditems.activities;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.norsalor.talk.activities.BaseActivity_MembersInjector;
import com.norsalor.talk.chat.viewmodels.ChatViewModel;
import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.ui.theme.ViewThemeUtils;
import com.norsalor.talk.ui.theme.ViewThemeUtilsFactory;
import com.norsalor.talk.users.DefaultAccountProvider;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.message.MessageUtils;
import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * The only state is the eleven final providers, so one injector can fill any number of activities,
 * and every injectMembers call queries each provider again.
 */
public final class SharedItemsActivity_MembersInjector implements MembersInjector<SharedItemsActivity> {
  /**
   * The providers from here through loggerProvider feed fields inherited from the base activity;
   * the last two feed fields declared on SharedItemsActivity itself.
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

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ChatViewModel.ChatViewModelFactory> chatViewModelFactoryProvider;

  /**
   * Private so instances come only from create; the providers are stored as given, with no null
   * checks, and are not called here.
   */
  private SharedItemsActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
      Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider,
      Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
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
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.chatViewModelFactoryProvider = chatViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SharedItemsActivity instance) {
    // Inherited fields are set first, one provider call each, in the same order the constructor
    // received the providers; the activity's own two fields are set after all nine.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
    BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactoryProvider.get());
    BaseActivity_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    BaseActivity_MembersInjector.injectContext(instance, contextProvider.get());
    BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    // injectViewModelFactory assigns without checking, so a provider that yields null leaves
    // viewModelFactory null.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectChatViewModelFactory(instance, chatViewModelFactoryProvider.get());
  }

  /**
   * Static entry point for building the injector; it passes all eleven providers to the private
   * constructor positionally, in the same order.
   */
  public static MembersInjector<SharedItemsActivity> create(Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
      Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider,
      Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ChatViewModel.ChatViewModelFactory> chatViewModelFactoryProvider) {
    return new SharedItemsActivity_MembersInjector(eventBusProvider, appPreferencesProvider, viewThemeUtilsProvider, viewThemeUtilsFactoryProvider, messageUtilsProvider, contextProvider, defaultAccountProvider, userManagerProvider, loggerProvider, viewModelFactoryProvider, chatViewModelFactoryProvider);
  }

  /**
   * Public and static so a caller can set this one field without a full injector; the direct
   * assignment needs viewModelFactory to be visible from this package, so making that field
   * private would break this method.
   */
  public static void injectViewModelFactory(SharedItemsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Same direct assignment as injectViewModelFactory, with the same need for chatViewModelFactory
   * to stay non-private.
   */
  public static void injectChatViewModelFactory(SharedItemsActivity instance,
      ChatViewModel.ChatViewModelFactory chatViewModelFactory) {
    instance.chatViewModelFactory = chatViewModelFactory;
  }
}

/*
 * Fills the injectable fields of a MediaViewerActivity from ten Dagger providers fixed at creation
 * through create, since the constructor is private. Nine of them cover fields inherited from the
 * base activity and are set through BaseActivity_MembersInjector's static setters. The tenth, the
 * view model factory, is set directly on MediaViewerActivity. Every injectMembers call reads each
 * provider again, so the objects the activity receives are as shared or as fresh as each
 * provider's binding makes them.
 */
package com.norsalor.talk.mediaviewer.activities;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.norsalor.talk.activities.BaseActivity_MembersInjector;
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaViewerActivity_MembersInjector implements MembersInjector<MediaViewerActivity> {
  // These providers are stored unchanged for the injector's lifetime and are not null-checked; a
  // null one shows up as a NullPointerException during injectMembers.
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private final Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider;

  private final Provider<MessageUtils> messageUtilsProvider;

  private final Provider<Context> contextProvider;

  // Despite the missing Provider suffix this is still a Provider, whose get() returns the
  // DefaultAccountProvider object.
  private final Provider<DefaultAccountProvider> defaultAccountProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private MediaViewerActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
      Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider,
      Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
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
  }

  @Override
  public void injectMembers(MediaViewerActivity instance) {
    // Base-class fields come first, through the shared BaseActivity_MembersInjector setters. This
    // list and its order match the one used for LogsActivity, so both activities receive the same
    // base wiring.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
    BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactoryProvider.get());
    BaseActivity_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    BaseActivity_MembersInjector.injectContext(instance, contextProvider.get());
    BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Only the activity's own field is set here, after every inherited field, from a fresh get()
    // on its provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Only way to obtain this injector. The ten parameters all have different Provider types, so an
  // argument placed in the wrong slot is a compile error rather than a wrong value at runtime.
  public static MembersInjector<MediaViewerActivity> create(
      Provider<EventBus> eventBusProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
      Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider,
      Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MediaViewerActivity_MembersInjector(eventBusProvider, appPreferencesProvider, viewThemeUtilsProvider, viewThemeUtilsFactoryProvider, messageUtilsProvider, contextProvider, defaultAccountProvider, userManagerProvider, loggerProvider, viewModelFactoryProvider);
  }

  // Static setter, also usable without a provider: stores the given factory on the activity as is,
  // null included, replacing any previous value.
  public static void injectViewModelFactory(MediaViewerActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Fills RemoteFileBrowserActivity's injected fields for Dagger. It holds one Provider per
 * dependency: nine for fields declared in BaseActivity and two for the activity's own.
 * injectMembers draws a value from each provider at call time and writes it into the instance.
 * Base-class fields go through BaseActivity_MembersInjector and the activity's own through the
 * static methods here, so this injector covers the whole class hierarchy in one pass.
 */
package com.norsalor.talk.remotefilebrowser.activities;

import android.content.Context;

import com.norsalor.talk.activities.BaseActivity_MembersInjector;
import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.remotefilebrowser.viewmodels.RemoteFileBrowserItemsViewModel;
import com.norsalor.talk.ui.theme.ViewThemeUtils;
import com.norsalor.talk.ui.theme.ViewThemeUtilsFactory;
import com.norsalor.talk.users.DefaultAccountProvider;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.DateUtils;
import com.norsalor.talk.utils.message.MessageUtils;
import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RemoteFileBrowserActivity_MembersInjector implements MembersInjector<RemoteFileBrowserActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private final Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider;

  private final Provider<MessageUtils> messageUtilsProvider;

  /**
   * Supplies the Context that BaseActivity_MembersInjector.injectContext writes into the base
   * class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DefaultAccountProvider> defaultAccountProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Supplies the factory the activity uses in onCreate to build its view model for the current
   * user.
   */
  private final Provider<RemoteFileBrowserItemsViewModel.Factory> viewModelFactoryProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  /**
   * Private, so create is the only entry. It stores the eleven providers in the same order that
   * create passes them.
   */
  private RemoteFileBrowserActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
      Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider,
      Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider,
      Provider<RemoteFileBrowserItemsViewModel.Factory> viewModelFactoryProvider,
      Provider<DateUtils> dateUtilsProvider) {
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
    this.dateUtilsProvider = dateUtilsProvider;
  }

  @Override
  public void injectMembers(RemoteFileBrowserActivity instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
    BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactoryProvider.get());
    BaseActivity_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    BaseActivity_MembersInjector.injectContext(instance, contextProvider.get());
    BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is built until injectMembers runs.
   */
  public static MembersInjector<RemoteFileBrowserActivity> create(Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
      Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider,
      Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider,
      Provider<RemoteFileBrowserItemsViewModel.Factory> viewModelFactoryProvider,
      Provider<DateUtils> dateUtilsProvider) {
    return new RemoteFileBrowserActivity_MembersInjector(eventBusProvider, appPreferencesProvider, viewThemeUtilsProvider, viewThemeUtilsFactoryProvider, messageUtilsProvider, contextProvider, defaultAccountProvider, userManagerProvider, loggerProvider, viewModelFactoryProvider, dateUtilsProvider);
  }

  /**
   * Static, like the BaseActivity_MembersInjector methods called above, so another injector can
   * set this field without an instance of this one.
   */
  public static void injectViewModelFactory(RemoteFileBrowserActivity instance,
      RemoteFileBrowserItemsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * A plain write into the activity's lateinit field; a repeated call overwrites it.
   */
  public static void injectDateUtils(RemoteFileBrowserActivity instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }
}

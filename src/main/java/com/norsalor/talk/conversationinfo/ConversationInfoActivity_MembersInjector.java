/*
 * Fills the injectable fields of a ConversationInfoActivity from twelve Dagger providers. create
 * only stores the providers, and nothing is resolved until injectMembers runs. Each injectMembers
 * call then takes one value from every provider. It writes the nine fields the base activity
 * declares through BaseActivity_MembersInjector's static setters, then the three fields this
 * activity adds through the local static setters. Because get() runs on every call, each provider
 * decides whether an instance receives a fresh object or a shared one.
 */
package com.norsalor.talk.conversationinfo;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.norsalor.talk.activities.BaseActivity_MembersInjector;
import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.logger.Logger;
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

public final class ConversationInfoActivity_MembersInjector implements MembersInjector<ConversationInfoActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private final Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider;

  private final Provider<MessageUtils> messageUtilsProvider;

  private final Provider<Context> contextProvider;

  /**
   * Although its name lacks the Provider suffix, this field is a Provider like its neighbours and
   * is resolved with get() in injectMembers.
   */
  private final Provider<DefaultAccountProvider> defaultAccountProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NcApi> ncApiProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  /**
   * Each parameter has a distinct Provider type, so passing them in the wrong order from create
   * fails to compile rather than mixing up fields.
   */
  private ConversationInfoActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
      Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider,
      Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<NcApi> ncApiProvider,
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
    this.ncApiProvider = ncApiProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  /**
   * Only this method builds the injector. No null check is made here, so a null provider fails
   * with a NullPointerException later, when injectMembers calls get() on it.
   */
  public static MembersInjector<ConversationInfoActivity> create(
      Provider<EventBus> eventBusProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
      Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider,
      Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<NcApi> ncApiProvider,
      Provider<DateUtils> dateUtilsProvider) {
    return new ConversationInfoActivity_MembersInjector(eventBusProvider, appPreferencesProvider, viewThemeUtilsProvider, viewThemeUtilsFactoryProvider, messageUtilsProvider, contextProvider, defaultAccountProvider, userManagerProvider, loggerProvider, viewModelFactoryProvider, ncApiProvider, dateUtilsProvider);
  }

  /**
   * Base-class fields are assigned before this activity's own three fields. If any get() throws,
   * the fields already written keep their values and every later field stays unset.
   */
  @Override
  public void injectMembers(ConversationInfoActivity instance) {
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
    injectNcApi(instance, ncApiProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
  }

  /**
   * The field is assigned directly rather than through a setter, so it must stay visible to this
   * package; making it private breaks this line.
   */
  public static void injectViewModelFactory(ConversationInfoActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Can be called on its own to set only the ncApi field with a ready value, without going through
   * any provider.
   */
  public static void injectNcApi(ConversationInfoActivity instance, NcApi ncApi) {
    instance.ncApi = ncApi;
  }

  /**
   * Like the other setters, this overwrites whatever value the field already held, so repeated
   * injection replaces earlier objects.
   */
  public static void injectDateUtils(ConversationInfoActivity instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }
}

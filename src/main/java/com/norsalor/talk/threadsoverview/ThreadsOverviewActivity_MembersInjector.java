/*
 * Fills the dependency fields of a ThreadsOverviewActivity once the object exists. create captures
 * eleven providers, and injectMembers asks each for a value. Nine values go through
 * BaseActivity_MembersInjector's static setters for the inherited fields. Then this class sets the
 * activity's own threadsOverviewViewModelFactory and ncApi fields through its two static methods.
 * The providers are not called when the injector is built, only during injectMembers.
 */
package com.norsalor.talk.threadsoverview;

import android.content.Context;

import com.norsalor.talk.activities.BaseActivity_MembersInjector;
import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.threadsoverview.viewmodels.ThreadsOverviewViewModel;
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
 * Holds nothing but the eleven final providers, so a single injector can serve many activities,
 * each injectMembers call querying every provider anew.
 */
public final class ThreadsOverviewActivity_MembersInjector implements MembersInjector<ThreadsOverviewActivity> {
  /**
   * The providers from here through loggerProvider serve fields inherited from the base activity;
   * the last two serve fields declared on ThreadsOverviewActivity.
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

  private final Provider<ThreadsOverviewViewModel.Factory> threadsOverviewViewModelFactoryProvider;

  private final Provider<NcApi> ncApiProvider;

  /**
   * Private so instances are made only through create; the providers are kept exactly as passed,
   * with no null checks.
   */
  private ThreadsOverviewActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
      Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider,
      Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider,
      Provider<ThreadsOverviewViewModel.Factory> threadsOverviewViewModelFactoryProvider,
      Provider<NcApi> ncApiProvider) {
    this.eventBusProvider = eventBusProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
    this.viewThemeUtilsFactoryProvider = viewThemeUtilsFactoryProvider;
    this.messageUtilsProvider = messageUtilsProvider;
    this.contextProvider = contextProvider;
    this.defaultAccountProvider = defaultAccountProvider;
    this.userManagerProvider = userManagerProvider;
    this.loggerProvider = loggerProvider;
    this.threadsOverviewViewModelFactoryProvider = threadsOverviewViewModelFactoryProvider;
    this.ncApiProvider = ncApiProvider;
  }

  @Override
  public void injectMembers(ThreadsOverviewActivity instance) {
    // Base-class fields come first, one provider call each, in constructor order; the activity's
    // own view model factory and NcApi fields are set only after all nine.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
    BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, viewThemeUtilsFactoryProvider.get());
    BaseActivity_MembersInjector.injectMessageUtils(instance, messageUtilsProvider.get());
    BaseActivity_MembersInjector.injectContext(instance, contextProvider.get());
    BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, defaultAccountProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectThreadsOverviewViewModelFactory(instance, threadsOverviewViewModelFactoryProvider.get());
    // injectNcApi stores whatever the provider returns, so a null from ncApiProvider leaves the
    // field null.
    injectNcApi(instance, ncApiProvider.get());
  }

  /**
   * Static entry point that forwards all eleven providers positionally, in the same order, to the
   * private constructor.
   */
  public static MembersInjector<ThreadsOverviewActivity> create(Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
      Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider,
      Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider,
      Provider<ThreadsOverviewViewModel.Factory> threadsOverviewViewModelFactoryProvider,
      Provider<NcApi> ncApiProvider) {
    return new ThreadsOverviewActivity_MembersInjector(eventBusProvider, appPreferencesProvider, viewThemeUtilsProvider, viewThemeUtilsFactoryProvider, messageUtilsProvider, contextProvider, defaultAccountProvider, userManagerProvider, loggerProvider, threadsOverviewViewModelFactoryProvider, ncApiProvider);
  }

  /**
   * Public and static so a caller can set the factory without a full injector; the direct
   * assignment needs the field to be visible from this package, and a private field would break
   * it.
   */
  public static void injectThreadsOverviewViewModelFactory(
      ThreadsOverviewActivity instance,
      ThreadsOverviewViewModel.Factory threadsOverviewViewModelFactory) {
    instance.threadsOverviewViewModelFactory = threadsOverviewViewModelFactory;
  }

  /**
   * Same direct assignment as the factory setter; ncApi must likewise stay non-private for this to
   * work.
   */
  public static void injectNcApi(ThreadsOverviewActivity instance, NcApi ncApi) {
    instance.ncApi = ncApi;
  }
}

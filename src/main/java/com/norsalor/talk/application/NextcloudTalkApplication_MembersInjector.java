/*
 * Fills the five @Inject fields of NextcloudTalkApplication from the providers it was created
 * with. create stores one provider per field. injectMembers asks each provider for a value and
 * writes it straight into the field through the static inject methods, which can also be called
 * one at a time. The Kotlin lateinit properties expose public backing fields, so plain assignment
 * from Java works.
 */
package com.norsalor.talk.application;

import com.norsalor.talk.logger.LoggerImpl;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

public final class NextcloudTalkApplication_MembersInjector implements MembersInjector<NextcloudTalkApplication> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<LoggerImpl> loggerProvider;

  /**
   * Private, so instances come only through create.
   */
  private NextcloudTalkApplication_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<UserManager> userManagerProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<LoggerImpl> loggerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.userManagerProvider = userManagerProvider;
    this.appScopeProvider = appScopeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public void injectMembers(NextcloudTalkApplication instance) {
    // Each provider is asked once per injectMembers call; whether it hands back the same object
    // every time depends on that binding's scope. The fields are set in declaration order, and
    // NextcloudTalkApplication.onCreate reads them only after this method returns.
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAppScope(instance, appScopeProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static MembersInjector<NextcloudTalkApplication> create(Provider<AppPreferences> appPreferencesProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<UserManager> userManagerProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<LoggerImpl> loggerProvider) {
    return new NextcloudTalkApplication_MembersInjector(appPreferencesProvider, okHttpClientProvider, userManagerProvider, appScopeProvider, loggerProvider);
  }

  /**
   * Static, so a single field can be set without a MembersInjector instance; the value is stored
   * exactly as given.
   */
  public static void injectAppPreferences(NextcloudTalkApplication instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectOkHttpClient(NextcloudTalkApplication instance,
      OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectUserManager(NextcloudTalkApplication instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectAppScope(NextcloudTalkApplication instance, CoroutineScope appScope) {
    instance.appScope = appScope;
  }

  public static void injectLogger(NextcloudTalkApplication instance, LoggerImpl logger) {
    instance.logger = logger;
  }
}

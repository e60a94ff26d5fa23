/*
 * Injects seven dependencies into a NotificationWorker: logger, app preferences, arbitrary storage
 * manager, Retrofit, user manager, OkHttpClient and the chat network data source. create holds one
 * provider per dependency, and injectMembers reads all of them in that order and forwards each
 * value to a public static inject method. Six of those methods write a worker field directly. The
 * chat network data source is instead passed to the worker's setChatNetworkDataSource method, so
 * any logic in that setter runs during injection.
 */
package com.norsalor.talk.jobs;

import com.norsalor.talk.arbitrarystorage.ArbitraryStorageManager;
import com.norsalor.talk.chat.data.network.ChatNetworkDataSource;
import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NotificationWorker_MembersInjector implements MembersInjector<NotificationWorker> {
  private final Provider<Logger> loggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ArbitraryStorageManager> arbitraryStorageManagerProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ChatNetworkDataSource> chatNetworkDataSourceProvider;

  /**
   * The seven parameters are stored in the order injectMembers later uses them, and no provider is
   * queried here.
   */
  private NotificationWorker_MembersInjector(Provider<Logger> loggerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ArbitraryStorageManager> arbitraryStorageManagerProvider,
      Provider<Retrofit> retrofitProvider, Provider<UserManager> userManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ChatNetworkDataSource> chatNetworkDataSourceProvider) {
    this.loggerProvider = loggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.arbitraryStorageManagerProvider = arbitraryStorageManagerProvider;
    this.retrofitProvider = retrofitProvider;
    this.userManagerProvider = userManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.chatNetworkDataSourceProvider = chatNetworkDataSourceProvider;
  }

  @Override
  public void injectMembers(NotificationWorker instance) {
    // A null instance throws NullPointerException at the first field write, after loggerProvider
    // has already been queried.
    injectLogger(instance, loggerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectArbitraryStorageManager(instance, arbitraryStorageManagerProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    // This setter call comes last, so all six fields are already assigned when it runs. If it
    // moved earlier, any of those fields the setter reads could still be unset.
    injectSetChatNetworkDataSource(instance, chatNetworkDataSourceProvider.get());
  }

  public static MembersInjector<NotificationWorker> create(Provider<Logger> loggerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ArbitraryStorageManager> arbitraryStorageManagerProvider,
      Provider<Retrofit> retrofitProvider, Provider<UserManager> userManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ChatNetworkDataSource> chatNetworkDataSourceProvider) {
    return new NotificationWorker_MembersInjector(loggerProvider, appPreferencesProvider, arbitraryStorageManagerProvider, retrofitProvider, userManagerProvider, okHttpClientProvider, chatNetworkDataSourceProvider);
  }

  /**
   * Replaces any logger already present on the worker.
   */
  public static void injectLogger(NotificationWorker instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectAppPreferences(NotificationWorker instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectArbitraryStorageManager(NotificationWorker instance,
      ArbitraryStorageManager arbitraryStorageManager) {
    instance.arbitraryStorageManager = arbitraryStorageManager;
  }

  /**
   * Retrofit and OkHttpClient are injected separately, each from its own provider.
   */
  public static void injectRetrofit(NotificationWorker instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectUserManager(NotificationWorker instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectOkHttpClient(NotificationWorker instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  /**
   * Unlike the other inject methods, this one goes through the setter instead of the field. The
   * worker must therefore keep a non-private setChatNetworkDataSource that takes a
   * ChatNetworkDataSource.
   */
  public static void injectSetChatNetworkDataSource(NotificationWorker instance,
      ChatNetworkDataSource chatNetworkDataSource) {
    instance.setChatNetworkDataSource(chatNetworkDataSource);
  }
}

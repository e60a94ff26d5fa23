/*
 * Populates a PushRegistrationWorker with Retrofit, an OkHttpClient, the app preferences and the
 * user manager. create stores four providers, and injectMembers reads them in that order. Each
 * value goes to a public static inject method that writes the worker field. The preferences
 * provider feeds a field named preferences, not appPreferences, and injectPreferences depends on
 * that name.
 */
package com.norsalor.talk.jobs;

import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class PushRegistrationWorker_MembersInjector implements MembersInjector<PushRegistrationWorker> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Private, so instances exist only through create, which passes its arguments through unchanged.
   */
  private PushRegistrationWorker_MembersInjector(Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AppPreferences> preferencesProvider,
      Provider<UserManager> userManagerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(PushRegistrationWorker instance) {
    // Every call re-reads all four providers, so calling it twice on one worker simply overwrites
    // the four fields.
    injectRetrofit(instance, retrofitProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static MembersInjector<PushRegistrationWorker> create(Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AppPreferences> preferencesProvider,
      Provider<UserManager> userManagerProvider) {
    return new PushRegistrationWorker_MembersInjector(retrofitProvider, okHttpClientProvider, preferencesProvider, userManagerProvider);
  }

  public static void injectRetrofit(PushRegistrationWorker instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectOkHttpClient(PushRegistrationWorker instance,
      OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  /**
   * Assigns whatever value arrives, including null, without any check.
   */
  public static void injectPreferences(PushRegistrationWorker instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectUserManager(PushRegistrationWorker instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}

/*
 * Supplies a MagicFirebaseMessagingService with app preferences, a Retrofit instance, an OkHttp
 * client and an event bus. The four providers are stored at construction and read only when
 * injectMembers runs. That method calls each provider once, in field order, and passes the result
 * to a static setter that assigns the matching service field. The setters are public, so the same
 * assignments can be made without any provider.
 */
package com.norsalor.talk.services.firebase;

import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MagicFirebaseMessagingService_MembersInjector implements MembersInjector<MagicFirebaseMessagingService> {
  // Providers are held instead of values, so nothing is obtained until injection time.
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<EventBus> eventBusProvider;

  public MagicFirebaseMessagingService_MembersInjector(
      Provider<AppPreferences> appPreferencesProvider, Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<EventBus> eventBusProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<MagicFirebaseMessagingService> create(
      Provider<AppPreferences> appPreferencesProvider, Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<EventBus> eventBusProvider) {
    return new MagicFirebaseMessagingService_MembersInjector(appPreferencesProvider, retrofitProvider, okHttpClientProvider, eventBusProvider);
  }

  // None of the setters depends on another, so this sequence only fixes when each provider is
  // asked.
  @Override
  public void injectMembers(MagicFirebaseMessagingService instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectAppPreferences(MagicFirebaseMessagingService instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  // Retrofit and the OkHttpClient are stored as separate fields; this code does not link one to
  // the other.
  public static void injectRetrofit(MagicFirebaseMessagingService instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectOkHttpClient(MagicFirebaseMessagingService instance,
      OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectEventBus(MagicFirebaseMessagingService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}

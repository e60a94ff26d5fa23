/*
 * Fills the four injected fields of a CapabilitiesSyncWorker from dependency providers. The
 * constructor is private, so an injector is built only through create, and it keeps one Provider
 * per dependency. injectMembers asks each provider for a value on every call and passes it to the
 * matching static setter, and each setter can also be used alone to set one field.
 */
package com.norsalor.talk.jobs;

import com.norsalor.talk.users.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public final class CapabilitiesSyncWorker_MembersInjector implements MembersInjector<CapabilitiesSyncWorker> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private CapabilitiesSyncWorker_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<Retrofit> retrofitProvider, Provider<EventBus> eventBusProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.userManagerProvider = userManagerProvider;
    this.retrofitProvider = retrofitProvider;
    this.eventBusProvider = eventBusProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public void injectMembers(CapabilitiesSyncWorker instance) {
    // Fields are set in the order user manager, Retrofit, event bus, HTTP client. Each get runs
    // right before its setter, so a provider that throws leaves the later fields unset.
    injectUserManager(instance, userManagerProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  public static MembersInjector<CapabilitiesSyncWorker> create(Provider<UserManager> userManagerProvider,
      Provider<Retrofit> retrofitProvider, Provider<EventBus> eventBusProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CapabilitiesSyncWorker_MembersInjector(userManagerProvider, retrofitProvider, eventBusProvider, okHttpClientProvider);
  }

  public static void injectUserManager(CapabilitiesSyncWorker instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectRetrofit(CapabilitiesSyncWorker instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectEventBus(CapabilitiesSyncWorker instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectOkHttpClient(CapabilitiesSyncWorker instance,
      OkHttpClient okHttpClient) {
    // Kotlin makes the lateinit field public to Java with the setter's visibility, which is what
    // lets this plain assignment work.
    instance.okHttpClient = okHttpClient;
  }
}

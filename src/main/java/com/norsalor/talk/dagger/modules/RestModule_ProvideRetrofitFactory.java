/*
 * Supplies the Retrofit instance by resolving the OkHttpClient provider and passing the client to
 * RestModule.provideRetrofit each time get runs. create records the module and provider without
 * calling either.
 */
package com.norsalor.talk.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RestModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RestModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private RestModule_ProvideRetrofitFactory(RestModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, okHttpClientProvider.get());
  }

  public static RestModule_ProvideRetrofitFactory create(RestModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RestModule_ProvideRetrofitFactory(module, okHttpClientProvider);
  }

  /**
   * Callable directly with a ready client. A null Retrofit from the module becomes a
   * NullPointerException.
   */
  public static Retrofit provideRetrofit(RestModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient));
  }
}

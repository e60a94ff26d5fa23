/*
 * Produces the NcApi service from a Retrofit instance via RestModule.provideNcApi, resolving
 * Retrofit when get() runs and rejecting a null result.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.api.NcApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class RestModule_ProvideNcApiFactory implements Factory<NcApi> {
  private final RestModule module;

  private final Provider<Retrofit> retrofitProvider;

  private RestModule_ProvideNcApiFactory(RestModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NcApi get() {
    // Like the coroutine API factory in this package, this takes Retrofit from a provider, so both
    // services are built from whatever Retrofit that provider yields.
    return provideNcApi(module, retrofitProvider.get());
  }

  public static RestModule_ProvideNcApiFactory create(RestModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestModule_ProvideNcApiFactory(module, retrofitProvider);
  }

  public static NcApi provideNcApi(RestModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideNcApi(retrofit));
  }
}

/*
 * Turns a Retrofit instance into the NcApiCoroutines service by calling
 * RestModule.provideNcApiCoroutines; Retrofit comes from its provider at each get(), and a null
 * service is rejected.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.api.NcApiCoroutines;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class RestModule_ProvideNcApiCoroutinesFactory implements Factory<NcApiCoroutines> {
  private final RestModule module;

  private final Provider<Retrofit> retrofitProvider;

  private RestModule_ProvideNcApiCoroutinesFactory(RestModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NcApiCoroutines get() {
    // Retrofit is looked up only when a service is requested, so creating this factory does not
    // build the HTTP stack.
    return provideNcApiCoroutines(module, retrofitProvider.get());
  }

  public static RestModule_ProvideNcApiCoroutinesFactory create(RestModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestModule_ProvideNcApiCoroutinesFactory(module, retrofitProvider);
  }

  public static NcApiCoroutines provideNcApiCoroutines(RestModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideNcApiCoroutines(retrofit));
  }
}

/*
 * Exposes RestModule.provideTrustManager as a factory whose only input is the module, yielding the
 * TrustManager that the SSL socket factory and HTTP client factories in this package also take.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.utils.ssl.TrustManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestModule_ProvideTrustManagerFactory implements Factory<TrustManager> {
  private final RestModule module;

  private RestModule_ProvideTrustManagerFactory(RestModule module) {
    this.module = module;
  }

  @Override
  public TrustManager get() {
    return provideTrustManager(module);
  }

  public static RestModule_ProvideTrustManagerFactory create(RestModule module) {
    return new RestModule_ProvideTrustManagerFactory(module);
  }

  public static TrustManager provideTrustManager(RestModule instance) {
    // Null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTrustManager());
  }
}

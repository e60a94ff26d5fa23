/*
 * Builds the SSLSocketFactoryCompat from a KeyManager and a TrustManager, each obtained from its
 * provider, through RestModule.provideSslSocketFactoryCompat. It sits between the key manager and
 * trust manager factories and the HTTP client factory, which takes both this socket factory and
 * the trust manager.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.utils.ssl.KeyManager;
import com.norsalor.talk.utils.ssl.SSLSocketFactoryCompat;
import com.norsalor.talk.utils.ssl.TrustManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RestModule_ProvideSslSocketFactoryCompatFactory implements Factory<SSLSocketFactoryCompat> {
  private final RestModule module;

  private final Provider<KeyManager> keyManagerProvider;

  private final Provider<TrustManager> trustManagerProvider;

  private RestModule_ProvideSslSocketFactoryCompatFactory(RestModule module,
      Provider<KeyManager> keyManagerProvider, Provider<TrustManager> trustManagerProvider) {
    this.module = module;
    this.keyManagerProvider = keyManagerProvider;
    this.trustManagerProvider = trustManagerProvider;
  }

  @Override
  public SSLSocketFactoryCompat get() {
    // Both managers are fetched on every call, the key manager first; if the key manager provider
    // throws, the trust manager is never requested.
    return provideSslSocketFactoryCompat(module, keyManagerProvider.get(), trustManagerProvider.get());
  }

  public static RestModule_ProvideSslSocketFactoryCompatFactory create(RestModule module,
      Provider<KeyManager> keyManagerProvider, Provider<TrustManager> trustManagerProvider) {
    return new RestModule_ProvideSslSocketFactoryCompatFactory(module, keyManagerProvider, trustManagerProvider);
  }

  public static SSLSocketFactoryCompat provideSslSocketFactoryCompat(RestModule instance,
      KeyManager keyManager, TrustManager trustManager) {
    // A null socket factory from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSslSocketFactoryCompat(keyManager, trustManager));
  }
}

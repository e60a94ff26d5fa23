/*
 * Supplies NetworkLoginDataSource by passing a fresh lookup from the OkHttpClient provider to
 * RepositoryModule.provideNetworkDataSource on every get. Because that binding is unscoped, each
 * get yields a new data source, and a null result throws.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.account.data.network.NetworkLoginDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class RepositoryModule_ProvideNetworkDataSourceFactory implements Factory<NetworkLoginDataSource> {
  private final RepositoryModule module;

  /**
   * Held as a Provider rather than a client, so the client is looked up only when get runs.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private RepositoryModule_ProvideNetworkDataSourceFactory(RepositoryModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public NetworkLoginDataSource get() {
    return provideNetworkDataSource(module, okHttpClientProvider.get());
  }

  public static RepositoryModule_ProvideNetworkDataSourceFactory create(RepositoryModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RepositoryModule_ProvideNetworkDataSourceFactory(module, okHttpClientProvider);
  }

  /**
   * A static entry that needs no factory: callers supply the module and the client themselves.
   */
  public static NetworkLoginDataSource provideNetworkDataSource(RepositoryModule instance,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkDataSource(okHttpClient));
  }
}

/*
 * Creates RemoteFileBrowserItemsRepository instances from an OkHttpClient provider. On each get,
 * it passes the client to RepositoryModule.provideRemoteFileBrowserItemsRepository.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.remotefilebrowser.repositories.RemoteFileBrowserItemsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class RepositoryModule_ProvideRemoteFileBrowserItemsRepositoryFactory implements Factory<RemoteFileBrowserItemsRepository> {
  private final RepositoryModule module;

  /**
   * Unlike the other repository factories in this package, this one takes the raw HTTP client
   * rather than a Retrofit API interface.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private RepositoryModule_ProvideRemoteFileBrowserItemsRepositoryFactory(RepositoryModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RemoteFileBrowserItemsRepository get() {
    // Nothing is cached; each call asks for the client and runs the module method again.
    return provideRemoteFileBrowserItemsRepository(module, okHttpClientProvider.get());
  }

  public static RepositoryModule_ProvideRemoteFileBrowserItemsRepositoryFactory create(RepositoryModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RepositoryModule_ProvideRemoteFileBrowserItemsRepositoryFactory(module, okHttpClientProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static RemoteFileBrowserItemsRepository provideRemoteFileBrowserItemsRepository(RepositoryModule instance,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteFileBrowserItemsRepository(okHttpClient));
  }
}

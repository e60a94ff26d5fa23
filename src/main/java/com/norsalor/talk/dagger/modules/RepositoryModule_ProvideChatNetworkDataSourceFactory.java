/*
 * Supplies a ChatNetworkDataSource by passing an NcApi and an NcApiCoroutines to
 * RepositoryModule.provideChatNetworkDataSource. On each call, get resolves both providers in that
 * order and delegates to the static method, which turns a null from the module into a
 * NullPointerException.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.api.NcApiCoroutines;
import com.norsalor.talk.chat.data.network.ChatNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideChatNetworkDataSourceFactory implements Factory<ChatNetworkDataSource> {
  private final RepositoryModule module;

  private final Provider<NcApi> ncApiProvider;

  private final Provider<NcApiCoroutines> ncApiCoroutinesProvider;

  private RepositoryModule_ProvideChatNetworkDataSourceFactory(RepositoryModule module,
      Provider<NcApi> ncApiProvider, Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    this.module = module;
    this.ncApiProvider = ncApiProvider;
    this.ncApiCoroutinesProvider = ncApiCoroutinesProvider;
  }

  @Override
  public ChatNetworkDataSource get() {
    // No result is stored, so every call builds through the module again, and the providers are
    // consulted only at this point.
    return provideChatNetworkDataSource(module, ncApiProvider.get(), ncApiCoroutinesProvider.get());
  }

  public static RepositoryModule_ProvideChatNetworkDataSourceFactory create(
      RepositoryModule module, Provider<NcApi> ncApiProvider,
      Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    return new RepositoryModule_ProvideChatNetworkDataSourceFactory(module, ncApiProvider, ncApiCoroutinesProvider);
  }

  // Callers that already have both API objects can call this directly and skip the providers; the
  // null check still applies.
  public static ChatNetworkDataSource provideChatNetworkDataSource(RepositoryModule instance,
      NcApi ncApi, NcApiCoroutines ncApiCoroutines) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatNetworkDataSource(ncApi, ncApiCoroutines));
  }
}

/*
 * Supplies a ConversationsNetworkDataSource built by
 * RepositoryModule.provideConversationsNetworkDataSource from an NcApi alone. get resolves that
 * provider each time it runs and passes the value through the static method, whose null check
 * throws NullPointerException instead of returning null.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.conversationlist.data.network.ConversationsNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideConversationsNetworkDataSourceFactory implements Factory<ConversationsNetworkDataSource> {
  private final RepositoryModule module;

  private final Provider<NcApi> ncApiProvider;

  private RepositoryModule_ProvideConversationsNetworkDataSourceFactory(RepositoryModule module,
      Provider<NcApi> ncApiProvider) {
    this.module = module;
    this.ncApiProvider = ncApiProvider;
  }

  @Override
  public ConversationsNetworkDataSource get() {
    // Each call fetches the NcApi again and invokes the module again; nothing is cached here.
    return provideConversationsNetworkDataSource(module, ncApiProvider.get());
  }

  public static RepositoryModule_ProvideConversationsNetworkDataSourceFactory create(
      RepositoryModule module, Provider<NcApi> ncApiProvider) {
    return new RepositoryModule_ProvideConversationsNetworkDataSourceFactory(module, ncApiProvider);
  }

  public static ConversationsNetworkDataSource provideConversationsNetworkDataSource(
      RepositoryModule instance, NcApi ncApi) {
    // Static path for callers that already hold an NcApi, with the same non-null rule on the
    // return value.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationsNetworkDataSource(ncApi));
  }
}

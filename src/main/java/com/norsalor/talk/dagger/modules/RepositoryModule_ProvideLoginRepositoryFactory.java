/*
 * Supplies a LoginRepository built by RepositoryModule.provideLoginRepository from a network-side
 * and a local-side login data source. create stores the module and one provider for each source.
 * get resolves the network source first and the local source second, then passes both through the
 * static provideLoginRepository, which throws NullPointerException if the module returns null.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.account.data.LoginRepository;
import com.norsalor.talk.account.data.io.LocalLoginDataSource;
import com.norsalor.talk.account.data.network.NetworkLoginDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideLoginRepositoryFactory implements Factory<LoginRepository> {
  private final RepositoryModule module;

  // Kept as a provider so that the network data source is obtained only when get is called.
  private final Provider<NetworkLoginDataSource> networkLoginDataSourceProvider;

  private final Provider<LocalLoginDataSource> localLoginDataSourceProvider;

  private RepositoryModule_ProvideLoginRepositoryFactory(RepositoryModule module,
      Provider<NetworkLoginDataSource> networkLoginDataSourceProvider,
      Provider<LocalLoginDataSource> localLoginDataSourceProvider) {
    this.module = module;
    this.networkLoginDataSourceProvider = networkLoginDataSourceProvider;
    this.localLoginDataSourceProvider = localLoginDataSourceProvider;
  }

  @Override
  public LoginRepository get() {
    // Argument order fixes the resolution order: network source, then local source. Each call
    // reaches the module again, because no repository is stored.
    return provideLoginRepository(module, networkLoginDataSourceProvider.get(), localLoginDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideLoginRepositoryFactory create(RepositoryModule module,
      Provider<NetworkLoginDataSource> networkLoginDataSourceProvider,
      Provider<LocalLoginDataSource> localLoginDataSourceProvider) {
    // The only way to obtain an instance, because the constructor is private; it does not check
    // its arguments for null.
    return new RepositoryModule_ProvideLoginRepositoryFactory(module, networkLoginDataSourceProvider, localLoginDataSourceProvider);
  }

  public static LoginRepository provideLoginRepository(RepositoryModule instance,
      NetworkLoginDataSource networkLoginDataSource, LocalLoginDataSource localLoginDataSource) {
    // Lets callers that already hold both data sources build the repository directly; the null
    // check still guards the result.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(networkLoginDataSource, localLoginDataSource));
  }
}

/*
 * Supplies an OpenConversationsRepository. get fetches the NcApiCoroutines instance from its
 * provider and hands it to RepositoryModule.provideOpenConversationsRepository. create is the only
 * way to build the factory, since the constructor is private.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.api.NcApiCoroutines;
import com.norsalor.talk.openconversations.data.OpenConversationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideOpenConversationsRepositoryFactory implements Factory<OpenConversationsRepository> {
  private final RepositoryModule module;

  private final Provider<NcApiCoroutines> ncApiCoroutinesProvider;

  private RepositoryModule_ProvideOpenConversationsRepositoryFactory(RepositoryModule module,
      Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    this.module = module;
    this.ncApiCoroutinesProvider = ncApiCoroutinesProvider;
  }

  @Override
  public OpenConversationsRepository get() {
    // Asks the provider on every call and keeps nothing, so any reuse of the repository depends on
    // what wraps this factory.
    return provideOpenConversationsRepository(module, ncApiCoroutinesProvider.get());
  }

  public static RepositoryModule_ProvideOpenConversationsRepositoryFactory create(RepositoryModule module,
      Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    return new RepositoryModule_ProvideOpenConversationsRepositoryFactory(module, ncApiCoroutinesProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws NullPointerException
   * instead of passing it on.
   */
  public static OpenConversationsRepository provideOpenConversationsRepository(RepositoryModule instance,
      NcApiCoroutines ncApiCoroutines) {
    return Preconditions.checkNotNullFromProvides(instance.provideOpenConversationsRepository(ncApiCoroutines));
  }
}

/*
 * Builds ReactionsRepository instances from two dependencies, the NcApiCoroutines client and the
 * ChatMessagesDao. Both are passed to RepositoryModule.provideReactionsRepository each time get is
 * called.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.api.NcApiCoroutines;
import com.norsalor.talk.data.database.dao.ChatMessagesDao;
import com.norsalor.talk.repositories.reactions.ReactionsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideReactionsRepositoryFactory implements Factory<ReactionsRepository> {
  private final RepositoryModule module;

  private final Provider<NcApiCoroutines> ncApiCoroutinesProvider;

  /**
   * The DAO of cached chat messages, passed to the module as its second argument.
   */
  private final Provider<ChatMessagesDao> daoProvider;

  private RepositoryModule_ProvideReactionsRepositoryFactory(RepositoryModule module,
      Provider<NcApiCoroutines> ncApiCoroutinesProvider, Provider<ChatMessagesDao> daoProvider) {
    this.module = module;
    this.ncApiCoroutinesProvider = ncApiCoroutinesProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public ReactionsRepository get() {
    // The API provider is asked before the DAO provider, so if the first throws, the DAO is never
    // requested.
    return provideReactionsRepository(module, ncApiCoroutinesProvider.get(), daoProvider.get());
  }

  public static RepositoryModule_ProvideReactionsRepositoryFactory create(RepositoryModule module,
      Provider<NcApiCoroutines> ncApiCoroutinesProvider, Provider<ChatMessagesDao> daoProvider) {
    return new RepositoryModule_ProvideReactionsRepositoryFactory(module, ncApiCoroutinesProvider, daoProvider);
  }

  public static ReactionsRepository provideReactionsRepository(RepositoryModule instance,
      NcApiCoroutines ncApiCoroutines, ChatMessagesDao dao) {
    // Fails with NullPointerException rather than returning null when the module method yields no
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideReactionsRepository(ncApiCoroutines, dao));
  }
}

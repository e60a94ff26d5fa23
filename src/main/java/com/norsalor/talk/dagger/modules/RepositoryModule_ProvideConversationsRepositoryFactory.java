/*
 * Supplies a ConversationsRepository by passing both an NcApi and an NcApiCoroutines to
 * RepositoryModule.provideConversationsRepository. create stores the module and the two providers.
 * Each get call resolves them in that order and delegates to the static method, which rejects a
 * null result with NullPointerException.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.api.NcApiCoroutines;
import com.norsalor.talk.repositories.conversations.ConversationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideConversationsRepositoryFactory implements Factory<ConversationsRepository> {
  private final RepositoryModule module;

  private final Provider<NcApi> ncApiProvider;

  private final Provider<NcApiCoroutines> ncApiCoroutinesProvider;

  private RepositoryModule_ProvideConversationsRepositoryFactory(RepositoryModule module,
      Provider<NcApi> ncApiProvider, Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    this.module = module;
    this.ncApiProvider = ncApiProvider;
    this.ncApiCoroutinesProvider = ncApiCoroutinesProvider;
  }

  @Override
  public ConversationsRepository get() {
    // NcApi is resolved before NcApiCoroutines because Java evaluates arguments left to right, and
    // a new repository is requested from the module on every call.
    return provideConversationsRepository(module, ncApiProvider.get(), ncApiCoroutinesProvider.get());
  }

  public static RepositoryModule_ProvideConversationsRepositoryFactory create(
      RepositoryModule module, Provider<NcApi> ncApiProvider,
      Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    // The private constructor leaves this as the only factory constructor path; it stores the
    // providers without checks.
    return new RepositoryModule_ProvideConversationsRepositoryFactory(module, ncApiProvider, ncApiCoroutinesProvider);
  }

  public static ConversationsRepository provideConversationsRepository(RepositoryModule instance,
      NcApi ncApi, NcApiCoroutines ncApiCoroutines) {
    // Callers that already have both API objects can build directly; a null from the module still
    // throws.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationsRepository(ncApi, ncApiCoroutines));
  }
}

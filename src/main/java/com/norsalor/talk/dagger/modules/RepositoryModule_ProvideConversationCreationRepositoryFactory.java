/*
 * Supplies a ConversationCreationRepository by handing one NcApiCoroutines to
 * RepositoryModule.provideConversationCreationRepository. create stores the module and the
 * provider. get resolves the provider and goes through the static method, whose null check makes a
 * null module result fail with NullPointerException.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.api.NcApiCoroutines;
import com.norsalor.talk.conversationcreation.data.ConversationCreationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideConversationCreationRepositoryFactory implements Factory<ConversationCreationRepository> {
  private final RepositoryModule module;

  private final Provider<NcApiCoroutines> ncApiCoroutinesProvider;

  private RepositoryModule_ProvideConversationCreationRepositoryFactory(RepositoryModule module,
      Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    this.module = module;
    this.ncApiCoroutinesProvider = ncApiCoroutinesProvider;
  }

  @Override
  public ConversationCreationRepository get() {
    // The provider is resolved here on every call, not at construction, and the repository is
    // rebuilt each time because nothing is cached.
    return provideConversationCreationRepository(module, ncApiCoroutinesProvider.get());
  }

  public static RepositoryModule_ProvideConversationCreationRepositoryFactory create(
      RepositoryModule module, Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    // This is the only route to an instance, because the constructor is private; its arguments are
    // stored unchecked.
    return new RepositoryModule_ProvideConversationCreationRepositoryFactory(module, ncApiCoroutinesProvider);
  }

  public static ConversationCreationRepository provideConversationCreationRepository(
      RepositoryModule instance, NcApiCoroutines ncApiCoroutines) {
    // Usable without a factory when the caller already has the API object; a null from the module
    // still throws.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationCreationRepository(ncApiCoroutines));
  }
}

/*
 * Supplies a ConversationInfoEditRepository built by
 * RepositoryModule.provideConversationInfoEditRepository from one NcApiCoroutines. get obtains
 * that value from its provider each time and delegates to the static
 * provideConversationInfoEditRepository, which rejects a null return with NullPointerException.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.api.NcApiCoroutines;
import com.norsalor.talk.conversationinfoedit.data.ConversationInfoEditRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideConversationInfoEditRepositoryFactory implements Factory<ConversationInfoEditRepository> {
  private final RepositoryModule module;

  private final Provider<NcApiCoroutines> ncApiCoroutinesProvider;

  private RepositoryModule_ProvideConversationInfoEditRepositoryFactory(RepositoryModule module,
      Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    this.module = module;
    this.ncApiCoroutinesProvider = ncApiCoroutinesProvider;
  }

  @Override
  public ConversationInfoEditRepository get() {
    // Each invocation resolves the provider anew and calls the module anew, so repeated get calls
    // are not deduplicated by this class.
    return provideConversationInfoEditRepository(module, ncApiCoroutinesProvider.get());
  }

  public static RepositoryModule_ProvideConversationInfoEditRepositoryFactory create(
      RepositoryModule module, Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    // The private constructor makes this the sole way to build the factory; it only stores the
    // module and the provider.
    return new RepositoryModule_ProvideConversationInfoEditRepositoryFactory(module, ncApiCoroutinesProvider);
  }

  public static ConversationInfoEditRepository provideConversationInfoEditRepository(
      RepositoryModule instance, NcApiCoroutines ncApiCoroutines) {
    // Static path for callers holding an NcApiCoroutines already; it keeps the non-null guarantee.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationInfoEditRepository(ncApiCoroutines));
  }
}

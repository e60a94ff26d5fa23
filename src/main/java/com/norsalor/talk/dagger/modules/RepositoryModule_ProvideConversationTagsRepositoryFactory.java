/*
 * Supplies a ConversationTagsRepository by passing one NcApiCoroutines to
 * RepositoryModule.provideConversationTagsRepository. get fetches the dependency from its provider
 * on each call and routes it through the static method, which turns a null module result into a
 * NullPointerException.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.api.NcApiCoroutines;
import com.norsalor.talk.conversationtags.data.ConversationTagsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideConversationTagsRepositoryFactory implements Factory<ConversationTagsRepository> {
  private final RepositoryModule module;

  private final Provider<NcApiCoroutines> ncApiCoroutinesProvider;

  private RepositoryModule_ProvideConversationTagsRepositoryFactory(RepositoryModule module,
      Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    this.module = module;
    this.ncApiCoroutinesProvider = ncApiCoroutinesProvider;
  }

  @Override
  public ConversationTagsRepository get() {
    // The provider is queried on every call, and this class keeps no instance, so each get call
    // reaches the module again.
    return provideConversationTagsRepository(module, ncApiCoroutinesProvider.get());
  }

  public static RepositoryModule_ProvideConversationTagsRepositoryFactory create(
      RepositoryModule module, Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    // The only way to obtain this factory, because the constructor is private; no argument is
    // validated.
    return new RepositoryModule_ProvideConversationTagsRepositoryFactory(module, ncApiCoroutinesProvider);
  }

  public static ConversationTagsRepository provideConversationTagsRepository(RepositoryModule instance,
      NcApiCoroutines ncApiCoroutines) {
    // Direct construction path for callers with an NcApiCoroutines in hand; the result is
    // guaranteed non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationTagsRepository(ncApiCoroutines));
  }
}

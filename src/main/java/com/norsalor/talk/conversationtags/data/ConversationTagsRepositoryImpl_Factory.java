/*
 * Builds ConversationTagsRepositoryImpl objects for Dagger. The constructor is private, so create
 * is the only way to get a factory, and it only stores the NcApiCoroutines provider. Each get asks
 * that provider for an API object at call time and passes it to newInstance, which runs the
 * repository constructor.
 */
package com.norsalor.talk.conversationtags.data;

import com.norsalor.talk.api.NcApiCoroutines;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConversationTagsRepositoryImpl_Factory implements Factory<ConversationTagsRepositoryImpl> {
  private final Provider<NcApiCoroutines> ncApiCoroutinesProvider;

  private ConversationTagsRepositoryImpl_Factory(Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    this.ncApiCoroutinesProvider = ncApiCoroutinesProvider;
  }

  @Override
  public ConversationTagsRepositoryImpl get() {
    // Nothing is cached here, so every call builds a new repository. Whether the API object is
    // shared between those repositories depends on how its provider is bound.
    return newInstance(ncApiCoroutinesProvider.get());
  }

  public static ConversationTagsRepositoryImpl_Factory create(
      Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    return new ConversationTagsRepositoryImpl_Factory(ncApiCoroutinesProvider);
  }

  public static ConversationTagsRepositoryImpl newInstance(NcApiCoroutines ncApiCoroutines) {
    return new ConversationTagsRepositoryImpl(ncApiCoroutines);
  }
}

/*
 * Supplies ConversationCreationRepositoryImpl objects built around an NcApiCoroutines value. get
 * asks the stored provider for that value each time, and newInstance passes it to the constructor.
 */
package com.norsalor.talk.conversationcreation.data;

import com.norsalor.talk.api.NcApiCoroutines;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConversationCreationRepositoryImpl_Factory implements Factory<ConversationCreationRepositoryImpl> {
  private final Provider<NcApiCoroutines> ncApiCoroutinesProvider;

  private ConversationCreationRepositoryImpl_Factory(
      Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    this.ncApiCoroutinesProvider = ncApiCoroutinesProvider;
  }

  @Override
  public ConversationCreationRepositoryImpl get() {
    // Nothing is cached here, so every get builds a new repository. Any sharing has to come from
    // how this factory is bound.
    return newInstance(ncApiCoroutinesProvider.get());
  }

  public static ConversationCreationRepositoryImpl_Factory create(
      Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    return new ConversationCreationRepositoryImpl_Factory(ncApiCoroutinesProvider);
  }

  public static ConversationCreationRepositoryImpl newInstance(
      NcApiCoroutines ncApiCoroutines) {
    return new ConversationCreationRepositoryImpl(ncApiCoroutines);
  }
}

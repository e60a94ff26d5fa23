/*
 * Builds StatusRepositoryImplementation objects for Dagger by taking an NcApiCoroutines from a
 * provider and passing it to the repository's constructor.
 */
package com.norsalor.talk.chooseaccount.data;

import com.norsalor.talk.api.NcApiCoroutines;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StatusRepositoryImplementation_Factory implements Factory<StatusRepositoryImplementation> {
  private final Provider<NcApiCoroutines> ncApiCoroutinesProvider;

  private StatusRepositoryImplementation_Factory(Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    this.ncApiCoroutinesProvider = ncApiCoroutinesProvider;
  }

  /**
   * Asks the provider for an API client on every call and builds a new repository each time; any
   * caching is left to the provider or the component.
   */
  @Override
  public StatusRepositoryImplementation get() {
    return newInstance(ncApiCoroutinesProvider.get());
  }

  public static StatusRepositoryImplementation_Factory create(
      Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    return new StatusRepositoryImplementation_Factory(ncApiCoroutinesProvider);
  }

  /**
   * Static so that callers which already hold an API client can build a repository without a
   * provider.
   */
  public static StatusRepositoryImplementation newInstance(NcApiCoroutines ncApiCoroutines) {
    return new StatusRepositoryImplementation(ncApiCoroutines);
  }
}

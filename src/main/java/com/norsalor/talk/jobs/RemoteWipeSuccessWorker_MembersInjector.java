/*
 * Supplies a RemoteWipeSuccessWorker with its NcApiCoroutines client. create wraps the provider,
 * and injectMembers reads it and stores the value through injectNcApiCoroutines, which assigns the
 * field directly.
 */
package com.norsalor.talk.jobs;

import com.norsalor.talk.api.NcApiCoroutines;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RemoteWipeSuccessWorker_MembersInjector implements MembersInjector<RemoteWipeSuccessWorker> {
  private final Provider<NcApiCoroutines> ncApiCoroutinesProvider;

  private RemoteWipeSuccessWorker_MembersInjector(Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    this.ncApiCoroutinesProvider = ncApiCoroutinesProvider;
  }

  @Override
  public void injectMembers(RemoteWipeSuccessWorker instance) {
    // The provider is queried on every call, so repeated injection replaces the field with the
    // provider's current result.
    injectNcApiCoroutines(instance, ncApiCoroutinesProvider.get());
  }

  public static MembersInjector<RemoteWipeSuccessWorker> create(
      Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    return new RemoteWipeSuccessWorker_MembersInjector(ncApiCoroutinesProvider);
  }

  public static void injectNcApiCoroutines(RemoteWipeSuccessWorker instance,
      NcApiCoroutines ncApiCoroutines) {
    instance.ncApiCoroutines = ncApiCoroutines;
  }
}

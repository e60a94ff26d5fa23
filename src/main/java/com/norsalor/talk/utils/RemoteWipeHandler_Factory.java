/*
 * Builds RemoteWipeHandler objects for Dagger from an NcApiCoroutines client. create stores the
 * client's provider, and each get resolves it and passes it to newInstance, which calls the
 * constructor. A new handler is made per call, while whether the client is shared depends on its
 * binding.
 */
package com.norsalor.talk.utils;

import com.norsalor.talk.api.NcApiCoroutines;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "Java2KIncompatible",
    "all"
})
public final class RemoteWipeHandler_Factory implements Factory<RemoteWipeHandler> {
  private final Provider<NcApiCoroutines> ncApiCoroutinesProvider;

  private RemoteWipeHandler_Factory(Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    this.ncApiCoroutinesProvider = ncApiCoroutinesProvider;
  }

  @Override
  public RemoteWipeHandler get() {
    return newInstance(ncApiCoroutinesProvider.get());
  }

  public static RemoteWipeHandler_Factory create(
      Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    return new RemoteWipeHandler_Factory(ncApiCoroutinesProvider);
  }

  public static RemoteWipeHandler newInstance(NcApiCoroutines ncApiCoroutines) {
    return new RemoteWipeHandler(ncApiCoroutines);
  }
}

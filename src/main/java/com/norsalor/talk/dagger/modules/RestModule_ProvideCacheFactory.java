/*
 * Hands out the HTTP disk cache by calling RestModule.provideCache on every get, with no
 * dependencies to resolve. A null result throws NullPointerException instead of reaching the
 * caller.
 */
package com.norsalor.talk.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Cache;

public final class RestModule_ProvideCacheFactory implements Factory<Cache> {
  private final RestModule module;

  private RestModule_ProvideCacheFactory(RestModule module) {
    this.module = module;
  }

  @Override
  public Cache get() {
    return provideCache(module);
  }

  public static RestModule_ProvideCacheFactory create(RestModule module) {
    return new RestModule_ProvideCacheFactory(module);
  }

  public static Cache provideCache(RestModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCache());
  }
}

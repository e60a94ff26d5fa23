/*
 * Wraps RestModule.provideDispatcher so Dagger can obtain the OkHttp Dispatcher; the module is the
 * only input and the result passes a non-null check.
 */
package com.norsalor.talk.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Dispatcher;

public final class RestModule_ProvideDispatcherFactory implements Factory<Dispatcher> {
  private final RestModule module;

  private RestModule_ProvideDispatcherFactory(RestModule module) {
    this.module = module;
  }

  @Override
  public Dispatcher get() {
    return provideDispatcher(module);
  }

  public static RestModule_ProvideDispatcherFactory create(RestModule module) {
    return new RestModule_ProvideDispatcherFactory(module);
  }

  public static Dispatcher provideDispatcher(RestModule instance) {
    // Throws NullPointerException if provideDispatcher returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDispatcher());
  }
}

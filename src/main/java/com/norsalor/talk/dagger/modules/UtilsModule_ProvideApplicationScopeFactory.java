/*
 * Gives Dagger the CoroutineScope returned by UtilsModule.provideApplicationScope; the module is
 * the only input, and the result is null-checked.
 */
package com.norsalor.talk.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class UtilsModule_ProvideApplicationScopeFactory implements Factory<CoroutineScope> {
  private final UtilsModule module;

  private UtilsModule_ProvideApplicationScopeFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    // Nothing is kept between calls: each get() runs the module method again and returns its
    // result.
    return provideApplicationScope(module);
  }

  public static UtilsModule_ProvideApplicationScopeFactory create(UtilsModule module) {
    return new UtilsModule_ProvideApplicationScopeFactory(module);
  }

  public static CoroutineScope provideApplicationScope(UtilsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationScope());
  }
}

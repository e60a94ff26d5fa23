/*
 * Supplies LoggerImpl instances to the Dagger graph by delegating to
 * UtilsModule.provideLoggerImpl. Each get() call pulls a Context from contextProvider and passes
 * it through the static provideLoggerImpl, which rejects a null result.
 */
package com.norsalor.talk.dagger.modules;

import android.content.Context;

import com.norsalor.talk.logger.LoggerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UtilsModule_ProvideLoggerImplFactory implements Factory<LoggerImpl> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  private UtilsModule_ProvideLoggerImplFactory(UtilsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoggerImpl get() {
    return provideLoggerImpl(module, contextProvider.get());
  }

  public static UtilsModule_ProvideLoggerImplFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    return new UtilsModule_ProvideLoggerImplFactory(module, contextProvider);
  }

  public static LoggerImpl provideLoggerImpl(UtilsModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so consumers never receive a null LoggerImpl.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggerImpl(context));
  }
}

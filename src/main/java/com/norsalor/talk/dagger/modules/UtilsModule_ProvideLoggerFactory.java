/*
 * Supplies a Logger from a LoggerImpl: get() fetches the implementation from its provider and
 * passes it through UtilsModule.provideLogger, whose non-null result is returned as Logger.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.logger.LoggerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UtilsModule_ProvideLoggerFactory implements Factory<Logger> {
  private final UtilsModule module;

  private final Provider<LoggerImpl> implProvider;

  private UtilsModule_ProvideLoggerFactory(UtilsModule module, Provider<LoggerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Logger get() {
    // Callers asking for Logger receive whatever provideLogger makes of the LoggerImpl; the
    // factory adds only the null check.
    return provideLogger(module, implProvider.get());
  }

  public static UtilsModule_ProvideLoggerFactory create(UtilsModule module,
      Provider<LoggerImpl> implProvider) {
    return new UtilsModule_ProvideLoggerFactory(module, implProvider);
  }

  public static Logger provideLogger(UtilsModule instance, LoggerImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogger(impl));
  }
}

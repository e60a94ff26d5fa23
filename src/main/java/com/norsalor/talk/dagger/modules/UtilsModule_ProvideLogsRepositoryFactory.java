/*
 * Supplies LogsRepository instances to the Dagger graph, built by
 * UtilsModule.provideLogsRepository from a LoggerImpl. Each get() call first asks implProvider for
 * a LoggerImpl, so that provider's scoping decides whether repositories share one logger.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.logger.LoggerImpl;
import com.norsalor.talk.logger.LogsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UtilsModule_ProvideLogsRepositoryFactory implements Factory<LogsRepository> {
  private final UtilsModule module;

  private final Provider<LoggerImpl> implProvider;

  private UtilsModule_ProvideLogsRepositoryFactory(UtilsModule module,
      Provider<LoggerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public LogsRepository get() {
    return provideLogsRepository(module, implProvider.get());
  }

  public static UtilsModule_ProvideLogsRepositoryFactory create(UtilsModule module,
      Provider<LoggerImpl> implProvider) {
    return new UtilsModule_ProvideLogsRepositoryFactory(module, implProvider);
  }

  public static LogsRepository provideLogsRepository(UtilsModule instance, LoggerImpl impl) {
    // A null return from the module method becomes a NullPointerException here instead of a null
    // dependency handed to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideLogsRepository(impl));
  }
}

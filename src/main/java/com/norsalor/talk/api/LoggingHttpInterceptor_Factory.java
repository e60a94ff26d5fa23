/*
 * Builds LoggingHttpInterceptor instances for Dagger. get() asks both providers at call time and
 * then builds through newInstance. newInstance builds from objects already at hand, and create is
 * the only way to construct the factory, since its constructor is private.
 */
package com.norsalor.talk.api;

import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.logger.LogsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoggingHttpInterceptor_Factory implements Factory<LoggingHttpInterceptor> {
  private final Provider<Logger> loggerProvider;

  private final Provider<LogsRepository> logsRepositoryProvider;

  private LoggingHttpInterceptor_Factory(Provider<Logger> loggerProvider,
      Provider<LogsRepository> logsRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.logsRepositoryProvider = logsRepositoryProvider;
  }

  /**
   * Nothing here caches, so every get() returns a new interceptor.
   */
  @Override
  public LoggingHttpInterceptor get() {
    return newInstance(loggerProvider.get(), logsRepositoryProvider.get());
  }

  public static LoggingHttpInterceptor_Factory create(Provider<Logger> loggerProvider,
      Provider<LogsRepository> logsRepositoryProvider) {
    return new LoggingHttpInterceptor_Factory(loggerProvider, logsRepositoryProvider);
  }

  public static LoggingHttpInterceptor newInstance(Logger logger, LogsRepository logsRepository) {
    return new LoggingHttpInterceptor(logger, logsRepository);
  }
}

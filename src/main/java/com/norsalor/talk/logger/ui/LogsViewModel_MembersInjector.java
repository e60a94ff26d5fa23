/*
 * Sets the single injectable logger field on an existing LogsViewModel. LogsViewModel_Factory
 * reuses its static injectLogger after construction.
 */
package com.norsalor.talk.logger.ui;

import com.norsalor.talk.logger.Logger;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogsViewModel_MembersInjector implements MembersInjector<LogsViewModel> {
  private final Provider<Logger> loggerProvider;

  private LogsViewModel_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public void injectMembers(LogsViewModel instance) {
    injectLogger(instance, loggerProvider.get());
  }

  public static MembersInjector<LogsViewModel> create(Provider<Logger> loggerProvider) {
    return new LogsViewModel_MembersInjector(loggerProvider);
  }

  // Assigns the field directly, replacing any earlier logger, with no null check.
  public static void injectLogger(LogsViewModel instance, Logger logger) {
    instance.logger = logger;
  }
}

/*
 * Builds LogsViewModel instances in two steps. The repository and context go to the constructor,
 * and then the logger is set on a field through LogsViewModel_MembersInjector. Each get() call
 * creates a new view model and asks every provider for a value again.
 */
package com.norsalor.talk.logger.ui;

import android.content.Context;

import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.logger.LogsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogsViewModel_Factory implements Factory<LogsViewModel> {
  private final Provider<LogsRepository> logsRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private LogsViewModel_Factory(Provider<LogsRepository> logsRepositoryProvider,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    this.logsRepositoryProvider = logsRepositoryProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LogsViewModel get() {
    // The logger is assigned only after the constructor returns, so code running inside the
    // LogsViewModel constructor can't use the injected logger.
    LogsViewModel instance = newInstance(logsRepositoryProvider.get(), contextProvider.get());
    LogsViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    return instance;
  }

  public static LogsViewModel_Factory create(Provider<LogsRepository> logsRepositoryProvider,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    return new LogsViewModel_Factory(logsRepositoryProvider, contextProvider, loggerProvider);
  }

  // Direct constructor call with no providers involved; callers of this method alone get a view
  // model whose logger is not injected.
  public static LogsViewModel newInstance(LogsRepository logsRepository, Context context) {
    return new LogsViewModel(logsRepository, context);
  }
}

/*
 * Builds DiagnosisViewModel objects that need both injected services and a User chosen at call
 * time. create stores the providers for the API client and logger. get fetches one value from each
 * provider on every call and passes them, with the given user, to newInstance, the single place
 * the constructor is called.
 */
package com.norsalor.talk.diagnosis;

import com.norsalor.talk.api.NcApiCoroutines;
import com.norsalor.talk.data.user.model.User;
import com.norsalor.talk.logger.Logger;

import dagger.internal.Provider;

public final class DiagnosisViewModel_Factory {
  private final Provider<NcApiCoroutines> ncApiCoroutinesProvider;

  private final Provider<Logger> loggerProvider;

  private DiagnosisViewModel_Factory(Provider<NcApiCoroutines> ncApiCoroutinesProvider,
      Provider<Logger> loggerProvider) {
    this.ncApiCoroutinesProvider = ncApiCoroutinesProvider;
    this.loggerProvider = loggerProvider;
  }

  public DiagnosisViewModel get(User currentUser) {
    return newInstance(ncApiCoroutinesProvider.get(), loggerProvider.get(), currentUser);
  }

  public static DiagnosisViewModel_Factory create(
      Provider<NcApiCoroutines> ncApiCoroutinesProvider, Provider<Logger> loggerProvider) {
    return new DiagnosisViewModel_Factory(ncApiCoroutinesProvider, loggerProvider);
  }

  public static DiagnosisViewModel newInstance(NcApiCoroutines ncApiCoroutines, Logger logger,
      User currentUser) {
    return new DiagnosisViewModel(ncApiCoroutines, logger, currentUser);
  }
}

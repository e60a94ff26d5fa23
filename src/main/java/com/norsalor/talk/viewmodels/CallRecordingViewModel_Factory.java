/*
 * Dagger factory for CallRecordingViewModel. Each call to get() takes a CallRecordingRepository
 * from its provider and builds a new view model.
 */
package com.norsalor.talk.viewmodels;

import com.norsalor.talk.repositories.callrecording.CallRecordingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CallRecordingViewModel_Factory implements Factory<CallRecordingViewModel> {
  private final Provider<CallRecordingRepository> repositoryProvider;

  private CallRecordingViewModel_Factory(Provider<CallRecordingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CallRecordingViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CallRecordingViewModel_Factory create(Provider<CallRecordingRepository> repositoryProvider) {
    return new CallRecordingViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly from the given repository, for callers that already have one.
   */
  public static CallRecordingViewModel newInstance(CallRecordingRepository repository) {
    return new CallRecordingViewModel(repository);
  }
}

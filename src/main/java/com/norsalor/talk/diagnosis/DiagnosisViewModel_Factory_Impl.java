/*
 * Adapts DiagnosisViewModel_Factory to the DiagnosisViewModel.Factory interface: build hands the
 * user straight to the delegate's get, which builds the view model. Both static methods wrap one
 * new adapter in InstanceFactory, so the returned provider hands back that same adapter every
 * time. They differ only in whether the javax.inject or the dagger.internal Provider type is
 * returned.
 */
package com.norsalor.talk.diagnosis;

import com.norsalor.talk.data.user.model.User;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DiagnosisViewModel_Factory_Impl implements DiagnosisViewModel.Factory {
  private final DiagnosisViewModel_Factory delegateFactory;

  DiagnosisViewModel_Factory_Impl(DiagnosisViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DiagnosisViewModel build(User currentUser) {
    return delegateFactory.get(currentUser);
  }

  public static Provider<DiagnosisViewModel.Factory> create(
      DiagnosisViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DiagnosisViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DiagnosisViewModel.Factory> createFactoryProvider(
      DiagnosisViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DiagnosisViewModel_Factory_Impl(delegateFactory));
  }
}

/*
 * Builds TranslateRepositoryImpl objects. create stores a provider of NcApi, and get asks it for
 * an NcApi on each call and hands it to newInstance, which invokes the constructor; newInstance
 * can also be called directly with an NcApi already at hand.
 */
package com.norsalor.talk.translate.repositories;

import com.norsalor.talk.api.NcApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TranslateRepositoryImpl_Factory implements Factory<TranslateRepositoryImpl> {
  private final Provider<NcApi> ncApiProvider;

  private TranslateRepositoryImpl_Factory(Provider<NcApi> ncApiProvider) {
    this.ncApiProvider = ncApiProvider;
  }

  @Override
  public TranslateRepositoryImpl get() {
    return newInstance(ncApiProvider.get());
  }

  public static TranslateRepositoryImpl_Factory create(Provider<NcApi> ncApiProvider) {
    return new TranslateRepositoryImpl_Factory(ncApiProvider);
  }

  public static TranslateRepositoryImpl newInstance(NcApi ncApi) {
    return new TranslateRepositoryImpl(ncApi);
  }
}

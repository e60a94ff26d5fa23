/*
 * Builds SharedItemsRepositoryImpl objects on demand. create stores the NcApi and DateUtils
 * providers, and each get call fetches one value from each and hands them to newInstance.
 * newInstance calls the constructor with ncApi first and dateUtils second.
 */
package com.norsalor.talk.shareditems.repositories;

import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.utils.DateUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SharedItemsRepositoryImpl_Factory implements Factory<SharedItemsRepositoryImpl> {
  private final Provider<NcApi> ncApiProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private SharedItemsRepositoryImpl_Factory(Provider<NcApi> ncApiProvider,
      Provider<DateUtils> dateUtilsProvider) {
    this.ncApiProvider = ncApiProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  @Override
  public SharedItemsRepositoryImpl get() {
    return newInstance(ncApiProvider.get(), dateUtilsProvider.get());
  }

  public static SharedItemsRepositoryImpl_Factory create(Provider<NcApi> ncApiProvider,
      Provider<DateUtils> dateUtilsProvider) {
    return new SharedItemsRepositoryImpl_Factory(ncApiProvider, dateUtilsProvider);
  }

  /**
   * Usable without any providers when both dependencies are already at hand.
   */
  public static SharedItemsRepositoryImpl newInstance(NcApi ncApi, DateUtils dateUtils) {
    return new SharedItemsRepositoryImpl(ncApi, dateUtils);
  }
}

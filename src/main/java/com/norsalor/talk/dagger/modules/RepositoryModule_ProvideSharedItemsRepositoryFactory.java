/*
 * Builds SharedItemsRepository from two providers, an NcApi client and a DateUtils. Both are
 * passed straight to RepositoryModule.provideSharedItemsRepository, and the factory adds nothing
 * but the null check.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.shareditems.repositories.SharedItemsRepository;
import com.norsalor.talk.utils.DateUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideSharedItemsRepositoryFactory implements Factory<SharedItemsRepository> {
  private final RepositoryModule module;

  private final Provider<NcApi> ncApiProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private RepositoryModule_ProvideSharedItemsRepositoryFactory(RepositoryModule module,
      Provider<NcApi> ncApiProvider, Provider<DateUtils> dateUtilsProvider) {
    this.module = module;
    this.ncApiProvider = ncApiProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  @Override
  public SharedItemsRepository get() {
    // NcApi is requested before DateUtils, so a failing NcApi provider means DateUtils is never
    // asked for.
    return provideSharedItemsRepository(module, ncApiProvider.get(), dateUtilsProvider.get());
  }

  public static RepositoryModule_ProvideSharedItemsRepositoryFactory create(RepositoryModule module,
      Provider<NcApi> ncApiProvider, Provider<DateUtils> dateUtilsProvider) {
    return new RepositoryModule_ProvideSharedItemsRepositoryFactory(module, ncApiProvider, dateUtilsProvider);
  }

  /**
   * Direct entry point for callers that already hold both objects. A null repository from the
   * module triggers NullPointerException.
   */
  public static SharedItemsRepository provideSharedItemsRepository(RepositoryModule instance,
      NcApi ncApi, DateUtils dateUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedItemsRepository(ncApi, dateUtils));
  }
}

/*
 * Fills a RepositoryModule's dateUtils field from a DateUtils provider, either through the
 * MembersInjector interface or by passing a value straight to the static helper.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.utils.DateUtils;

import dagger.MembersInjector;

public final class RepositoryModule_MembersInjector implements MembersInjector<RepositoryModule> {
  private final javax.inject.Provider<DateUtils> dateUtilsProvider;

  public RepositoryModule_MembersInjector(javax.inject.Provider<DateUtils> dateUtilsProvider) {
    this.dateUtilsProvider = dateUtilsProvider;
  }

  public static MembersInjector<RepositoryModule> create(
      javax.inject.Provider<DateUtils> dateUtilsProvider) {
    return new RepositoryModule_MembersInjector(dateUtilsProvider);
  }

  @Override
  public void injectMembers(RepositoryModule instance) {
    // Provider.get() is called on each injection, so whether modules share one DateUtils depends
    // on the provider's scoping.
    injectDateUtils(instance, dateUtilsProvider.get());
  }

  public static void injectDateUtils(RepositoryModule instance, DateUtils dateUtils) {
    // Assigns the field directly with no null check, so the field must be visible to this package.
    instance.dateUtils = dateUtils;
  }
}

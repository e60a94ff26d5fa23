/*
 * Fills a NotificationJob's userUtils, appPreferences and ncApi fields from three stored
 * providers. The constructor or create() keeps the providers, and each injectMembers call asks
 * each provider for a value and writes it into the matching field. Three static methods each set a
 * single field from a caller-supplied provider.
 */
package com.norsalor.talk.jobs;

import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.utils.database.user.UserUtils;
import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationJob_MembersInjector implements MembersInjector<NotificationJob> {
  /**
   * Providers are kept instead of values, so get() runs at each injection and what it returns
   * depends on that provider's own scoping.
   */
  private final Provider<UserUtils> userUtilsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<NcApi> ncApiProvider;

  public NotificationJob_MembersInjector(Provider<UserUtils> userUtilsProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<NcApi> ncApiProvider) {
    this.userUtilsProvider = userUtilsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.ncApiProvider = ncApiProvider;
  }

  public static MembersInjector<NotificationJob> create(Provider<UserUtils> userUtilsProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<NcApi> ncApiProvider) {
    return new NotificationJob_MembersInjector(userUtilsProvider, appPreferencesProvider, ncApiProvider);}

  @Override
  public void injectMembers(NotificationJob instance) {
    // A null job is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userUtils = userUtilsProvider.get();
    instance.appPreferences = appPreferencesProvider.get();
    instance.ncApi = ncApiProvider.get();
  }

  /**
   * No null check here: a null instance causes a NullPointerException at the field write.
   */
  public static void injectUserUtils(NotificationJob instance, Provider<UserUtils> userUtilsProvider) {
    instance.userUtils = userUtilsProvider.get();}

  public static void injectAppPreferences(NotificationJob instance,
      Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();}

  public static void injectNcApi(NotificationJob instance, Provider<NcApi> ncApiProvider) {
    instance.ncApi = ncApiProvider.get();}
}

/*
 * Injects the NcApi client, the user manager and the app preferences into a
 * DownloadFileToCacheWorker's fields. injectMembers reads the three providers stored by create in
 * declaration order. Each value goes through a public static inject method that writes the field
 * directly, without validation.
 */
package com.norsalor.talk.jobs;

import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DownloadFileToCacheWorker_MembersInjector implements MembersInjector<DownloadFileToCacheWorker> {
  private final Provider<NcApi> ncApiProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private DownloadFileToCacheWorker_MembersInjector(Provider<NcApi> ncApiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.ncApiProvider = ncApiProvider;
    this.userManagerProvider = userManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public void injectMembers(DownloadFileToCacheWorker instance) {
    // Providers are read at injection time rather than in the constructor, so a binding is only
    // needed once a worker is injected, not when create runs.
    injectNcApi(instance, ncApiProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static MembersInjector<DownloadFileToCacheWorker> create(Provider<NcApi> ncApiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new DownloadFileToCacheWorker_MembersInjector(ncApiProvider, userManagerProvider, appPreferencesProvider);
  }

  /**
   * Overwrites any value the field already holds.
   */
  public static void injectNcApi(DownloadFileToCacheWorker instance, NcApi ncApi) {
    instance.ncApi = ncApi;
  }

  public static void injectUserManager(DownloadFileToCacheWorker instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectAppPreferences(DownloadFileToCacheWorker instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}

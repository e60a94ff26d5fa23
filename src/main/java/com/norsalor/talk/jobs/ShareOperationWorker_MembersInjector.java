/*
 * Sets the user manager and API fields of ShareOperationWorker from Dagger providers, each asked
 * once per injectMembers call. The constructor is private, so create is the only way to get an
 * injector. The static setters write one field each and need no injector instance.
 */
package com.norsalor.talk.jobs;

import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.users.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ShareOperationWorker_MembersInjector implements MembersInjector<ShareOperationWorker> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NcApi> ncApiProvider;

  private ShareOperationWorker_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<NcApi> ncApiProvider) {
    this.userManagerProvider = userManagerProvider;
    this.ncApiProvider = ncApiProvider;
  }

  @Override
  public void injectMembers(ShareOperationWorker instance) {
    // The user manager is set first and then the API, and neither assignment depends on the other.
    injectUserManager(instance, userManagerProvider.get());
    injectNcApi(instance, ncApiProvider.get());
  }

  public static MembersInjector<ShareOperationWorker> create(Provider<UserManager> userManagerProvider,
      Provider<NcApi> ncApiProvider) {
    return new ShareOperationWorker_MembersInjector(userManagerProvider, ncApiProvider);
  }

  /**
   * These assignments write the lateinit backing fields directly and do no null checks.
   */
  public static void injectUserManager(ShareOperationWorker instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectNcApi(ShareOperationWorker instance, NcApi ncApi) {
    instance.ncApi = ncApi;
  }
}

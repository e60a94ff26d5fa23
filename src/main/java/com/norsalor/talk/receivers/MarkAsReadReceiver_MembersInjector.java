/*
 * Fills MarkAsReadReceiver's userManager and ncApi for Dagger. The providers given to create are
 * stored untouched; injectMembers reads each one once per call and writes the result into the
 * receiver.
 */
package com.norsalor.talk.receivers;

import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.users.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MarkAsReadReceiver_MembersInjector implements MembersInjector<MarkAsReadReceiver> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NcApi> ncApiProvider;

  /**
   * Private, so create is the only way to build one. The two providers differ in type, so swapping
   * them would not compile.
   */
  private MarkAsReadReceiver_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<NcApi> ncApiProvider) {
    this.userManagerProvider = userManagerProvider;
    this.ncApiProvider = ncApiProvider;
  }

  @Override
  public void injectMembers(MarkAsReadReceiver instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectNcApi(instance, ncApiProvider.get());
  }

  public static MembersInjector<MarkAsReadReceiver> create(Provider<UserManager> userManagerProvider,
      Provider<NcApi> ncApiProvider) {
    return new MarkAsReadReceiver_MembersInjector(userManagerProvider, ncApiProvider);
  }

  /**
   * Plain assignment to the lateinit field; a second call simply overwrites it.
   */
  public static void injectUserManager(MarkAsReadReceiver instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectNcApi(MarkAsReadReceiver instance, NcApi ncApi) {
    instance.ncApi = ncApi;
  }
}

/*
 * Fills DismissRecordingAvailableReceiver's injected fields for Dagger. It keeps one Provider per
 * field, which create stores without calling; they are read only when injectMembers runs.
 */
package com.norsalor.talk.receivers;

import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.users.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DismissRecordingAvailableReceiver_MembersInjector implements MembersInjector<DismissRecordingAvailableReceiver> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NcApi> ncApiProvider;

  private DismissRecordingAvailableReceiver_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<NcApi> ncApiProvider) {
    this.userManagerProvider = userManagerProvider;
    this.ncApiProvider = ncApiProvider;
  }

  @Override
  public void injectMembers(DismissRecordingAvailableReceiver instance) {
    // Values are drawn on every call, userManager first and then ncApi. Whether instances are
    // shared across receivers depends on how the providers are scoped.
    injectUserManager(instance, userManagerProvider.get());
    injectNcApi(instance, ncApiProvider.get());
  }

  public static MembersInjector<DismissRecordingAvailableReceiver> create(Provider<UserManager> userManagerProvider,
      Provider<NcApi> ncApiProvider) {
    return new DismissRecordingAvailableReceiver_MembersInjector(userManagerProvider, ncApiProvider);
  }

  /**
   * Static, so a value can be set without building an injector. It is a plain assignment to the
   * receiver's lateinit field.
   */
  public static void injectUserManager(DismissRecordingAvailableReceiver instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectNcApi(DismissRecordingAvailableReceiver instance, NcApi ncApi) {
    instance.ncApi = ncApi;
  }
}

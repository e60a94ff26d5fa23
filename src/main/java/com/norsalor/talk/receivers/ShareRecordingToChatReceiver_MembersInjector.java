/*
 * Fills ShareRecordingToChatReceiver's injected fields for Dagger. create keeps the two providers;
 * injectMembers takes a value from each every time it runs and assigns it straight to the
 * receiver.
 */
package com.norsalor.talk.receivers;

import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.users.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ShareRecordingToChatReceiver_MembersInjector implements MembersInjector<ShareRecordingToChatReceiver> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NcApi> ncApiProvider;

  private ShareRecordingToChatReceiver_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<NcApi> ncApiProvider) {
    this.userManagerProvider = userManagerProvider;
    this.ncApiProvider = ncApiProvider;
  }

  @Override
  public void injectMembers(ShareRecordingToChatReceiver instance) {
    // userManager is set before ncApi. Both are plain assignments, so their order changes nothing.
    injectUserManager(instance, userManagerProvider.get());
    injectNcApi(instance, ncApiProvider.get());
  }

  public static MembersInjector<ShareRecordingToChatReceiver> create(Provider<UserManager> userManagerProvider,
      Provider<NcApi> ncApiProvider) {
    return new ShareRecordingToChatReceiver_MembersInjector(userManagerProvider, ncApiProvider);
  }

  /**
   * Overwrites whatever the field held; once this runs, the receiver's lateinit userManager can be
   * read.
   */
  public static void injectUserManager(ShareRecordingToChatReceiver instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectNcApi(ShareRecordingToChatReceiver instance, NcApi ncApi) {
    instance.ncApi = ncApi;
  }
}

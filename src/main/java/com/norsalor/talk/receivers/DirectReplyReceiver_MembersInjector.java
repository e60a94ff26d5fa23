/*
 * Fills DirectReplyReceiver's two injected fields for Dagger. create only stores the providers;
 * injectMembers draws one value from each and assigns it through the static inject methods.
 */
package com.norsalor.talk.receivers;

import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.users.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DirectReplyReceiver_MembersInjector implements MembersInjector<DirectReplyReceiver> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NcApi> ncApiProvider;

  private DirectReplyReceiver_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<NcApi> ncApiProvider) {
    this.userManagerProvider = userManagerProvider;
    this.ncApiProvider = ncApiProvider;
  }

  /**
   * Each call draws fresh values from the providers, so whether instances are shared depends on
   * how they are scoped. userManager is set before ncApi.
   */
  @Override
  public void injectMembers(DirectReplyReceiver instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectNcApi(instance, ncApiProvider.get());
  }

  public static MembersInjector<DirectReplyReceiver> create(Provider<UserManager> userManagerProvider,
      Provider<NcApi> ncApiProvider) {
    return new DirectReplyReceiver_MembersInjector(userManagerProvider, ncApiProvider);
  }

  /**
   * A direct write, possible because a lateinit property's field is public, as the property is.
   */
  public static void injectUserManager(DirectReplyReceiver instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectNcApi(DirectReplyReceiver instance, NcApi ncApi) {
    instance.ncApi = ncApi;
  }
}

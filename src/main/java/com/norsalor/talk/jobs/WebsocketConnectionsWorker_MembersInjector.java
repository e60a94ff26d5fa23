/*
 * Dagger members injector for WebsocketConnectionsWorker that sets its single user manager field.
 * create stores the provider, and injectMembers takes one value from it and assigns it through
 * injectUserManager.
 */
package com.norsalor.talk.jobs;

import com.norsalor.talk.users.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WebsocketConnectionsWorker_MembersInjector implements MembersInjector<WebsocketConnectionsWorker> {
  private final Provider<UserManager> userManagerProvider;

  private WebsocketConnectionsWorker_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(WebsocketConnectionsWorker instance) {
    // The provider is asked once per call, so injecting the same worker again replaces userManager
    // with whatever the binding supplies then.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static MembersInjector<WebsocketConnectionsWorker> create(Provider<UserManager> userManagerProvider) {
    return new WebsocketConnectionsWorker_MembersInjector(userManagerProvider);
  }

  public static void injectUserManager(WebsocketConnectionsWorker instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}

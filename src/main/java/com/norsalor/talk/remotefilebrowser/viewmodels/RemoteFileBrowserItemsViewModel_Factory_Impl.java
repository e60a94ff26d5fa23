/*
 * Adapts RemoteFileBrowserItemsViewModel_Factory to the view model's Factory interface: build
 * forwards the user to delegateFactory.get, so each build makes a new view model. create and
 * createFactoryProvider both wrap one new adapter in InstanceFactory, differing only in the
 * Provider type they return.
 */
package com.norsalor.talk.remotefilebrowser.viewmodels;

import com.norsalor.talk.data.user.model.User;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RemoteFileBrowserItemsViewModel_Factory_Impl implements RemoteFileBrowserItemsViewModel.Factory {
  private final RemoteFileBrowserItemsViewModel_Factory delegateFactory;

  /**
   * Package-private; other code obtains it through create or createFactoryProvider.
   */
  RemoteFileBrowserItemsViewModel_Factory_Impl(RemoteFileBrowserItemsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RemoteFileBrowserItemsViewModel build(User currentUser) {
    return delegateFactory.get(currentUser);
  }

  public static Provider<RemoteFileBrowserItemsViewModel.Factory> create(
      RemoteFileBrowserItemsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RemoteFileBrowserItemsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RemoteFileBrowserItemsViewModel.Factory> createFactoryProvider(
      RemoteFileBrowserItemsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RemoteFileBrowserItemsViewModel_Factory_Impl(delegateFactory));
  }
}

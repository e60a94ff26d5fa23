/*
 * Builds RemoteFileBrowserItemsViewModel from two injected providers plus a User given at build
 * time. get asks both providers for a repository and preferences on every call. It passes them
 * with the user to newInstance, the one place the constructor is called.
 */
package com.norsalor.talk.remotefilebrowser.viewmodels;

import com.norsalor.talk.data.user.model.User;
import com.norsalor.talk.remotefilebrowser.repositories.RemoteFileBrowserItemsRepository;
import com.norsalor.talk.utils.preferences.AppPreferencesImpl;

import dagger.internal.Provider;

public final class RemoteFileBrowserItemsViewModel_Factory {
  private final Provider<RemoteFileBrowserItemsRepository> repositoryProvider;

  private final Provider<AppPreferencesImpl> appPreferencesProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private RemoteFileBrowserItemsViewModel_Factory(Provider<RemoteFileBrowserItemsRepository> repositoryProvider,
      Provider<AppPreferencesImpl> appPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * currentUser is the assisted value; it never comes from a provider.
   */
  public RemoteFileBrowserItemsViewModel get(User currentUser) {
    return newInstance(repositoryProvider.get(), appPreferencesProvider.get(), currentUser);
  }

  public static RemoteFileBrowserItemsViewModel_Factory create(Provider<RemoteFileBrowserItemsRepository> repositoryProvider,
      Provider<AppPreferencesImpl> appPreferencesProvider) {
    return new RemoteFileBrowserItemsViewModel_Factory(repositoryProvider, appPreferencesProvider);
  }

  public static RemoteFileBrowserItemsViewModel newInstance(RemoteFileBrowserItemsRepository repository,
      AppPreferencesImpl appPreferences, User currentUser) {
    return new RemoteFileBrowserItemsViewModel(repository, appPreferences, currentUser);
  }
}

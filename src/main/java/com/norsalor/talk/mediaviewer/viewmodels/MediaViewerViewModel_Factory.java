/*
 * Builds MediaViewerViewModel instances for Dagger. get() pulls a SharedItemsRepository from the
 * stored provider and hands it to newInstance, which calls the view model constructor. create
 * wraps a provider in a new factory, and the private constructor makes create the only way to
 * obtain one.
 */
package com.norsalor.talk.mediaviewer.viewmodels;

import com.norsalor.talk.shareditems.repositories.SharedItemsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaViewerViewModel_Factory implements Factory<MediaViewerViewModel> {
  private final Provider<SharedItemsRepository> sharedItemsRepositoryProvider;

  private MediaViewerViewModel_Factory(Provider<SharedItemsRepository> sharedItemsRepositoryProvider) {
    this.sharedItemsRepositoryProvider = sharedItemsRepositoryProvider;
  }

  @Override
  public MediaViewerViewModel get() {
    // The repository is fetched from the provider on each get() call, so whether view models share
    // one repository depends on that provider's scope.
    return newInstance(sharedItemsRepositoryProvider.get());
  }

  public static MediaViewerViewModel_Factory create(
      Provider<SharedItemsRepository> sharedItemsRepositoryProvider) {
    return new MediaViewerViewModel_Factory(sharedItemsRepositoryProvider);
  }

  public static MediaViewerViewModel newInstance(SharedItemsRepository sharedItemsRepository) {
    return new MediaViewerViewModel(sharedItemsRepository);
  }
}

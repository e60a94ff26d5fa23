/*
 * Injects a ViewThemeUtils and an ArbitraryStorageManager into a FilterConversationFragment that
 * exists already. create keeps a provider for each of the two. Every injectMembers call reads both
 * providers once and passes the values to the matching static setters, which assign the fragment's
 * fields.
 */
package com.norsalor.talk.ui.dialog;

import com.norsalor.talk.arbitrarystorage.ArbitraryStorageManager;
import com.norsalor.talk.ui.theme.ViewThemeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FilterConversationFragment_MembersInjector implements MembersInjector<FilterConversationFragment> {
  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private final Provider<ArbitraryStorageManager> arbitraryStorageManagerProvider;

  private FilterConversationFragment_MembersInjector(
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ArbitraryStorageManager> arbitraryStorageManagerProvider) {
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
    this.arbitraryStorageManagerProvider = arbitraryStorageManagerProvider;
  }

  @Override
  public void injectMembers(FilterConversationFragment instance) {
    // Order is theme utilities, then storage manager. An exception from the first provider leaves
    // the storage manager field untouched.
    injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
    injectArbitraryStorageManager(instance, arbitraryStorageManagerProvider.get());
  }

  public static MembersInjector<FilterConversationFragment> create(
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ArbitraryStorageManager> arbitraryStorageManagerProvider) {
    return new FilterConversationFragment_MembersInjector(viewThemeUtilsProvider, arbitraryStorageManagerProvider);
  }

  public static void injectViewThemeUtils(FilterConversationFragment instance,
      ViewThemeUtils viewThemeUtils) {
    instance.viewThemeUtils = viewThemeUtils;
  }

  /**
   * Static so code that already holds a manager can set it without going through a provider. The
   * reference is assigned as given.
   */
  public static void injectArbitraryStorageManager(FilterConversationFragment instance,
      ArbitraryStorageManager arbitraryStorageManager) {
    instance.arbitraryStorageManager = arbitraryStorageManager;
  }
}

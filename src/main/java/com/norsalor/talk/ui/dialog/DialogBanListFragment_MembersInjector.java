/*
 * Fills two fields of an existing DialogBanListFragment: ViewThemeUtils and an androidx
 * ViewModelProvider.Factory. create holds one provider for each field. injectMembers reads both
 * providers and writes the results through the static setters. The fragment can only build its
 * view models from the factory after this has run.
 */
package com.norsalor.talk.ui.dialog;

import androidx.lifecycle.ViewModelProvider;

import com.norsalor.talk.ui.theme.ViewThemeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DialogBanListFragment_MembersInjector implements MembersInjector<DialogBanListFragment> {
  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private DialogBanListFragment_MembersInjector(
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(DialogBanListFragment instance) {
    // Theme utilities are set before the factory. If the first provider fails, the factory field
    // stays unset as well.
    injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<DialogBanListFragment> create(
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DialogBanListFragment_MembersInjector(viewThemeUtilsProvider, viewModelFactoryProvider);
  }

  public static void injectViewThemeUtils(DialogBanListFragment instance,
      ViewThemeUtils viewThemeUtils) {
    instance.viewThemeUtils = viewThemeUtils;
  }

  /**
   * The factory is stored as the general ViewModelProvider.Factory type, so whichever
   * implementation the provider returns is accepted without a cast.
   */
  public static void injectViewModelFactory(DialogBanListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

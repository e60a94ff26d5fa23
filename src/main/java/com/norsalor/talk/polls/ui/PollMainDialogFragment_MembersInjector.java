/*
 * Supplies a PollMainDialogFragment with a ViewModelProvider.Factory and a ViewThemeUtils from two
 * Dagger providers. create captures the providers in an injector, and injectMembers pulls one
 * value from each, writing viewModelFactory before viewThemeUtils. Callers that already hold both
 * objects can use the static inject methods and skip the providers.
 */
package com.norsalor.talk.polls.ui;

import androidx.lifecycle.ViewModelProvider;

import com.norsalor.talk.ui.theme.ViewThemeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PollMainDialogFragment_MembersInjector implements MembersInjector<PollMainDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private PollMainDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
  }

  @Override
  public void injectMembers(PollMainDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
  }

  public static MembersInjector<PollMainDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider) {
    return new PollMainDialogFragment_MembersInjector(viewModelFactoryProvider, viewThemeUtilsProvider);
  }

  public static void injectViewModelFactory(PollMainDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // No null check is made: whatever value is passed, including null, is stored as given.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectViewThemeUtils(PollMainDialogFragment instance,
      ViewThemeUtils viewThemeUtils) {
    instance.viewThemeUtils = viewThemeUtils;
  }
}

/*
 * Gives a PollResultsFragment its viewModelFactory and viewThemeUtils fields from two Dagger
 * providers. The instance built by create keeps the providers. Every injectMembers call fetches
 * both values again and assigns them through the static inject methods, which also work on their
 * own.
 */
package com.norsalor.talk.polls.ui;

import androidx.lifecycle.ViewModelProvider;

import com.norsalor.talk.ui.theme.ViewThemeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PollResultsFragment_MembersInjector implements MembersInjector<PollResultsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private PollResultsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
  }

  @Override
  public void injectMembers(PollResultsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The two writes touch separate fields, so swapping their order would not change the result.
    injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
  }

  public static MembersInjector<PollResultsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider) {
    return new PollResultsFragment_MembersInjector(viewModelFactoryProvider, viewThemeUtilsProvider);
  }

  public static void injectViewModelFactory(PollResultsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Stores the argument unchecked, so a null factory is kept as null.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectViewThemeUtils(PollResultsFragment instance,
      ViewThemeUtils viewThemeUtils) {
    instance.viewThemeUtils = viewThemeUtils;
  }
}

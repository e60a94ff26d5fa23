/*
 * Fills the viewModelFactory, viewThemeUtils and logger fields of a PollCreateDialogFragment from
 * three Dagger providers. create stores the providers in an injector, and each injectMembers call
 * asks every provider for a value again and writes the three fields in that order. The static
 * inject methods each set one field and can be called without an injector.
 */
package com.norsalor.talk.polls.ui;

import androidx.lifecycle.ViewModelProvider;

import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.ui.theme.ViewThemeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PollCreateDialogFragment_MembersInjector implements MembersInjector<PollCreateDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private final Provider<Logger> loggerProvider;

  private PollCreateDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider, Provider<Logger> loggerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public void injectMembers(PollCreateDialogFragment instance) {
    // get() runs at injection time, so whether the fragment receives a shared or a new object
    // depends on how each provider is scoped, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static MembersInjector<PollCreateDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider, Provider<Logger> loggerProvider) {
    return new PollCreateDialogFragment_MembersInjector(viewModelFactoryProvider, viewThemeUtilsProvider, loggerProvider);
  }

  public static void injectViewModelFactory(PollCreateDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The fields are written directly from this class, so they cannot be private or final in the
    // fragment.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectViewThemeUtils(PollCreateDialogFragment instance,
      ViewThemeUtils viewThemeUtils) {
    instance.viewThemeUtils = viewThemeUtils;
  }

  public static void injectLogger(PollCreateDialogFragment instance, Logger logger) {
    instance.logger = logger;
  }
}

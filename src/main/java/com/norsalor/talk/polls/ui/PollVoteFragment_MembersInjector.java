/*
 * Injects a PollVoteFragment with a ViewModelProvider.Factory, a ViewThemeUtils and a Logger, each
 * taken from its own Dagger provider. create bundles the three providers. injectMembers asks each
 * provider for a value on every call and assigns viewModelFactory, viewThemeUtils and logger in
 * that order. The static inject methods set one field apiece and need no injector instance.
 */
package com.norsalor.talk.polls.ui;

import androidx.lifecycle.ViewModelProvider;

import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.ui.theme.ViewThemeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PollVoteFragment_MembersInjector implements MembersInjector<PollVoteFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private final Provider<Logger> loggerProvider;

  private PollVoteFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider, Provider<Logger> loggerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public void injectMembers(PollVoteFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
    // Logger is read from its provider on each injection, so a provider that is not scoped gives
    // every fragment its own logger.
    injectLogger(instance, loggerProvider.get());
  }

  public static MembersInjector<PollVoteFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider, Provider<Logger> loggerProvider) {
    return new PollVoteFragment_MembersInjector(viewModelFactoryProvider, viewThemeUtilsProvider, loggerProvider);
  }

  public static void injectViewModelFactory(PollVoteFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectViewThemeUtils(PollVoteFragment instance,
      ViewThemeUtils viewThemeUtils) {
    instance.viewThemeUtils = viewThemeUtils;
  }

  public static void injectLogger(PollVoteFragment instance, Logger logger) {
    // An assignment from outside the fragment, which requires the logger field to be neither
    // private nor final.
    instance.logger = logger;
  }
}

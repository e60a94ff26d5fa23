/*
 * Sets the viewThemeUtils field of a PollLoadingFragment from one Dagger provider. create wraps
 * the provider, and each injectMembers call reads it again.
 */
package com.norsalor.talk.polls.ui;

import com.norsalor.talk.ui.theme.ViewThemeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PollLoadingFragment_MembersInjector implements MembersInjector<PollLoadingFragment> {
  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private PollLoadingFragment_MembersInjector(Provider<ViewThemeUtils> viewThemeUtilsProvider) {
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
  }

  @Override
  public void injectMembers(PollLoadingFragment instance) {
    injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
  }

  public static MembersInjector<PollLoadingFragment> create(
      Provider<ViewThemeUtils> viewThemeUtilsProvider) {
    return new PollLoadingFragment_MembersInjector(viewThemeUtilsProvider);
  }

  public static void injectViewThemeUtils(PollLoadingFragment instance,
      ViewThemeUtils viewThemeUtils) {
    // Overwrites whatever the field held, so if injection runs twice only the last value stays.
    instance.viewThemeUtils = viewThemeUtils;
  }
}

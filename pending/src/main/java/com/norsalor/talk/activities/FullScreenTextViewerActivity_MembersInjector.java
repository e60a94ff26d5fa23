/*
 * Fills the viewThemeUtils field of a FullScreenTextViewerActivity through Dagger's
 * MembersInjector interface; create wraps a Provider, and each injectMembers call pulls one value
 * from it and passes it to the static injectViewThemeUtils, which does the assignment.
 */
package com.norsalor.talk.activities;

import com.norsalor.talk.ui.theme.ViewThemeUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FullScreenTextViewerActivity_MembersInjector implements MembersInjector<FullScreenTextViewerActivity> {
  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  public FullScreenTextViewerActivity_MembersInjector(Provider<ViewThemeUtils> viewThemeUtilsProvider) {
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
  }

  public static MembersInjector<FullScreenTextViewerActivity> create(
      Provider<ViewThemeUtils> viewThemeUtilsProvider) {
    return new FullScreenTextViewerActivity_MembersInjector(viewThemeUtilsProvider);
  }

  @Override
  public void injectMembers(FullScreenTextViewerActivity instance) {
    // The provider is asked anew on every injection, so its binding decides whether activities
    // share one instance.
    injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
  }

  public static void injectViewThemeUtils(FullScreenTextViewerActivity instance,
      ViewThemeUtils viewThemeUtils) {
    // This direct write from another class needs the field to be non-private.
    instance.viewThemeUtils = viewThemeUtils;
  }
}

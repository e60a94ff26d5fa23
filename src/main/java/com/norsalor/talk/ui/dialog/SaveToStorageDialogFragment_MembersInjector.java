/*
 * Assigns ViewThemeUtils to a SaveToStorageDialogFragment that was instantiated outside this
 * class. The single provider is kept by create. It is queried on each injectMembers call, and the
 * result is written through the static injectViewThemeUtils. Callers can also use that setter
 * directly when they already hold a value.
 */
package com.norsalor.talk.ui.dialog;

import com.norsalor.talk.ui.theme.ViewThemeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SaveToStorageDialogFragment_MembersInjector implements MembersInjector<SaveToStorageDialogFragment> {
  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private SaveToStorageDialogFragment_MembersInjector(
      Provider<ViewThemeUtils> viewThemeUtilsProvider) {
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
  }

  @Override
  public void injectMembers(SaveToStorageDialogFragment instance) {
    injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
  }

  public static MembersInjector<SaveToStorageDialogFragment> create(
      Provider<ViewThemeUtils> viewThemeUtilsProvider) {
    return new SaveToStorageDialogFragment_MembersInjector(viewThemeUtilsProvider);
  }

  public static void injectViewThemeUtils(SaveToStorageDialogFragment instance,
      ViewThemeUtils viewThemeUtils) {
    instance.viewThemeUtils = viewThemeUtils;
  }
}

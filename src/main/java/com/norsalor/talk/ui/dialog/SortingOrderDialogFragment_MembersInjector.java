/*
 * Fills the AppPreferences and ViewThemeUtils fields of an existing SortingOrderDialogFragment.
 * create keeps one provider per field. injectMembers reads both and passes the values to two
 * static setters that assign the fragment's fields. The fragment therefore needs this call before
 * it reads preferences or theme utilities.
 */
package com.norsalor.talk.ui.dialog;

import com.norsalor.talk.ui.theme.ViewThemeUtils;
import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SortingOrderDialogFragment_MembersInjector implements MembersInjector<SortingOrderDialogFragment> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private SortingOrderDialogFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
  }

  @Override
  public void injectMembers(SortingOrderDialogFragment instance) {
    // Preferences are set first, then theme utilities. If the preferences provider throws, neither
    // field is written.
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
  }

  public static MembersInjector<SortingOrderDialogFragment> create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider) {
    return new SortingOrderDialogFragment_MembersInjector(appPreferencesProvider, viewThemeUtilsProvider);
  }

  /**
   * Static so a single field can be set directly. The reference is stored as passed, and no copy
   * or null check happens here.
   */
  public static void injectAppPreferences(SortingOrderDialogFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectViewThemeUtils(SortingOrderDialogFragment instance,
      ViewThemeUtils viewThemeUtils) {
    instance.viewThemeUtils = viewThemeUtils;
  }
}

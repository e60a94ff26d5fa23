/*
 * Supplies the ViewThemeUtils field of an already constructed AudioOutputDialog. create stores a
 * provider, and injectMembers reads that provider once per call. The value is passed to the static
 * injectViewThemeUtils, which assigns it straight to the dialog's field, null included, with no
 * further checks.
 */
package com.norsalor.talk.ui.dialog;

import com.norsalor.talk.ui.theme.ViewThemeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AudioOutputDialog_MembersInjector implements MembersInjector<AudioOutputDialog> {
  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private AudioOutputDialog_MembersInjector(Provider<ViewThemeUtils> viewThemeUtilsProvider) {
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
  }

  @Override
  public void injectMembers(AudioOutputDialog instance) {
    injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
  }

  public static MembersInjector<AudioOutputDialog> create(
      Provider<ViewThemeUtils> viewThemeUtilsProvider) {
    return new AudioOutputDialog_MembersInjector(viewThemeUtilsProvider);
  }

  public static void injectViewThemeUtils(AudioOutputDialog instance,
      ViewThemeUtils viewThemeUtils) {
    instance.viewThemeUtils = viewThemeUtils;
  }
}

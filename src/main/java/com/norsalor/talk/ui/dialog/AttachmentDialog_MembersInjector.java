/*
 * Writes a ViewThemeUtils into an AttachmentDialog that was created elsewhere. The injector holds
 * one provider, and each injectMembers call takes a value from it. That value goes through the
 * static injectViewThemeUtils, which also works on its own to set the field without an injector.
 */
package com.norsalor.talk.ui.dialog;

import com.norsalor.talk.ui.theme.ViewThemeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AttachmentDialog_MembersInjector implements MembersInjector<AttachmentDialog> {
  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private AttachmentDialog_MembersInjector(Provider<ViewThemeUtils> viewThemeUtilsProvider) {
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
  }

  @Override
  public void injectMembers(AttachmentDialog instance) {
    injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
  }

  public static MembersInjector<AttachmentDialog> create(
      Provider<ViewThemeUtils> viewThemeUtilsProvider) {
    return new AttachmentDialog_MembersInjector(viewThemeUtilsProvider);
  }

  public static void injectViewThemeUtils(AttachmentDialog instance,
      ViewThemeUtils viewThemeUtils) {
    instance.viewThemeUtils = viewThemeUtils;
  }
}

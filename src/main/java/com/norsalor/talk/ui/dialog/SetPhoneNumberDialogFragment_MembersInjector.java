/*
 * Provides the ViewThemeUtils field of an existing SetPhoneNumberDialogFragment. The private
 * constructor means create is the entry point, and it stores the provider. injectMembers reads
 * that provider each time it is called and writes the value into the fragment through the static
 * injectViewThemeUtils setter.
 */
package com.norsalor.talk.ui.dialog;

import com.norsalor.talk.ui.theme.ViewThemeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SetPhoneNumberDialogFragment_MembersInjector implements MembersInjector<SetPhoneNumberDialogFragment> {
  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private SetPhoneNumberDialogFragment_MembersInjector(
      Provider<ViewThemeUtils> viewThemeUtilsProvider) {
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
  }

  @Override
  public void injectMembers(SetPhoneNumberDialogFragment instance) {
    injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
  }

  public static MembersInjector<SetPhoneNumberDialogFragment> create(
      Provider<ViewThemeUtils> viewThemeUtilsProvider) {
    return new SetPhoneNumberDialogFragment_MembersInjector(viewThemeUtilsProvider);
  }

  public static void injectViewThemeUtils(SetPhoneNumberDialogFragment instance,
      ViewThemeUtils viewThemeUtils) {
    instance.viewThemeUtils = viewThemeUtils;
  }
}

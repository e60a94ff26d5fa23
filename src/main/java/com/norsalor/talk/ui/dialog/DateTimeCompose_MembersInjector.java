/*
 * Gives an existing DateTimeCompose its ViewThemeUtils. The injector is made only through create,
 * which keeps the provider. injectMembers pulls one value from that provider per call and hands it
 * to the static setter. The setter simply assigns the dialog's field and can be used directly.
 */
package com.norsalor.talk.ui.dialog;

import com.norsalor.talk.ui.theme.ViewThemeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DateTimeCompose_MembersInjector implements MembersInjector<DateTimeCompose> {
  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private DateTimeCompose_MembersInjector(Provider<ViewThemeUtils> viewThemeUtilsProvider) {
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
  }

  @Override
  public void injectMembers(DateTimeCompose instance) {
    injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
  }

  public static MembersInjector<DateTimeCompose> create(
      Provider<ViewThemeUtils> viewThemeUtilsProvider) {
    return new DateTimeCompose_MembersInjector(viewThemeUtilsProvider);
  }

  public static void injectViewThemeUtils(DateTimeCompose instance,
      ViewThemeUtils viewThemeUtils) {
    instance.viewThemeUtils = viewThemeUtils;
  }
}

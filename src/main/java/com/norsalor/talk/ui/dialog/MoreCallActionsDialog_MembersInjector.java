/*
 * Sets the ViewThemeUtils of a MoreCallActionsDialog after the dialog has been constructed. create
 * wraps the provider in a new injector. injectMembers fetches one value per call and routes it
 * through the static injectViewThemeUtils, which is a plain field assignment callable on its own.
 */
package com.norsalor.talk.ui.dialog;

import com.norsalor.talk.ui.theme.ViewThemeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MoreCallActionsDialog_MembersInjector implements MembersInjector<MoreCallActionsDialog> {
  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private MoreCallActionsDialog_MembersInjector(Provider<ViewThemeUtils> viewThemeUtilsProvider) {
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
  }

  @Override
  public void injectMembers(MoreCallActionsDialog instance) {
    injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
  }

  public static MembersInjector<MoreCallActionsDialog> create(
      Provider<ViewThemeUtils> viewThemeUtilsProvider) {
    return new MoreCallActionsDialog_MembersInjector(viewThemeUtilsProvider);
  }

  public static void injectViewThemeUtils(MoreCallActionsDialog instance,
      ViewThemeUtils viewThemeUtils) {
    instance.viewThemeUtils = viewThemeUtils;
  }
}

/*
 * Sets the viewThemeUtils field of an existing ShowReactionsDialog through Dagger's
 * MembersInjector contract. create keeps one provider, and injectMembers fetches a value from it
 * and writes it straight into the field.
 */
package com.norsalor.talk.ui.dialog;

import com.norsalor.talk.ui.theme.ViewThemeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ShowReactionsDialog_MembersInjector implements MembersInjector<ShowReactionsDialog> {
  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private ShowReactionsDialog_MembersInjector(Provider<ViewThemeUtils> viewThemeUtilsProvider) {
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
  }

  @Override
  public void injectMembers(ShowReactionsDialog instance) {
    // get() runs again on every injectMembers call; whether it returns a shared object is decided
    // by the provider, not here.
    injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
  }

  public static MembersInjector<ShowReactionsDialog> create(
      Provider<ViewThemeUtils> viewThemeUtilsProvider) {
    return new ShowReactionsDialog_MembersInjector(viewThemeUtilsProvider);
  }

  public static void injectViewThemeUtils(ShowReactionsDialog instance,
      ViewThemeUtils viewThemeUtils) {
    instance.viewThemeUtils = viewThemeUtils;
  }
}

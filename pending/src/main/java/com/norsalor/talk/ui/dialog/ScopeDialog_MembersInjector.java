/*
 * Sets the single viewThemeUtils field of an existing ScopeDialog through Dagger's MembersInjector
 * contract. create keeps the provider, and each injectMembers call fetches one value from it and
 * assigns it directly, so the field must be reachable from this package.
 */
package com.norsalor.talk.ui.dialog;

import com.norsalor.talk.ui.theme.ViewThemeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ScopeDialog_MembersInjector implements MembersInjector<ScopeDialog> {
  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private ScopeDialog_MembersInjector(Provider<ViewThemeUtils> viewThemeUtilsProvider) {
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
  }

  @Override
  public void injectMembers(ScopeDialog instance) {
    injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
  }

  public static MembersInjector<ScopeDialog> create(
      Provider<ViewThemeUtils> viewThemeUtilsProvider) {
    return new ScopeDialog_MembersInjector(viewThemeUtilsProvider);
  }

  public static void injectViewThemeUtils(ScopeDialog instance, ViewThemeUtils viewThemeUtils) {
    instance.viewThemeUtils = viewThemeUtils;
  }
}

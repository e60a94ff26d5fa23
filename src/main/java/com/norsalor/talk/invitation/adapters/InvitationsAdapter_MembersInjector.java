/*
 * Fills the adapter's viewThemeUtils field from a provider. The adapter's init triggers this
 * through the application component, and each injection asks the provider for a value again.
 */
package com.norsalor.talk.invitation.adapters;

import com.norsalor.talk.ui.theme.ViewThemeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class InvitationsAdapter_MembersInjector implements MembersInjector<InvitationsAdapter> {
  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private InvitationsAdapter_MembersInjector(Provider<ViewThemeUtils> viewThemeUtilsProvider) {
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
  }

  @Override
  public void injectMembers(InvitationsAdapter instance) {
    injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
  }

  /**
   * The constructor is private, so instances come only from here.
   */
  public static MembersInjector<InvitationsAdapter> create(Provider<ViewThemeUtils> viewThemeUtilsProvider) {
    return new InvitationsAdapter_MembersInjector(viewThemeUtilsProvider);
  }

  /**
   * Writes the field directly and needs no injector instance.
   */
  public static void injectViewThemeUtils(InvitationsAdapter instance,
      ViewThemeUtils viewThemeUtils) {
    instance.viewThemeUtils = viewThemeUtils;
  }
}

/*
 * Sets three dependencies on an existing SetStatusDialogFragment: injectMembers takes one value
 * from each stored Provider and passes it to a static helper, which assigns the field directly or,
 * for the current-user provider, calls the fragment's setter.
 */
package com.norsalor.talk.ui.dialog;

import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.ui.theme.ViewThemeUtils;
import com.norsalor.talk.utils.database.user.CurrentUserProviderNew;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SetStatusDialogFragment_MembersInjector implements MembersInjector<SetStatusDialogFragment> {
  private final Provider<NcApi> ncApiProvider;

  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private final Provider<CurrentUserProviderNew> currentUserProvider;

  public SetStatusDialogFragment_MembersInjector(Provider<NcApi> ncApiProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<CurrentUserProviderNew> currentUserProvider) {
    this.ncApiProvider = ncApiProvider;
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
    this.currentUserProvider = currentUserProvider;
  }

  /**
   * Equivalent to the constructor; it only stores the providers and calls get on none of them.
   */
  public static MembersInjector<SetStatusDialogFragment> create(Provider<NcApi> ncApiProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<CurrentUserProviderNew> currentUserProvider) {
    return new SetStatusDialogFragment_MembersInjector(ncApiProvider, viewThemeUtilsProvider, currentUserProvider);
  }

  @Override
  public void injectMembers(SetStatusDialogFragment instance) {
    // Values are requested from the providers only when injection runs, not when this injector is
    // built.
    injectNcApi(instance, ncApiProvider.get());
    injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
    injectSetCurrentUserProvider(instance, currentUserProvider.get());
  }

  /**
   * Static helpers let callers set one dependency without going through a Provider.
   */
  public static void injectNcApi(SetStatusDialogFragment instance, NcApi ncApi) {
    instance.ncApi = ncApi;
  }

  public static void injectViewThemeUtils(SetStatusDialogFragment instance, ViewThemeUtils viewThemeUtils) {
    instance.viewThemeUtils = viewThemeUtils;
  }

  public static void injectSetCurrentUserProvider(SetStatusDialogFragment instance,
      CurrentUserProviderNew currentUserProvider) {
    // Uses the setter rather than a field write, so any logic in setCurrentUserProvider runs
    // during injection.
    instance.setCurrentUserProvider(currentUserProvider);
  }
}

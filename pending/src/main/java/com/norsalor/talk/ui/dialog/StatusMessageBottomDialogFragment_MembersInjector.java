/*
 * Fills the dependency members of an already created StatusMessageBottomDialogFragment through
 * Dagger's MembersInjector contract. create stores three providers, and each injectMembers call
 * asks each provider for one value and passes it to the matching static inject method. ncApi and
 * viewThemeUtils are assigned as fields, so they must be reachable from this package. The current
 * user provider goes through the fragment's setCurrentUserProvider method.
 */
package com.norsalor.talk.ui.dialog;

import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.ui.theme.ViewThemeUtils;
import com.norsalor.talk.utils.database.user.CurrentUserProviderOld;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class StatusMessageBottomDialogFragment_MembersInjector implements MembersInjector<StatusMessageBottomDialogFragment> {
  /**
   * Providers are kept unresolved here; values are fetched only when injectMembers runs.
   */
  private final Provider<NcApi> ncApiProvider;

  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private final Provider<CurrentUserProviderOld> currentUserProviderOldProvider;

  /**
   * Private, so create is the only way to obtain an injector.
   */
  private StatusMessageBottomDialogFragment_MembersInjector(Provider<NcApi> ncApiProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<CurrentUserProviderOld> currentUserProviderOldProvider) {
    this.ncApiProvider = ncApiProvider;
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
    this.currentUserProviderOldProvider = currentUserProviderOldProvider;
  }

  @Override
  public void injectMembers(StatusMessageBottomDialogFragment instance) {
    injectNcApi(instance, ncApiProvider.get());
    injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
    // The setter runs last, after both fields are assigned, so code inside it can already use
    // ncApi and viewThemeUtils.
    injectSetCurrentUserProvider(instance, currentUserProviderOldProvider.get());
  }

  public static MembersInjector<StatusMessageBottomDialogFragment> create(
      Provider<NcApi> ncApiProvider, Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<CurrentUserProviderOld> currentUserProviderOldProvider) {
    return new StatusMessageBottomDialogFragment_MembersInjector(ncApiProvider, viewThemeUtilsProvider, currentUserProviderOldProvider);
  }

  /**
   * Public and static so a caller can set one member from a value it already holds, bypassing the
   * providers.
   */
  public static void injectNcApi(StatusMessageBottomDialogFragment instance, NcApi ncApi) {
    instance.ncApi = ncApi;
  }

  public static void injectViewThemeUtils(StatusMessageBottomDialogFragment instance,
      ViewThemeUtils viewThemeUtils) {
    instance.viewThemeUtils = viewThemeUtils;
  }

  public static void injectSetCurrentUserProvider(StatusMessageBottomDialogFragment instance,
      CurrentUserProviderOld currentUserProviderOld) {
    instance.setCurrentUserProvider(currentUserProviderOld);
  }
}

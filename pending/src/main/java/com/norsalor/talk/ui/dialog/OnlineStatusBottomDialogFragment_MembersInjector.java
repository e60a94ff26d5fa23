/*
 * Fills the dependency members of an already created OnlineStatusBottomDialogFragment through
 * Dagger's MembersInjector contract. create stores three providers, and each injectMembers call
 * asks each provider for one value and hands it to the matching static inject method. Two values
 * are written straight into fields, so those fields must be reachable from this package. The third
 * goes through the fragment's setCurrentUserProvider method instead.
 */
package com.norsalor.talk.ui.dialog;

import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.ui.theme.ViewThemeUtils;
import com.norsalor.talk.utils.database.user.CurrentUserProviderOld;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OnlineStatusBottomDialogFragment_MembersInjector implements MembersInjector<OnlineStatusBottomDialogFragment> {
  /**
   * Providers are kept unresolved here; no value is fetched until injectMembers runs.
   */
  private final Provider<NcApi> ncApiProvider;

  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private final Provider<CurrentUserProviderOld> currentUserProviderOldProvider;

  /**
   * Private, so create is the only way to obtain an injector.
   */
  private OnlineStatusBottomDialogFragment_MembersInjector(Provider<NcApi> ncApiProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<CurrentUserProviderOld> currentUserProviderOldProvider) {
    this.ncApiProvider = ncApiProvider;
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
    this.currentUserProviderOldProvider = currentUserProviderOldProvider;
  }

  @Override
  public void injectMembers(OnlineStatusBottomDialogFragment instance) {
    injectNcApi(instance, ncApiProvider.get());
    injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
    // The setter is called last, after ncApi and viewThemeUtils are assigned, so any logic inside
    // it already sees both fields set.
    injectSetCurrentUserProvider(instance, currentUserProviderOldProvider.get());
  }

  public static MembersInjector<OnlineStatusBottomDialogFragment> create(
      Provider<NcApi> ncApiProvider, Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<CurrentUserProviderOld> currentUserProviderOldProvider) {
    return new OnlineStatusBottomDialogFragment_MembersInjector(ncApiProvider, viewThemeUtilsProvider, currentUserProviderOldProvider);
  }

  /**
   * Public and static so a caller can set one member from a value it already holds, without going
   * through a provider.
   */
  public static void injectNcApi(OnlineStatusBottomDialogFragment instance, NcApi ncApi) {
    instance.ncApi = ncApi;
  }

  public static void injectViewThemeUtils(OnlineStatusBottomDialogFragment instance,
      ViewThemeUtils viewThemeUtils) {
    instance.viewThemeUtils = viewThemeUtils;
  }

  public static void injectSetCurrentUserProvider(OnlineStatusBottomDialogFragment instance,
      CurrentUserProviderOld currentUserProviderOld) {
    instance.setCurrentUserProvider(currentUserProviderOld);
  }
}

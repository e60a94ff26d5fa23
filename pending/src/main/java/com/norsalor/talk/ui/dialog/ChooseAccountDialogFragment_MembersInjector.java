/*
 * Assigns seven dependencies to the fields of a ChooseAccountDialogFragment. create only stores
 * the seven providers, and nothing is fetched at that point. Each injectMembers call asks every
 * provider for a value with get() and passes it to the matching static setter, which writes the
 * fragment field directly. The setters are public and static, so a single field can also be set on
 * its own without the providers.
 */
package com.norsalor.talk.ui.dialog;

import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.data.network.NetworkMonitor;
import com.norsalor.talk.invitation.data.InvitationsRepository;
import com.norsalor.talk.ui.theme.ViewThemeUtils;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.database.user.CurrentUserProviderNew;

import dagger.MembersInjector;
import dagger.internal.Provider;

import java.net.CookieManager;

public final class ChooseAccountDialogFragment_MembersInjector implements dagger.MembersInjector<ChooseAccountDialogFragment> {
  /**
   * Each provider is kept for the injector's whole lifetime and is asked for a value once per
   * field on every injectMembers call, never at construction.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<CurrentUserProviderNew> currentUserProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<NcApi> ncApiProvider;

  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private final Provider<InvitationsRepository> invitationsRepositoryProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  /**
   * Private so that instances come only from create, which passes the same seven providers in the
   * same order.
   */
  private ChooseAccountDialogFragment_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<CurrentUserProviderNew> currentUserProvider, Provider<CookieManager> cookieManagerProvider,
      Provider<NcApi> ncApiProvider, Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<InvitationsRepository> invitationsRepositoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.userManagerProvider = userManagerProvider;
    this.currentUserProvider = currentUserProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.ncApiProvider = ncApiProvider;
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
    this.invitationsRepositoryProvider = invitationsRepositoryProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public void injectMembers(ChooseAccountDialogFragment instance) {
    // Fields are filled in declaration order. If a provider's get() throws partway through, the
    // fields set before it stay assigned and the later ones keep their previous values.
    injectUserManager(instance, userManagerProvider.get());
    injectCurrentUserProvider(instance, currentUserProvider.get());
    injectCookieManager(instance, cookieManagerProvider.get());
    injectNcApi(instance, ncApiProvider.get());
    injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
    injectInvitationsRepository(instance, invitationsRepositoryProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
  }

  public static MembersInjector<ChooseAccountDialogFragment> create(
      Provider<UserManager> userManagerProvider, Provider<CurrentUserProviderNew> currentUserProvider,
      Provider<CookieManager> cookieManagerProvider, Provider<NcApi> ncApiProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<InvitationsRepository> invitationsRepositoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new ChooseAccountDialogFragment_MembersInjector(userManagerProvider, currentUserProvider, cookieManagerProvider, ncApiProvider, viewThemeUtilsProvider, invitationsRepositoryProvider, networkMonitorProvider);
  }

  public static void injectUserManager(ChooseAccountDialogFragment instance, UserManager userManager) {
    // Plain field write with no null check, so a null value from a provider is stored as is. The
    // target field must be visible from this package, because it is written directly and not
    // through a setter.
    instance.userManager = userManager;
  }

  public static void injectCurrentUserProvider(ChooseAccountDialogFragment instance,
      CurrentUserProviderNew currentUserProvider) {
    instance.currentUserProvider = currentUserProvider;
  }

  public static void injectCookieManager(ChooseAccountDialogFragment instance, CookieManager cookieManager) {
    instance.cookieManager = cookieManager;
  }

  public static void injectNcApi(ChooseAccountDialogFragment instance, NcApi ncApi) {
    instance.ncApi = ncApi;
  }

  public static void injectViewThemeUtils(ChooseAccountDialogFragment instance,
      ViewThemeUtils viewThemeUtils) {
    instance.viewThemeUtils = viewThemeUtils;
  }

  public static void injectInvitationsRepository(ChooseAccountDialogFragment instance,
      InvitationsRepository invitationsRepository) {
    instance.invitationsRepository = invitationsRepository;
  }

  public static void injectNetworkMonitor(ChooseAccountDialogFragment instance,
      NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }
}

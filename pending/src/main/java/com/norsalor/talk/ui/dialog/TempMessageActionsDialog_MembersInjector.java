/*
 * Fills three fields of an existing TempMessageActionsDialog through Dagger's MembersInjector
 * contract. create stores providers for the theme helper, the date helper and the network monitor.
 * Each injectMembers call fetches one value from each and assigns it directly to the same-named
 * field, so all three fields must be reachable from this package.
 */
package com.norsalor.talk.ui.dialog;

import com.norsalor.talk.data.network.NetworkMonitor;
import com.norsalor.talk.ui.theme.ViewThemeUtils;
import com.norsalor.talk.utils.DateUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TempMessageActionsDialog_MembersInjector implements MembersInjector<TempMessageActionsDialog> {
  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  /**
   * Private, so create is the only way to obtain an injector; the providers stay unresolved until
   * injection.
   */
  private TempMessageActionsDialog_MembersInjector(Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<DateUtils> dateUtilsProvider, Provider<NetworkMonitor> networkMonitorProvider) {
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public void injectMembers(TempMessageActionsDialog instance) {
    // Providers are asked in this order each time, once per call; calling injectMembers twice
    // fetches fresh values from all three.
    injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
  }

  public static MembersInjector<TempMessageActionsDialog> create(
      Provider<ViewThemeUtils> viewThemeUtilsProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new TempMessageActionsDialog_MembersInjector(viewThemeUtilsProvider, dateUtilsProvider, networkMonitorProvider);
  }

  public static void injectViewThemeUtils(TempMessageActionsDialog instance,
      ViewThemeUtils viewThemeUtils) {
    instance.viewThemeUtils = viewThemeUtils;
  }

  /**
   * Public and static so a single field can be set from a value the caller already has, without a
   * provider.
   */
  public static void injectDateUtils(TempMessageActionsDialog instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectNetworkMonitor(TempMessageActionsDialog instance,
      NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }
}

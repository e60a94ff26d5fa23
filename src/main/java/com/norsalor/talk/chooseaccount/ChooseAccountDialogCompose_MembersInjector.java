/*
 * Fills the dependency fields of a ChooseAccountDialogCompose from eight Dagger providers. create
 * stores the providers, and each injectMembers call pulls one value from every provider and writes
 * it into the matching field of the given dialog. The static inject methods do the writes, so
 * other code can set a single field without building an injector. Whether a call gets a shared or
 * a fresh object depends on the provider, not on this class.
 */
package com.norsalor.talk.chooseaccount;

import androidx.lifecycle.ViewModelProvider;

import com.norsalor.talk.chooseaccount.viewmodel.StatusMessageViewModel;
import com.norsalor.talk.chooseaccount.viewmodel.StatusViewModel;
import com.norsalor.talk.data.network.NetworkMonitor;
import com.norsalor.talk.ui.theme.ViewThemeUtils;
import com.norsalor.talk.users.DefaultAccountProvider;
import com.norsalor.talk.users.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

import java.net.CookieManager;

/**
 * Holds one provider per injected field and keeps no other state, so one injector can fill any
 * number of dialog instances.
 */
public final class ChooseAccountDialogCompose_MembersInjector
    implements MembersInjector<ChooseAccountDialogCompose> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<DefaultAccountProvider> defaultAccountProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<StatusViewModel.Factory> statusViewModelFactoryProvider;

  private final Provider<StatusMessageViewModel.Factory> statusMessageViewModelFactoryProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  /**
   * Private so that instances are only built through create; it just keeps the providers and calls
   * none of them.
   */
  private ChooseAccountDialogCompose_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<CookieManager> cookieManagerProvider, Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StatusViewModel.Factory> statusViewModelFactoryProvider,
      Provider<StatusMessageViewModel.Factory> statusMessageViewModelFactoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.userManagerProvider = userManagerProvider;
    this.defaultAccountProvider = defaultAccountProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.statusViewModelFactoryProvider = statusViewModelFactoryProvider;
    this.statusMessageViewModelFactoryProvider = statusMessageViewModelFactoryProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public void injectMembers(ChooseAccountDialogCompose instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectDefaultAccountProvider(instance, defaultAccountProvider.get());
    injectCookieManager(instance, cookieManagerProvider.get());
    injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStatusViewModelFactory(instance, statusViewModelFactoryProvider.get());
    injectStatusMessageViewModelFactory(instance, statusMessageViewModelFactoryProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
  }

  /**
   * The only way to build this injector; the argument order must match the constructor's, because
   * all eight parameters are passed on by position.
   */
  public static MembersInjector<ChooseAccountDialogCompose> create(
      Provider<UserManager> userManagerProvider,
      Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<CookieManager> cookieManagerProvider, Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StatusViewModel.Factory> statusViewModelFactoryProvider,
      Provider<StatusMessageViewModel.Factory> statusMessageViewModelFactoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new ChooseAccountDialogCompose_MembersInjector(userManagerProvider, defaultAccountProvider, cookieManagerProvider, viewThemeUtilsProvider, viewModelFactoryProvider, statusViewModelFactoryProvider, statusMessageViewModelFactoryProvider, networkMonitorProvider);
  }

  /**
   * Writes the field directly, so the field must be visible from this package; the same holds for
   * each inject method below.
   */
  public static void injectUserManager(ChooseAccountDialogCompose instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectDefaultAccountProvider(ChooseAccountDialogCompose instance,
      DefaultAccountProvider defaultAccountProvider) {
    instance.defaultAccountProvider = defaultAccountProvider;
  }

  public static void injectCookieManager(ChooseAccountDialogCompose instance,
      CookieManager cookieManager) {
    instance.cookieManager = cookieManager;
  }

  public static void injectViewThemeUtils(ChooseAccountDialogCompose instance,
      ViewThemeUtils viewThemeUtils) {
    instance.viewThemeUtils = viewThemeUtils;
  }

  public static void injectViewModelFactory(ChooseAccountDialogCompose instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectStatusViewModelFactory(ChooseAccountDialogCompose instance,
      StatusViewModel.Factory statusViewModelFactory) {
    instance.statusViewModelFactory = statusViewModelFactory;
  }

  public static void injectStatusMessageViewModelFactory(ChooseAccountDialogCompose instance,
      StatusMessageViewModel.Factory statusMessageViewModelFactory) {
    instance.statusMessageViewModelFactory = statusMessageViewModelFactory;
  }

  public static void injectNetworkMonitor(ChooseAccountDialogCompose instance,
      NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }
}

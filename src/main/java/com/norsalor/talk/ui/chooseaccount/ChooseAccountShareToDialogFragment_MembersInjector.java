/*
 * Fills three fields of an existing ChooseAccountShareToDialogFragment: its view-model factory,
 * its ViewThemeUtils and a java.net CookieManager. create keeps one provider per field.
 * injectMembers asks each provider for a value and writes it through the matching static setter.
 * The fragment must therefore pass through injectMembers before it reads any of these fields.
 */
package com.norsalor.talk.ui.chooseaccount;

import com.norsalor.talk.ui.theme.ViewThemeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

import java.net.CookieManager;

public final class ChooseAccountShareToDialogFragment_MembersInjector implements MembersInjector<ChooseAccountShareToDialogFragment> {
  private final Provider<ChooseAccountShareToViewModel.Factory> viewModelFactoryProvider;

  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private ChooseAccountShareToDialogFragment_MembersInjector(
      Provider<ChooseAccountShareToViewModel.Factory> viewModelFactoryProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider, Provider<CookieManager> cookieManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public void injectMembers(ChooseAccountShareToDialogFragment instance) {
    // The fields are set in a fixed order: factory, then theme utilities, then cookie manager. If
    // one provider's get throws, the fields after it stay unset while the ones before it are
    // already written.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
    injectCookieManager(instance, cookieManagerProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to get an injector. The providers are kept
   * in the order given and are not read until injectMembers runs.
   */
  public static MembersInjector<ChooseAccountShareToDialogFragment> create(
      Provider<ChooseAccountShareToViewModel.Factory> viewModelFactoryProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<CookieManager> cookieManagerProvider) {
    return new ChooseAccountShareToDialogFragment_MembersInjector(viewModelFactoryProvider, viewThemeUtilsProvider, cookieManagerProvider);
  }

  /**
   * The setters are static so a caller can set one field without building an injector. Each writes
   * the reference exactly as passed, with no null check.
   */
  public static void injectViewModelFactory(ChooseAccountShareToDialogFragment instance,
      ChooseAccountShareToViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectViewThemeUtils(ChooseAccountShareToDialogFragment instance,
      ViewThemeUtils viewThemeUtils) {
    instance.viewThemeUtils = viewThemeUtils;
  }

  public static void injectCookieManager(ChooseAccountShareToDialogFragment instance,
      CookieManager cookieManager) {
    instance.cookieManager = cookieManager;
  }
}

/*
 * Sets three fields of a MentionAutocompletePresenter from stored providers. injectMembers asks
 * each provider once, in the order API client, user manager, theme utilities, and passes each
 * value to a static setter that writes the field directly. The setters can also be called alone
 * with values already in hand.
 */
package com.norsalor.talk.presenters;

import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.ui.theme.ViewThemeUtils;
import com.norsalor.talk.users.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MentionAutocompletePresenter_MembersInjector implements MembersInjector<MentionAutocompletePresenter> {
  private final Provider<NcApi> ncApiProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private MentionAutocompletePresenter_MembersInjector(Provider<NcApi> ncApiProvider,
      Provider<UserManager> userManagerProvider, Provider<ViewThemeUtils> viewThemeUtilsProvider) {
    this.ncApiProvider = ncApiProvider;
    this.userManagerProvider = userManagerProvider;
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
  }

  @Override
  public void injectMembers(MentionAutocompletePresenter instance) {
    // Every call asks the providers again, so whether two presenters share one object depends on
    // what each provider's get() returns.
    injectNcApi(instance, ncApiProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
  }

  /**
   * The constructor is private, so this is how an injector is built; the providers are only stored
   * here and first called in injectMembers.
   */
  public static MembersInjector<MentionAutocompletePresenter> create(
      Provider<NcApi> ncApiProvider, Provider<UserManager> userManagerProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider) {
    return new MentionAutocompletePresenter_MembersInjector(ncApiProvider, userManagerProvider, viewThemeUtilsProvider);
  }

  public static void injectNcApi(MentionAutocompletePresenter instance, NcApi ncApi) {
    // Assigns with no null check, so a null argument leaves the field null.
    instance.ncApi = ncApi;
  }

  public static void injectUserManager(MentionAutocompletePresenter instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectViewThemeUtils(MentionAutocompletePresenter instance,
      ViewThemeUtils viewThemeUtils) {
    instance.viewThemeUtils = viewThemeUtils;
  }
}

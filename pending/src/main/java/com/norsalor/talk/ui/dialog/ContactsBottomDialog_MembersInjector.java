/*
 * Sets the viewThemeUtils field of a ContactsBottomDialog from a Dagger Provider: injectMembers
 * asks the provider for a value on each call and passes it to the static injectViewThemeUtils,
 * which can also be called directly.
 */
package com.norsalor.talk.ui.dialog;

import com.norsalor.talk.ui.theme.ViewThemeUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class ContactsBottomDialog_MembersInjector implements MembersInjector<ContactsBottomDialog> {

  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  public ContactsBottomDialog_MembersInjector(Provider<ViewThemeUtils> viewThemeUtilsProvider) {

    this.viewThemeUtilsProvider = viewThemeUtilsProvider;

  }

  public static MembersInjector<ContactsBottomDialog> create(

      Provider<ViewThemeUtils> viewThemeUtilsProvider) {

    return new ContactsBottomDialog_MembersInjector(viewThemeUtilsProvider);

  }

  @Override

  public void injectMembers(ContactsBottomDialog instance) {

    // The provider is read at injection time, not in the constructor.
    injectViewThemeUtils(instance, viewThemeUtilsProvider.get());

  }

  public static void injectViewThemeUtils(ContactsBottomDialog instance,

      ViewThemeUtils viewThemeUtils) {

    // Plain field assignment with no null check.
    instance.viewThemeUtils = viewThemeUtils;

  }

}

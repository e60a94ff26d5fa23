/*
 * Adapts ContactsViewModel_Factory to the ContactsViewModel.Factory interface, so a view model is
 * requested with only a User and everything else comes from the delegate.
 */
package com.norsalor.talk.contacts;

import com.norsalor.talk.data.user.model.User;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ContactsViewModel_Factory_Impl implements ContactsViewModel.Factory {
  private final ContactsViewModel_Factory delegateFactory;

  ContactsViewModel_Factory_Impl(ContactsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ContactsViewModel build(User user) {
    return delegateFactory.get(user);
  }

  /**
   * Returns an InstanceFactory holding one new adapter, so every get on that provider yields the
   * same adapter; createFactoryProvider differs only in its declared Provider type.
   */
  public static Provider<ContactsViewModel.Factory> create(ContactsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ContactsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ContactsViewModel.Factory> createFactoryProvider(
      ContactsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ContactsViewModel_Factory_Impl(delegateFactory));
  }
}

/*
 * Builds ContactsRepositoryImpl objects for Dagger by passing an NcApiCoroutines from a provider
 * into the repository's constructor.
 */
package com.norsalor.talk.contacts;

import com.norsalor.talk.api.NcApiCoroutines;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContactsRepositoryImpl_Factory implements Factory<ContactsRepositoryImpl> {
  private final Provider<NcApiCoroutines> ncApiCoroutinesProvider;

  private ContactsRepositoryImpl_Factory(Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    this.ncApiCoroutinesProvider = ncApiCoroutinesProvider;
  }

  @Override
  public ContactsRepositoryImpl get() {
    return newInstance(ncApiCoroutinesProvider.get());
  }

  public static ContactsRepositoryImpl_Factory create(
      Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    return new ContactsRepositoryImpl_Factory(ncApiCoroutinesProvider);
  }

  public static ContactsRepositoryImpl newInstance(NcApiCoroutines ncApiCoroutines) {
    return new ContactsRepositoryImpl(ncApiCoroutines);
  }
}

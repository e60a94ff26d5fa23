/*
 * Supplies a ContactsRepository built by RepositoryModule.provideContactsRepository from a single
 * NcApiCoroutines. get fetches that dependency from its provider on every call and passes it
 * through the static provideContactsRepository, which throws NullPointerException instead of
 * returning null.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.api.NcApiCoroutines;
import com.norsalor.talk.contacts.ContactsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideContactsRepositoryFactory implements Factory<ContactsRepository> {
  private final RepositoryModule module;

  private final Provider<NcApiCoroutines> ncApiCoroutinesProvider;

  private RepositoryModule_ProvideContactsRepositoryFactory(RepositoryModule module,
      Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    this.module = module;
    this.ncApiCoroutinesProvider = ncApiCoroutinesProvider;
  }

  @Override
  public ContactsRepository get() {
    // Each call asks the provider again and invokes the module again; this class never keeps a
    // built repository.
    return provideContactsRepository(module, ncApiCoroutinesProvider.get());
  }

  public static RepositoryModule_ProvideContactsRepositoryFactory create(RepositoryModule module,
      Provider<NcApiCoroutines> ncApiCoroutinesProvider) {
    return new RepositoryModule_ProvideContactsRepositoryFactory(module, ncApiCoroutinesProvider);
  }

  // Direct path for callers that already hold an NcApiCoroutines, with the same non-null guarantee
  // on the result.
  public static ContactsRepository provideContactsRepository(RepositoryModule instance,
      NcApiCoroutines ncApiCoroutines) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactsRepository(ncApiCoroutines));
  }
}

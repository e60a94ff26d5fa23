/*
 * Sets the four injected fields of a ContactAddressBookWorker from dependency providers. The
 * private constructor stores one Provider per dependency and is reached only through create.
 * injectMembers calls get on each provider every time it runs and passes the value to a static
 * setter, and a component can also call those setters one at a time.
 */
package com.norsalor.talk.jobs;

import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.users.DefaultAccountProvider;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ContactAddressBookWorker_MembersInjector implements MembersInjector<ContactAddressBookWorker> {
  private final Provider<NcApi> ncApiProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Supplies the DefaultAccountProvider value; the name is the field name followed by Provider,
   * like the other fields.
   */
  private final Provider<DefaultAccountProvider> defaultAccountProviderProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private ContactAddressBookWorker_MembersInjector(Provider<NcApi> ncApiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DefaultAccountProvider> defaultAccountProviderProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.ncApiProvider = ncApiProvider;
    this.userManagerProvider = userManagerProvider;
    this.defaultAccountProviderProvider = defaultAccountProviderProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public void injectMembers(ContactAddressBookWorker instance) {
    // Values are fetched and assigned in this fixed order. If a get throws, the fields after it
    // stay uninitialized, and reading them throws UninitializedPropertyAccessException.
    injectNcApi(instance, ncApiProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectDefaultAccountProvider(instance, defaultAccountProviderProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static MembersInjector<ContactAddressBookWorker> create(Provider<NcApi> ncApiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DefaultAccountProvider> defaultAccountProviderProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ContactAddressBookWorker_MembersInjector(ncApiProvider, userManagerProvider, defaultAccountProviderProvider, appPreferencesProvider);
  }

  public static void injectNcApi(ContactAddressBookWorker instance, NcApi ncApi) {
    instance.ncApi = ncApi;
  }

  public static void injectUserManager(ContactAddressBookWorker instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectDefaultAccountProvider(ContactAddressBookWorker instance,
      DefaultAccountProvider defaultAccountProvider) {
    instance.defaultAccountProvider = defaultAccountProvider;
  }

  public static void injectAppPreferences(ContactAddressBookWorker instance,
      AppPreferences appPreferences) {
    // Writing the lateinit property as a plain field works from Java because Kotlin exposes its
    // backing field with the setter's visibility.
    instance.appPreferences = appPreferences;
  }
}

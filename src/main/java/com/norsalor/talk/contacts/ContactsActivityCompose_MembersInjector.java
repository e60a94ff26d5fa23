package com.norsalor.talk.contacts;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.norsalor.talk.activities.BaseActivity_MembersInjector;
import com.norsalor.talk.ui.theme.ViewThemeUtils;
import com.norsalor.talk.utils.database.user.CurrentUserProviderNew;
import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the injected members of ContactsActivityCompose: five fields declared on BaseActivity
 * through that class's injector, plus this activity's own view model factory.
 */
public final class ContactsActivityCompose_MembersInjector implements MembersInjector<ContactsActivityCompose> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CurrentUserProviderNew> currentUserProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ContactsActivityCompose_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider, Provider<Context> contextProvider,
      Provider<CurrentUserProviderNew> currentUserProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
    this.contextProvider = contextProvider;
    this.currentUserProvider = currentUserProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ContactsActivityCompose> create(
      Provider<EventBus> eventBusProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider, Provider<Context> contextProvider,
      Provider<CurrentUserProviderNew> currentUserProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ContactsActivityCompose_MembersInjector(eventBusProvider, appPreferencesProvider, viewThemeUtilsProvider, contextProvider, currentUserProvider, viewModelFactoryProvider);
  }

  /**
   * Overload for javax.inject providers. Each one is adapted to a Dagger provider, so both entry
   * points build the same injector.
   */
  public static MembersInjector<ContactsActivityCompose> create(
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<ViewThemeUtils> viewThemeUtilsProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CurrentUserProviderNew> currentUserProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ContactsActivityCompose_MembersInjector(Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(appPreferencesProvider), Providers.asDaggerProvider(viewThemeUtilsProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(currentUserProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(ContactsActivityCompose instance) {
    // Superclass fields are set before the subclass field, so all base members are in place by the
    // time viewModelFactory is assigned. Each provider's get() runs once per injectMembers call.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
    BaseActivity_MembersInjector.injectContext(instance, contextProvider.get());
    BaseActivity_MembersInjector.injectCurrentUserProvider(instance, currentUserProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must stay non-private and visible from this
   * package.
   */
  public static void injectViewModelFactory(ContactsActivityCompose instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

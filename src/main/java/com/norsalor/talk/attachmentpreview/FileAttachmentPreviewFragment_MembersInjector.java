/*
 * Fills the three injected fields of a FileAttachmentPreviewFragment (theme helper, app
 * preferences and view-model factory) from Dagger providers. create stores the providers, and
 * injectMembers asks each one for a value when it is called. It then writes those values through
 * the static inject methods, which assign the fragment's fields directly and can also be called on
 * their own.
 */
package com.norsalor.talk.attachmentpreview;

import androidx.lifecycle.ViewModelProvider;

import com.norsalor.talk.ui.theme.ViewThemeUtils;
import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FileAttachmentPreviewFragment_MembersInjector implements MembersInjector<FileAttachmentPreviewFragment> {
  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private FileAttachmentPreviewFragment_MembersInjector(Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(FileAttachmentPreviewFragment instance) {
    // Each provider is queried on every injectMembers call, so whether fragments share one object
    // depends on the provider's binding, not on this class.
    injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<FileAttachmentPreviewFragment> create(
      Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FileAttachmentPreviewFragment_MembersInjector(viewThemeUtilsProvider, appPreferencesProvider, viewModelFactoryProvider);
  }

  public static void injectViewThemeUtils(FileAttachmentPreviewFragment instance,
      ViewThemeUtils viewThemeUtils) {
    // The field is assigned directly, so it must not be private in the fragment.
    instance.viewThemeUtils = viewThemeUtils;
  }

  public static void injectAppPreferences(FileAttachmentPreviewFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectViewModelFactory(FileAttachmentPreviewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

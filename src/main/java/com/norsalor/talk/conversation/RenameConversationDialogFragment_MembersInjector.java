/*
 * Fills the dependency fields of a RenameConversationDialogFragment that already exists. create
 * captures the four providers once. injectMembers then pulls one value from each provider and
 * hands it to the matching static inject method, which writes it straight into a field of the
 * fragment. The static methods can also be called alone to set a single field.
 */
package com.norsalor.talk.conversation;

import androidx.lifecycle.ViewModelProvider;

import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.ui.theme.ViewThemeUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RenameConversationDialogFragment_MembersInjector implements MembersInjector<RenameConversationDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Logger> loggerProvider;

  private RenameConversationDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider, Provider<EventBus> eventBusProvider,
      Provider<Logger> loggerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
    this.eventBusProvider = eventBusProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<RenameConversationDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewThemeUtils> viewThemeUtilsProvider, Provider<EventBus> eventBusProvider,
      Provider<Logger> loggerProvider) {
    return new RenameConversationDialogFragment_MembersInjector(viewModelFactoryProvider, viewThemeUtilsProvider, eventBusProvider, loggerProvider);
  }

  @Override
  public void injectMembers(RenameConversationDialogFragment instance) {
    // The providers are queried anew for each fragment, so an unscoped binding gives each fragment
    // its own instance. If a get call throws, the fields set before it stay assigned and the later
    // ones stay unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectViewModelFactory(RenameConversationDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so the fragment's fields must be visible from this package
    // rather than private. Whatever value is passed, null included, is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectViewThemeUtils(RenameConversationDialogFragment instance,
      ViewThemeUtils viewThemeUtils) {
    instance.viewThemeUtils = viewThemeUtils;
  }

  public static void injectEventBus(RenameConversationDialogFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectLogger(RenameConversationDialogFragment instance, Logger logger) {
    instance.logger = logger;
  }
}

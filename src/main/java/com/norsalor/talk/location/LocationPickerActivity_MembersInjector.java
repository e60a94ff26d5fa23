/*
 * Supplies a LocationPickerActivity with its dependencies for Dagger. create stores ten providers,
 * and injectMembers pulls a value from each one and assigns it. The first nine values go to the
 * static setters of BaseActivity_MembersInjector, and the ViewModelProvider.Factory is set through
 * injectViewModelFactory. That factory is the only field assigned in this file, so activity code
 * that builds view models from it depends on injectMembers having run first.
 */
package com.norsalor.talk.location;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.norsalor.talk.activities.BaseActivity_MembersInjector;
import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.ui.theme.ViewThemeUtils;
import com.norsalor.talk.ui.theme.ViewThemeUtilsFactory;
import com.norsalor.talk.users.DefaultAccountProvider;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.message.MessageUtils;
import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps one provider per dependency, and a value is resolved only when injectMembers is called, so
 * the same injector can fill any number of activity instances.
 */
public final class LocationPickerActivity_MembersInjector implements MembersInjector<LocationPickerActivity> {
    private final Provider<EventBus> eventBusProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

    private final Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider;

    private final Provider<MessageUtils> messageUtilsProvider;

    private final Provider<Context> contextProvider;

    private final Provider<DefaultAccountProvider> defaultAccountProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Reachable only through create; the ten providers are stored unchecked in the order they are
     * passed.
     */
    private LocationPickerActivity_MembersInjector(
            Provider<EventBus> eventBusProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<ViewThemeUtils> viewThemeUtilsProvider,
            Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
            Provider<MessageUtils> messageUtilsProvider,
            Provider<Context> contextProvider,
            Provider<DefaultAccountProvider> defaultAccountProvider,
            Provider<UserManager> userManagerProvider,
            Provider<Logger> loggerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.eventBusProvider = eventBusProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.viewThemeUtilsProvider = viewThemeUtilsProvider;
        this.viewThemeUtilsFactoryProvider = viewThemeUtilsFactoryProvider;
        this.messageUtilsProvider = messageUtilsProvider;
        this.contextProvider = contextProvider;
        this.defaultAccountProvider = defaultAccountProvider;
        this.userManagerProvider = userManagerProvider;
        this.loggerProvider = loggerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * The calls run in a fixed order, and each provider is asked for its value right before that
     * value is assigned. An exception from one provider leaves the earlier fields set and the
     * later fields unset.
     */
    @Override
    public void injectMembers(LocationPickerActivity instance) {
        BaseActivity_MembersInjector.injectEventBus(instance, this.eventBusProvider.get());
        BaseActivity_MembersInjector.injectAppPreferences(instance, this.appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectViewThemeUtils(instance, this.viewThemeUtilsProvider.get());
        BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, this.viewThemeUtilsFactoryProvider.get());
        BaseActivity_MembersInjector.injectMessageUtils(instance, this.messageUtilsProvider.get());
        BaseActivity_MembersInjector.injectContext(instance, this.contextProvider.get());
        BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, this.defaultAccountProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        // The view model factory is set last, after every value handled by
        // BaseActivity_MembersInjector.
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    /**
     * Static entry point that only wraps the providers; none of them is called here.
     */
    public static MembersInjector<LocationPickerActivity> create(
            Provider<EventBus> eventBusProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<ViewThemeUtils> viewThemeUtilsProvider,
            Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
            Provider<MessageUtils> messageUtilsProvider,
            Provider<Context> contextProvider,
            Provider<DefaultAccountProvider> defaultAccountProvider,
            Provider<UserManager> userManagerProvider,
            Provider<Logger> loggerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new LocationPickerActivity_MembersInjector(eventBusProvider, appPreferencesProvider, viewThemeUtilsProvider, viewThemeUtilsFactoryProvider, messageUtilsProvider, contextProvider, defaultAccountProvider, userManagerProvider, loggerProvider, viewModelFactoryProvider);
    }

    /**
     * A direct field write with no checks: a null factory is stored unchanged, and a null instance
     * throws a NullPointerException. It can also be called on its own to set just this field.
     */
    public static void injectViewModelFactory(LocationPickerActivity instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

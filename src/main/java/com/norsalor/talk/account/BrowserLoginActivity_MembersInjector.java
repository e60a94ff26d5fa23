/*
 * Fills the dependency fields of a BrowserLoginActivity from ten Dagger providers. The injector is
 * built through create, and injectMembers is then called for each activity instance. That method
 * sets the nine base-activity fields through BaseActivity_MembersInjector, in the same order the
 * other activity injectors use. It then sets the one field this activity adds, the
 * ViewModelProvider.Factory, through the public static injectViewModelFactory. That helper can
 * also be called on its own.
 */
package com.norsalor.talk.account;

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

public final class BrowserLoginActivity_MembersInjector implements MembersInjector<BrowserLoginActivity> {
    /**
     * Only providers are stored; get is called on each one during every injectMembers call, so a
     * fresh or shared value depends entirely on how each provider is scoped.
     */
    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<Context> contextProvider;
    private final Provider<DefaultAccountProvider> defaultAccountProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<MessageUtils> messageUtilsProvider;
    /**
     * Supplies the factory the activity can use to obtain its view models; this injector only
     * hands it over and never calls it.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<ViewThemeUtils> viewThemeUtilsProvider;
    private final Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider;

    /**
     * Reachable only through create. All provider types differ, so passing them in a different
     * order than declared would be a compile error rather than a silent mix-up.
     */
    private BrowserLoginActivity_MembersInjector(Provider<EventBus> eventBusProvider, Provider<AppPreferences> appPreferencesProvider, Provider<ViewThemeUtils> viewThemeUtilsProvider, Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider, Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider, Provider<DefaultAccountProvider> defaultAccountProvider, Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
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

    @Override
    public void injectMembers(BrowserLoginActivity instance) {
        // Base-activity fields come first, in a fixed order shared with the other activity
        // injectors; values are stored as returned, null included.
        BaseActivity_MembersInjector.injectEventBus(instance, this.eventBusProvider.get());
        BaseActivity_MembersInjector.injectAppPreferences(instance, this.appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectViewThemeUtils(instance, this.viewThemeUtilsProvider.get());
        BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, this.viewThemeUtilsFactoryProvider.get());
        BaseActivity_MembersInjector.injectMessageUtils(instance, this.messageUtilsProvider.get());
        BaseActivity_MembersInjector.injectContext(instance, this.contextProvider.get());
        BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, this.defaultAccountProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        // This activity's single extra field is set last, through the static helper, so both
        // injection paths go through the same assignment.
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    /**
     * The ten arguments are forwarded unchanged, in the same order, to the private constructor.
     */
    public static MembersInjector<BrowserLoginActivity> create(Provider<EventBus> eventBusProvider, Provider<AppPreferences> appPreferencesProvider, Provider<ViewThemeUtils> viewThemeUtilsProvider, Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider, Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider, Provider<DefaultAccountProvider> defaultAccountProvider, Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new BrowserLoginActivity_MembersInjector(eventBusProvider, appPreferencesProvider, viewThemeUtilsProvider, viewThemeUtilsFactoryProvider, messageUtilsProvider, contextProvider, defaultAccountProvider, userManagerProvider, loggerProvider, viewModelFactoryProvider);
    }

    /**
     * Writes the field directly, so viewModelFactory on the activity must not be private; a second
     * call simply replaces the earlier factory.
     */
    public static void injectViewModelFactory(BrowserLoginActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

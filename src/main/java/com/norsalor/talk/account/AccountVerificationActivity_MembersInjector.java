/*
 * Fills the dependency fields of an AccountVerificationActivity from a fixed set of Dagger
 * providers. A caller builds the injector once through create, handing over eleven providers, and
 * then calls injectMembers for each activity instance. That method first sets the nine fields the
 * base activity declares, through BaseActivity_MembersInjector, and then writes ncApiCoroutines
 * and cookieManager through this class's two static helpers. Because the helpers are public and
 * static, either field can also be set on its own without an injector instance.
 */
package com.norsalor.talk.account;

import android.content.Context;

import com.norsalor.talk.activities.BaseActivity_MembersInjector;
import com.norsalor.talk.api.NcApiCoroutines;
import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.ui.theme.ViewThemeUtils;
import com.norsalor.talk.ui.theme.ViewThemeUtilsFactory;
import com.norsalor.talk.users.DefaultAccountProvider;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.message.MessageUtils;
import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

import java.net.CookieManager;

import org.greenrobot.eventbus.EventBus;

public final class AccountVerificationActivity_MembersInjector implements MembersInjector<AccountVerificationActivity> {
    /**
     * The providers themselves are kept, not their values; each one is asked again on every
     * injectMembers call, so whether two activities get the same object depends on the provider's
     * own scoping.
     */
    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<Context> contextProvider;
    private final Provider<CookieManager> cookieManagerProvider;
    /**
     * Holds a Provider of DefaultAccountProvider even though its name lacks the Provider suffix
     * the other fields carry.
     */
    private final Provider<DefaultAccountProvider> defaultAccountProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<MessageUtils> messageUtilsProvider;
    private final Provider<NcApiCoroutines> ncApiCoroutinesProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<ViewThemeUtils> viewThemeUtilsProvider;
    private final Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider;

    /**
     * Private, so create is the only way to build one. Every provider type here is distinct, so if
     * the argument order drifted from create's call, the code would fail to compile instead of
     * wiring the wrong dependency.
     */
    private AccountVerificationActivity_MembersInjector(Provider<EventBus> eventBusProvider, Provider<AppPreferences> appPreferencesProvider, Provider<ViewThemeUtils> viewThemeUtilsProvider, Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider, Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider, Provider<DefaultAccountProvider> defaultAccountProvider, Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider, Provider<NcApiCoroutines> ncApiCoroutinesProvider, Provider<CookieManager> cookieManagerProvider) {
        this.eventBusProvider = eventBusProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.viewThemeUtilsProvider = viewThemeUtilsProvider;
        this.viewThemeUtilsFactoryProvider = viewThemeUtilsFactoryProvider;
        this.messageUtilsProvider = messageUtilsProvider;
        this.contextProvider = contextProvider;
        this.defaultAccountProvider = defaultAccountProvider;
        this.userManagerProvider = userManagerProvider;
        this.loggerProvider = loggerProvider;
        this.ncApiCoroutinesProvider = ncApiCoroutinesProvider;
        this.cookieManagerProvider = cookieManagerProvider;
    }

    @Override
    public void injectMembers(AccountVerificationActivity instance) {
        // Base-class fields are set before this activity's own two fields. No value is checked, so
        // a provider that returns null leaves the matching field null.
        BaseActivity_MembersInjector.injectEventBus(instance, this.eventBusProvider.get());
        BaseActivity_MembersInjector.injectAppPreferences(instance, this.appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectViewThemeUtils(instance, this.viewThemeUtilsProvider.get());
        BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, this.viewThemeUtilsFactoryProvider.get());
        BaseActivity_MembersInjector.injectMessageUtils(instance, this.messageUtilsProvider.get());
        BaseActivity_MembersInjector.injectContext(instance, this.contextProvider.get());
        BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, this.defaultAccountProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        // Goes through the same static helpers that callers can use on their own, so both paths
        // set the field the same way.
        injectNcApiCoroutines(instance, this.ncApiCoroutinesProvider.get());
        injectCookieManager(instance, this.cookieManagerProvider.get());
    }

    /**
     * Returned as the MembersInjector interface, so callers depend only on injectMembers and not
     * on this class.
     */
    public static MembersInjector<AccountVerificationActivity> create(Provider<EventBus> eventBusProvider, Provider<AppPreferences> appPreferencesProvider, Provider<ViewThemeUtils> viewThemeUtilsProvider, Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider, Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider, Provider<DefaultAccountProvider> defaultAccountProvider, Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider, Provider<NcApiCoroutines> ncApiCoroutinesProvider, Provider<CookieManager> cookieManagerProvider) {
        return new AccountVerificationActivity_MembersInjector(eventBusProvider, appPreferencesProvider, viewThemeUtilsProvider, viewThemeUtilsFactoryProvider, messageUtilsProvider, contextProvider, defaultAccountProvider, userManagerProvider, loggerProvider, ncApiCoroutinesProvider, cookieManagerProvider);
    }

    /**
     * Assigns the activity's field directly, so that field must stay visible from this package;
     * any earlier value is overwritten without a check.
     */
    public static void injectNcApiCoroutines(AccountVerificationActivity instance, NcApiCoroutines ncApiCoroutines) {
        instance.ncApiCoroutines = ncApiCoroutines;
    }

    /**
     * Same direct write as above, for the CookieManager the activity holds.
     */
    public static void injectCookieManager(AccountVerificationActivity instance, CookieManager cookieManager) {
        instance.cookieManager = cookieManager;
    }
}

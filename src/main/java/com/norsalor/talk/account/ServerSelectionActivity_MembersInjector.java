/*
 * Fills the dependency fields of a ServerSelectionActivity from eleven Dagger providers. create
 * wraps the providers in an injector, and injectMembers then pulls one value from each provider
 * per call and stores it on the given activity. The first nine values go into base-activity fields
 * through BaseActivity_MembersInjector. The last two, an NcApi and a NetworkMonitor, go through
 * this class's public static helpers, which can also set either field on its own.
 */
package com.norsalor.talk.account;

import android.content.Context;

import com.norsalor.talk.activities.BaseActivity_MembersInjector;
import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.data.network.NetworkMonitor;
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

public final class ServerSelectionActivity_MembersInjector implements MembersInjector<ServerSelectionActivity> {
    /**
     * Each field holds a provider, not a value, so nothing is resolved until injectMembers runs;
     * every injection asks each provider again.
     */
    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<Context> contextProvider;
    private final Provider<DefaultAccountProvider> defaultAccountProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<MessageUtils> messageUtilsProvider;
    /**
     * These two providers serve only this activity's own fields; the nine fields above them feed
     * the shared base-activity fields.
     */
    private final Provider<NcApi> ncApiProvider;
    private final Provider<NetworkMonitor> networkMonitorProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<ViewThemeUtils> viewThemeUtilsProvider;
    private final Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider;

    /**
     * Private, with create as its only caller. The eleven provider types are all distinct, so a
     * parameter-order mismatch with create would be caught at compile time.
     */
    private ServerSelectionActivity_MembersInjector(Provider<EventBus> eventBusProvider, Provider<AppPreferences> appPreferencesProvider, Provider<ViewThemeUtils> viewThemeUtilsProvider, Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider, Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider, Provider<DefaultAccountProvider> defaultAccountProvider, Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider, Provider<NcApi> ncApiProvider, Provider<NetworkMonitor> networkMonitorProvider) {
        this.eventBusProvider = eventBusProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.viewThemeUtilsProvider = viewThemeUtilsProvider;
        this.viewThemeUtilsFactoryProvider = viewThemeUtilsFactoryProvider;
        this.messageUtilsProvider = messageUtilsProvider;
        this.contextProvider = contextProvider;
        this.defaultAccountProvider = defaultAccountProvider;
        this.userManagerProvider = userManagerProvider;
        this.loggerProvider = loggerProvider;
        this.ncApiProvider = ncApiProvider;
        this.networkMonitorProvider = networkMonitorProvider;
    }

    @Override
    public void injectMembers(ServerSelectionActivity instance) {
        // Base-class fields are filled first, then this activity's own fields; no value is checked
        // for null before it is stored.
        BaseActivity_MembersInjector.injectEventBus(instance, this.eventBusProvider.get());
        BaseActivity_MembersInjector.injectAppPreferences(instance, this.appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectViewThemeUtils(instance, this.viewThemeUtilsProvider.get());
        BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, this.viewThemeUtilsFactoryProvider.get());
        BaseActivity_MembersInjector.injectMessageUtils(instance, this.messageUtilsProvider.get());
        BaseActivity_MembersInjector.injectContext(instance, this.contextProvider.get());
        BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, this.defaultAccountProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        // The activity's own fields are written last, through the static helpers below, so both
        // injection paths share one assignment.
        injectNcApi(instance, this.ncApiProvider.get());
        injectNetworkMonitor(instance, this.networkMonitorProvider.get());
    }

    /**
     * Forwards all eleven providers, in the same order, to the private constructor and exposes the
     * result only as a MembersInjector.
     */
    public static MembersInjector<ServerSelectionActivity> create(Provider<EventBus> eventBusProvider, Provider<AppPreferences> appPreferencesProvider, Provider<ViewThemeUtils> viewThemeUtilsProvider, Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider, Provider<MessageUtils> messageUtilsProvider, Provider<Context> contextProvider, Provider<DefaultAccountProvider> defaultAccountProvider, Provider<UserManager> userManagerProvider, Provider<Logger> loggerProvider, Provider<NcApi> ncApiProvider, Provider<NetworkMonitor> networkMonitorProvider) {
        return new ServerSelectionActivity_MembersInjector(eventBusProvider, appPreferencesProvider, viewThemeUtilsProvider, viewThemeUtilsFactoryProvider, messageUtilsProvider, contextProvider, defaultAccountProvider, userManagerProvider, loggerProvider, ncApiProvider, networkMonitorProvider);
    }

    /**
     * Sets the activity's ncApi field directly, so that field must be visible from this package;
     * any earlier value is replaced.
     */
    public static void injectNcApi(ServerSelectionActivity instance, NcApi ncApi) {
        instance.ncApi = ncApi;
    }

    /**
     * Same direct write for the NetworkMonitor; this injector never calls the monitor, it only
     * stores it on the activity.
     */
    public static void injectNetworkMonitor(ServerSelectionActivity instance, NetworkMonitor networkMonitor) {
        instance.networkMonitor = networkMonitor;
    }
}

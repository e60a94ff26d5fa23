/*
 * Fills the dependency fields of a GeocodingActivity for Dagger. create captures eleven providers,
 * and injectMembers asks each provider for a value and hands that value to a static setter. The
 * first nine values go through the static setters of BaseActivity_MembersInjector. Only the NcApi
 * and OkHttpClient fields are written in this file, by injectNcApi and injectOkHttpClient.
 * injectMembers has to run before the activity reads any of these fields.
 */
package com.norsalor.talk.location;

import android.content.Context;

import com.norsalor.talk.activities.BaseActivity_MembersInjector;
import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.ui.theme.ViewThemeUtils;
import com.norsalor.talk.ui.theme.ViewThemeUtilsFactory;
import com.norsalor.talk.users.DefaultAccountProvider;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.message.MessageUtils;
import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds one provider per injected value and resolves none of them until injectMembers runs, so one
 * injector can serve many activity instances, each receiving whatever its providers return at that
 * moment.
 */
public final class GeocodingActivity_MembersInjector implements MembersInjector<GeocodingActivity> {
    private final Provider<EventBus> eventBusProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

    private final Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider;

    private final Provider<MessageUtils> messageUtilsProvider;

    private final Provider<Context> contextProvider;

    private final Provider<DefaultAccountProvider> defaultAccountProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<NcApi> ncApiProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Private, so create is the only way to build one; every argument is kept as given, with no
     * null checks.
     */
    private GeocodingActivity_MembersInjector(
            Provider<EventBus> eventBusProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<ViewThemeUtils> viewThemeUtilsProvider,
            Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
            Provider<MessageUtils> messageUtilsProvider,
            Provider<Context> contextProvider,
            Provider<DefaultAccountProvider> defaultAccountProvider,
            Provider<UserManager> userManagerProvider,
            Provider<Logger> loggerProvider,
            Provider<NcApi> ncApiProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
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
        this.okHttpClientProvider = okHttpClientProvider;
    }

    /**
     * Resolves the providers one at a time in a fixed order: the nine BaseActivity_MembersInjector
     * setters first, then the two fields of this activity. If a provider's get throws, the fields
     * assigned before it stay set and the later ones stay untouched, so the activity can end up
     * partly injected.
     */
    @Override
    public void injectMembers(GeocodingActivity instance) {
        BaseActivity_MembersInjector.injectEventBus(instance, this.eventBusProvider.get());
        BaseActivity_MembersInjector.injectAppPreferences(instance, this.appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectViewThemeUtils(instance, this.viewThemeUtilsProvider.get());
        BaseActivity_MembersInjector.injectViewThemeUtilsFactory(instance, this.viewThemeUtilsFactoryProvider.get());
        BaseActivity_MembersInjector.injectMessageUtils(instance, this.messageUtilsProvider.get());
        BaseActivity_MembersInjector.injectContext(instance, this.contextProvider.get());
        BaseActivity_MembersInjector.injectDefaultAccountProvider(instance, this.defaultAccountProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        BaseActivity_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        // These two are assigned last, after every value routed through
        // BaseActivity_MembersInjector is already in place.
        injectNcApi(instance, this.ncApiProvider.get());
        injectOkHttpClient(instance, this.okHttpClientProvider.get());
    }

    /**
     * Only wraps the eleven providers and calls none of them; no value is fetched until
     * injectMembers.
     */
    public static MembersInjector<GeocodingActivity> create(
            Provider<EventBus> eventBusProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<ViewThemeUtils> viewThemeUtilsProvider,
            Provider<ViewThemeUtilsFactory> viewThemeUtilsFactoryProvider,
            Provider<MessageUtils> messageUtilsProvider,
            Provider<Context> contextProvider,
            Provider<DefaultAccountProvider> defaultAccountProvider,
            Provider<UserManager> userManagerProvider,
            Provider<Logger> loggerProvider,
            Provider<NcApi> ncApiProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        return new GeocodingActivity_MembersInjector(eventBusProvider, appPreferencesProvider, viewThemeUtilsProvider, viewThemeUtilsFactoryProvider, messageUtilsProvider, contextProvider, defaultAccountProvider, userManagerProvider, loggerProvider, ncApiProvider, okHttpClientProvider);
    }

    /**
     * Writes the field directly with no null check, so a null ncApi is stored as it is, while a
     * null instance fails with a NullPointerException. Because it is static, a caller can set this
     * one field without building the whole injector.
     */
    public static void injectNcApi(GeocodingActivity instance, NcApi ncApi) {
        instance.ncApi = ncApi;
    }

    /**
     * The same direct field write as injectNcApi, here for the HTTP client, with the same
     * behaviour on null.
     */
    public static void injectOkHttpClient(GeocodingActivity instance, OkHttpClient okHttpClient) {
        instance.okHttpClient = okHttpClient;
    }
}

/*
 * Injects the Context and AppPreferences fields of a LockedActivity for Dagger. create stores the
 * two providers, and injectMembers resolves the Context first and then the preferences, writing
 * each through its own static setter.
 */
package com.norsalor.talk.lock;

import android.content.Context;

import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LockedActivity_MembersInjector implements MembersInjector<LockedActivity> {
    private final Provider<Context> contextProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    private LockedActivity_MembersInjector(Provider<Context> contextProvider,
            Provider<AppPreferences> appPreferencesProvider) {
        this.contextProvider = contextProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    /**
     * Calls no setter from BaseActivity_MembersInjector, so only these two fields are filled.
     */
    @Override
    public void injectMembers(LockedActivity instance) {
        injectContext(instance, this.contextProvider.get());
        injectAppPreferences(instance, this.appPreferencesProvider.get());
    }

    public static MembersInjector<LockedActivity> create(Provider<Context> contextProvider,
            Provider<AppPreferences> appPreferencesProvider) {
        return new LockedActivity_MembersInjector(contextProvider, appPreferencesProvider);
    }

    /**
     * A plain field write with no checks; a null value is stored unchanged.
     */
    public static void injectContext(LockedActivity instance, Context context) {
        instance.context = context;
    }

    public static void injectAppPreferences(LockedActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }
}

/*
 * Supplies the database, preferences and network monitor, each built from the injected Context
 * once per singleton component.
 */
package com.norsalor.talk.dagger.modules

import android.content.Context
import com.norsalor.talk.data.network.NetworkMonitor
import com.norsalor.talk.data.source.local.TalkDatabase
import com.norsalor.talk.utils.preferences.AppPreferences
import com.norsalor.talk.utils.preferences.AppPreferencesImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DatabaseModule {
    @Provides
    @Singleton
    fun provideTalkDatabase(context: Context): TalkDatabase = TalkDatabase.getInstance(context)

    /**
     * AppPreferences and AppPreferencesImpl are separate bindings, and each constructs its own
     * AppPreferencesImpl, so injecting both types gives two distinct objects.
     */
    @Provides
    @Singleton
    fun providePreferences(context: Context): AppPreferences = AppPreferencesImpl(context)

    @Provides
    @Singleton
    fun providePreferencesImpl(context: Context): AppPreferencesImpl = AppPreferencesImpl(context)

    @Provides
    @Singleton
    fun provideNetworkMonitor(context: Context): NetworkMonitor = NetworkMonitor(context)
}

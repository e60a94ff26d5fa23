/*
 * Dagger module that builds an ArbitraryStorageManager around the repository the graph supplies.
 * The binding has no scope, so each request gets a new manager.
 */
package com.norsalor.talk.utils.database.arbitrarystorage

import com.norsalor.talk.arbitrarystorage.ArbitraryStorageManager
import com.norsalor.talk.data.storage.ArbitraryStoragesRepository
import dagger.Module
import dagger.Provides

@Module
class ArbitraryStorageModule {
    @Provides
    fun provideArbitraryStorageManager(repository: ArbitraryStoragesRepository): ArbitraryStorageManager =
        ArbitraryStorageManager(repository)
}

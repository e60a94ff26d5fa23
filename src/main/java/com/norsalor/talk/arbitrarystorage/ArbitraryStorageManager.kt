package com.norsalor.talk.arbitrarystorage

import com.norsalor.talk.data.storage.ArbitraryStoragesRepository

/** Per-account key/value settings kept in the ArbitraryStorage table. */
class ArbitraryStorageManager(private val arbitraryStoragesRepository: ArbitraryStoragesRepository)

package com.norsalor.talk.arbitrarystorage

import com.norsalor.talk.data.storage.ArbitraryStoragesRepository

/** Per-account key/value settings kept in the ArbitraryStorage table. */
class ArbitraryStorageManager(private val arbitraryStoragesRepository: ArbitraryStoragesRepository) {
    /** Deletes every setting of the account, e.g. when it is removed. */
    fun deleteAllEntriesForAccountIdentifier(accountIdentifier: Long): Int =
        arbitraryStoragesRepository.deleteArbitraryStorage(accountIdentifier)
}

/*
 * Passes the delete straight to the DAO, so the count returned is the DAO's deleted-row count.
 */
package com.norsalor.talk.data.storage

class ArbitraryStoragesRepositoryImpl(private val arbitraryStoragesDao: ArbitraryStoragesDao) :
    ArbitraryStoragesRepository {
    override fun deleteArbitraryStorage(accountIdentifier: Long): Int =
        arbitraryStoragesDao.deleteArbitraryStorage(accountIdentifier)
}

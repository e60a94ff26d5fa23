/*
 * Exposes the per-account storage delete, which returns the number of rows removed.
 */
package com.norsalor.talk.data.storage

interface ArbitraryStoragesRepository {
    fun deleteArbitraryStorage(accountIdentifier: Long): Int
}

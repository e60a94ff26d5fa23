/*
 * Gives the rest of the app User objects instead of stored rows. It turns ids and plain values
 * into the writes the storage needs. Writes report either a Boolean success or the number of rows
 * they changed.
 */
package com.norsalor.talk.data.user

import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.models.ExternalSignalingServer
import com.norsalor.talk.models.json.capabilities.CapabilitiesDto
import com.norsalor.talk.models.json.capabilities.ServerVersionDto
import com.norsalor.talk.models.json.push.PushConfigurationState

/** Accounts as the app sees them, read from the User table. */
interface UsersRepository {
    /**
     * Blocks the calling thread until the row is read. Returns null when no account is current.
     */
    fun getActiveUserSynchronously(): User?

    suspend fun getUsersNotScheduledForDeletion(): List<User>

    suspend fun getUserWithUsernameAndServer(username: String, server: String): User?

    /** Stores a new account and gives its id. */
    suspend fun insertUser(user: User): Long

    /** Makes the account with [id] the current one and every other not current. */
    suspend fun setUserAsActiveWithId(id: Long): Boolean

    /** Marks the account for removal; it is no longer current. */
    suspend fun scheduleUserForDeletionWithId(id: Long): Boolean

    suspend fun getUsersScheduledForDeletion(): List<User>

    /**
     * Gives the number of rows removed, or 0 when no account has this id.
     */
    suspend fun deleteUser(id: Long): Int

    suspend fun updatePushState(id: Long, state: PushConfigurationState): Int

    /**
     * Writes both values in one update, and a null argument is stored as null.
     */
    suspend fun updateCapabilities(id: Long, capabilities: CapabilitiesDto?, serverVersion: ServerVersionDto?): Int

    suspend fun updateExternalSignalingServer(id: Long, server: ExternalSignalingServer?): Int

    suspend fun updateDisplayName(id: Long, displayName: String): Int
}

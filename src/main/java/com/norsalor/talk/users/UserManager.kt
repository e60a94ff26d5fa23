/*
 * Wraps the users repository as the app's account store, passing reads and writes straight
 * through. The users property blocks the calling thread on a suspend query, while the mutators are
 * suspend functions. storeProfile combines insert, activation and read-back into one step.
 */
package com.norsalor.talk.users

import com.norsalor.talk.data.user.UsersRepository
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.models.ExternalSignalingServer
import com.norsalor.talk.models.json.capabilities.CapabilitiesDto
import com.norsalor.talk.models.json.capabilities.ServerVersionDto
import com.norsalor.talk.models.json.push.PushConfigurationState
import kotlinx.coroutines.runBlocking

/** The accounts stored on this device and the one in use. */
class UserManager(private val userRepository: UsersRepository) {
    /** Every account not being removed; read at once, for the start and other blocking callers. */
    val users: List<User>
        get() = runBlocking { userRepository.getUsersNotScheduledForDeletion() }

    /**
     * Queried from the repository on every access; nothing is cached here.
     */
    val currentUser: User?
        get() = userRepository.getActiveUserSynchronously()

    /** The account with the internal [id] among [users]; null when there is none (or it is being removed). */
    fun getUserWithId(id: Long): User? = users.firstOrNull { it.id == id }

    /**
     * Matches on both username and server, so the same username on another server counts as a
     * different account.
     */
    suspend fun checkIfUserExists(username: String, server: String): Boolean =
        userRepository.getUserWithUsernameAndServer(username, server) != null

    /** Stores a verified account as the current one. */
    suspend fun storeProfile(user: User): User {
        // The id returned by the insert is the one activated and then read back. The caller
        // therefore gets the stored row rather than the object it passed in; the !! below throws
        // if no active user comes back.
        val id = userRepository.insertUser(user)
        userRepository.setUserAsActiveWithId(id)
        return userRepository.getActiveUserSynchronously()!!
    }

    /**
     * Throws when user.id is null.
     */
    suspend fun setUserAsActive(user: User): Boolean = userRepository.setUserAsActiveWithId(user.id!!)

    suspend fun scheduleUserForDeletionWithId(id: Long): Boolean = userRepository.scheduleUserForDeletionWithId(id)

    suspend fun getUsersScheduledForDeletion(): List<User> = userRepository.getUsersScheduledForDeletion()

    suspend fun deleteUser(id: Long): Int = userRepository.deleteUser(id)

    suspend fun updatePushState(id: Long, state: PushConfigurationState): Int = userRepository.updatePushState(id, state)

    suspend fun updateCapabilities(id: Long, capabilities: CapabilitiesDto?, serverVersion: ServerVersionDto?): Int =
        userRepository.updateCapabilities(id, capabilities, serverVersion)

    suspend fun updateExternalSignalingServer(id: Long, server: ExternalSignalingServer?): Int =
        userRepository.updateExternalSignalingServer(id, server)

    suspend fun updateDisplayName(id: Long, displayName: String): Int = userRepository.updateDisplayName(id, displayName)
}

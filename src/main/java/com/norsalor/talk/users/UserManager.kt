package com.norsalor.talk.users

import com.norsalor.talk.data.user.UsersRepository
import com.norsalor.talk.data.user.model.User
import kotlinx.coroutines.runBlocking

/** The accounts stored on this device and the one in use. */
class UserManager(private val userRepository: UsersRepository) {
    /** Every account not being removed; read at once, for the start and other blocking callers. */
    val users: List<User>
        get() = runBlocking { userRepository.getUsersNotScheduledForDeletion() }

    val currentUser: User?
        get() = userRepository.getActiveUserSynchronously()

    suspend fun checkIfUserExists(username: String, server: String): Boolean =
        userRepository.getUserWithUsernameAndServer(username, server) != null

    /** Stores a verified account as the current one. */
    suspend fun storeProfile(user: User): User {
        val id = userRepository.insertUser(user)
        userRepository.setUserAsActiveWithId(id)
        return userRepository.getActiveUserSynchronously()!!
    }

    suspend fun setUserAsActive(user: User): Boolean = userRepository.setUserAsActiveWithId(user.id!!)
}

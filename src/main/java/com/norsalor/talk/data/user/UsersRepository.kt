package com.norsalor.talk.data.user

import com.norsalor.talk.data.user.model.User

/** Accounts as the app sees them, read from the User table. */
interface UsersRepository {
    fun getActiveUserSynchronously(): User?

    suspend fun getUsersNotScheduledForDeletion(): List<User>

    suspend fun getUserWithUsernameAndServer(username: String, server: String): User?

    /** Stores a new account and gives its id. */
    suspend fun insertUser(user: User): Long

    /** Makes the account with [id] the current one and every other not current. */
    suspend fun setUserAsActiveWithId(id: Long): Boolean
}

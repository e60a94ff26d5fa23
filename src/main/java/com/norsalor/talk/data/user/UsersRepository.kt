package com.norsalor.talk.data.user

import com.norsalor.talk.data.user.model.User

/** Accounts as the app sees them, read from the User table. */
interface UsersRepository {
    fun getActiveUserSynchronously(): User?

    suspend fun getUsersNotScheduledForDeletion(): List<User>
}

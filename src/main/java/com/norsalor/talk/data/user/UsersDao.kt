/*
 * Declares how accounts are stored and read. Writes take either whole UserEntity rows or one of
 * the partial update classes that carry an id. Reads return single rows, lists or a Flow of rows.
 * UsersRepositoryImpl reads the numbers the writes return in two ways: as the new row id, or as a
 * count of changed rows where any count above zero means success.
 */
package com.norsalor.talk.data.user

import androidx.room.Dao
import com.norsalor.talk.data.user.model.UserCapabilitiesUpdate
import com.norsalor.talk.data.user.model.UserClientCertificateUpdate
import com.norsalor.talk.data.user.model.UserCredentialsUpdate
import com.norsalor.talk.data.user.model.UserDisplayNameUpdate
import com.norsalor.talk.data.user.model.UserEntity
import com.norsalor.talk.data.user.model.UserExternalSignalingServerUpdate
import com.norsalor.talk.models.json.push.PushConfigurationState
import kotlinx.coroutines.flow.Flow

/** Accounts in the User table. The queries are in [UsersDao_Impl]. */
@Dao
interface UsersDao {
    /**
     * insertUser hands this Long back to its caller as the new account's id.
     */
    suspend fun saveUser(user: UserEntity): Long

    suspend fun saveUsers(vararg users: UserEntity): List<Long>

    /**
     * The repository calls this only after it has found the row by id, and passes the Int on
     * unchanged.
     */
    suspend fun deleteUser(user: UserEntity): Int

    suspend fun updateUser(user: UserEntity): Int

    /**
     * Each update method takes one partial row class. Only the columns of that class change, in
     * the row whose id it carries.
     */
    suspend fun updateCapabilities(update: UserCapabilitiesUpdate): Int

    suspend fun updateExternalSignalingServer(update: UserExternalSignalingServerUpdate): Int

    suspend fun updateDisplayName(update: UserDisplayNameUpdate): Int

    suspend fun updateClientCertificate(update: UserClientCertificateUpdate): Int

    suspend fun updateCredentials(update: UserCredentialsUpdate): Int

    suspend fun getActiveUser(): UserEntity?

    fun getActiveUserFlow(): Flow<UserEntity?>

    /**
     * Not suspending, so it runs on the calling thread. The repository's
     * getActiveUserSynchronously maps its result to a User.
     */
    fun getActiveUserSynchronously(): UserEntity?

    suspend fun getUsers(): List<UserEntity>

    fun getUserWithIdFlow(id: Long): Flow<UserEntity?>

    suspend fun getUserWithId(id: Long): UserEntity?

    suspend fun getUserWithIdNotScheduledForDeletion(id: Long): UserEntity?

    suspend fun getUserWithUserId(userId: String): UserEntity?

    suspend fun getUsersScheduledForDeletion(): List<UserEntity>

    suspend fun getUsersNotScheduledForDeletion(): List<UserEntity>

    suspend fun getUserWithUsernameAndServer(username: String, server: String): UserEntity?

    suspend fun repairMultipleActiveUsers(): Int

    /**
     * The repository counts the call as successful only when this returns more than zero.
     */
    suspend fun setUserAsActiveWithId(id: Long): Int

    suspend fun updatePushState(id: Long, state: PushConfigurationState): Int
}

/*
 * Implements the repository on top of UsersDao. Every read maps UserEntity rows to User through
 * toUser. Each write does one of three things: builds a new UserEntity, copies a fetched row with
 * changed flags, or wraps the id and new values in a partial update class. No state is kept
 * besides the DAO, so each call goes straight to storage.
 */
package com.norsalor.talk.data.user

import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.data.user.model.UserCapabilitiesUpdate
import com.norsalor.talk.data.user.model.UserDisplayNameUpdate
import com.norsalor.talk.data.user.model.UserEntity
import com.norsalor.talk.data.user.model.UserExternalSignalingServerUpdate
import com.norsalor.talk.models.ExternalSignalingServer
import com.norsalor.talk.models.json.capabilities.CapabilitiesDto
import com.norsalor.talk.models.json.capabilities.ServerVersionDto
import com.norsalor.talk.models.json.push.PushConfigurationState

class UsersRepositoryImpl(private val usersDao: UsersDao) : UsersRepository {
    override fun getActiveUserSynchronously(): User? = usersDao.getActiveUserSynchronously()?.toUser()

    override suspend fun getUsersNotScheduledForDeletion(): List<User> =
        usersDao.getUsersNotScheduledForDeletion().map { it.toUser() }

    override suspend fun getUserWithUsernameAndServer(username: String, server: String): User? =
        usersDao.getUserWithUsernameAndServer(username, server)?.toUser()

    /**
     * The User's id and scheduledForDeletion are not copied. The row therefore gets UserEntity's
     * default id of 0, which leaves the database to generate one, and it starts unmarked for
     * removal. A null push state becomes a fresh PushConfigurationState because that column can't
     * hold null.
     */
    override suspend fun insertUser(user: User): Long =
        usersDao.saveUser(
            UserEntity(
                userId = user.userId,
                username = user.username,
                baseUrl = user.baseUrl,
                token = user.token,
                displayName = user.displayName,
                pushConfigurationState = user.pushConfigurationState ?: PushConfigurationState(),
                capabilities = user.capabilities,
                serverVersion = user.serverVersion,
                clientCertificate = user.clientCertificate,
                externalSignalingServer = user.externalSignalingServer,
                current = user.current
            )
        )

    /**
     * A count of 0, as when no row has this id, gives false.
     */
    override suspend fun setUserAsActiveWithId(id: Long): Boolean = usersDao.setUserAsActiveWithId(id) > 0

    override suspend fun scheduleUserForDeletionWithId(id: Long): Boolean {
        // A missing account gives false, and nothing is written.
        val user = usersDao.getUserWithId(id) ?: return false
        // The whole fetched row is written back with two flags changed. For example, a current
        // account with id 5 is stored again with current = false and scheduledForDeletion = true.
        return usersDao.updateUser(user.copy(current = false, scheduledForDeletion = true)) > 0
    }

    override suspend fun getUsersScheduledForDeletion(): List<User> =
        usersDao.getUsersScheduledForDeletion().map { it.toUser() }

    /**
     * Looks up the row first because the DAO deletes by entity. An unknown id gives 0 and deletes
     * nothing.
     */
    override suspend fun deleteUser(id: Long): Int = usersDao.getUserWithId(id)?.let { usersDao.deleteUser(it) } ?: 0

    override suspend fun updatePushState(id: Long, state: PushConfigurationState): Int =
        usersDao.updatePushState(id, state)

    /**
     * Only the capabilities and serverVersion columns are written. The rest of the row keeps its
     * stored values.
     */
    override suspend fun updateCapabilities(id: Long, capabilities: CapabilitiesDto?, serverVersion: ServerVersionDto?) =
        usersDao.updateCapabilities(UserCapabilitiesUpdate(id, capabilities, serverVersion))

    override suspend fun updateExternalSignalingServer(id: Long, server: ExternalSignalingServer?): Int =
        usersDao.updateExternalSignalingServer(UserExternalSignalingServerUpdate(id, server))

    override suspend fun updateDisplayName(id: Long, displayName: String): Int =
        usersDao.updateDisplayName(UserDisplayNameUpdate(id, displayName))

    /**
     * Copies every column, including id and scheduledForDeletion, so a User read back always
     * carries its row's id.
     */
    private fun UserEntity.toUser() =
        User(
            id = id,
            userId = userId,
            username = username,
            baseUrl = baseUrl,
            token = token,
            displayName = displayName,
            pushConfigurationState = pushConfigurationState,
            capabilities = capabilities,
            serverVersion = serverVersion,
            clientCertificate = clientCertificate,
            externalSignalingServer = externalSignalingServer,
            current = current,
            scheduledForDeletion = scheduledForDeletion
        )
}

package com.norsalor.talk.data.user

import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.data.user.model.UserEntity

class UsersRepositoryImpl(private val usersDao: UsersDao) : UsersRepository {
    override fun getActiveUserSynchronously(): User? = usersDao.getActiveUserSynchronously()?.toUser()

    override suspend fun getUsersNotScheduledForDeletion(): List<User> =
        usersDao.getUsersNotScheduledForDeletion().map { it.toUser() }

    override suspend fun getUserWithUsernameAndServer(username: String, server: String): User? =
        usersDao.getUserWithUsernameAndServer(username, server)?.toUser()

    override suspend fun insertUser(user: User): Long =
        usersDao.saveUser(
            UserEntity(
                userId = user.userId,
                username = user.username,
                baseUrl = user.baseUrl,
                token = user.token,
                displayName = user.displayName,
                capabilities = user.capabilities,
                serverVersion = user.serverVersion,
                externalSignalingServer = user.externalSignalingServer,
                current = user.current
            )
        )

    override suspend fun setUserAsActiveWithId(id: Long): Boolean = usersDao.setUserAsActiveWithId(id) > 0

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

package com.norsalor.talk.data.user

import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.data.user.model.UserEntity

class UsersRepositoryImpl(private val usersDao: UsersDao) : UsersRepository {
    override fun getActiveUserSynchronously(): User? = usersDao.getActiveUserSynchronously()?.toUser()

    override suspend fun getUsersNotScheduledForDeletion(): List<User> =
        usersDao.getUsersNotScheduledForDeletion().map { it.toUser() }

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

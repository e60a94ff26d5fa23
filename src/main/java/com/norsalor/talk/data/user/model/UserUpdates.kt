/*
 * Each class carries the "id" column, which matches UserEntity's primary key and picks the row to
 * change. Its other columns use UserEntity's column names. The given values are written, null
 * included, and every column not listed keeps its stored value.
 */
package com.norsalor.talk.data.user.model

import androidx.room.ColumnInfo
import com.norsalor.talk.models.ExternalSignalingServer
import com.norsalor.talk.models.json.capabilities.CapabilitiesDto
import com.norsalor.talk.models.json.capabilities.ServerVersionDto

// Partial UserEntity rows for the @Update(entity = UserEntity::class) methods of UsersDao.

data class UserCapabilitiesUpdate(
    @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "capabilities") val capabilities: CapabilitiesDto?,
    @ColumnInfo(name = "serverVersion") val serverVersion: ServerVersionDto?
)

data class UserExternalSignalingServerUpdate(
    @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "externalSignalingServer") val externalSignalingServer: ExternalSignalingServer?
)

/**
 * The name is nullable here, so a null would clear the stored name. The repository's
 * updateDisplayName only passes a String.
 */
data class UserDisplayNameUpdate(
    @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "displayName") val displayName: String?
)

data class UserClientCertificateUpdate(
    @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "clientCertificate") val clientCertificate: String?
)

/**
 * Username and token are changed together in one write.
 */
data class UserCredentialsUpdate(
    @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "username") val username: String?,
    @ColumnInfo(name = "token") val token: String?
)

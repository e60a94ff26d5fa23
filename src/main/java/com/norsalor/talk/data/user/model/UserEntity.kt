package com.norsalor.talk.data.user.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.norsalor.talk.models.ExternalSignalingServer
import com.norsalor.talk.models.json.capabilities.CapabilitiesDto
import com.norsalor.talk.models.json.capabilities.ServerVersionDto
import com.norsalor.talk.models.json.push.PushConfigurationState

/** An account (server + user) stored in the User table; [current] marks the active one. */
@Entity(tableName = "User")
data class UserEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Long = 0,
    @ColumnInfo(name = "userId") var userId: String? = null,
    @ColumnInfo(name = "username") var username: String? = null,
    @ColumnInfo(name = "baseUrl") var baseUrl: String? = null,
    @ColumnInfo(name = "token") var token: String? = null,
    @ColumnInfo(name = "displayName") var displayName: String? = null,
    @ColumnInfo(name = "pushConfigurationState") var pushConfigurationState: PushConfigurationState =
        PushConfigurationState(),
    @ColumnInfo(name = "capabilities") var capabilities: CapabilitiesDto? = null,
    @ColumnInfo(name = "serverVersion", defaultValue = "") var serverVersion: ServerVersionDto? = null,
    @ColumnInfo(name = "clientCertificate") var clientCertificate: String? = null,
    @ColumnInfo(name = "externalSignalingServer") var externalSignalingServer: ExternalSignalingServer? = null,
    @ColumnInfo(name = "current") var current: Boolean = false,
    @ColumnInfo(name = "scheduledForDeletion") var scheduledForDeletion: Boolean = false
)

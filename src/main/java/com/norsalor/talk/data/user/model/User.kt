package com.norsalor.talk.data.user.model

import com.norsalor.talk.models.ExternalSignalingServer
import com.norsalor.talk.models.json.capabilities.CapabilitiesDto
import com.norsalor.talk.models.json.capabilities.ServerVersionDto
import com.norsalor.talk.models.json.push.PushConfigurationState

/** The account as the app uses it; the users repository maps it from and to [UserEntity]. */
data class User(
    var id: Long? = null,
    var userId: String? = null,
    var username: String? = null,
    var baseUrl: String? = null,
    var token: String? = null,
    var displayName: String? = null,
    var pushConfigurationState: PushConfigurationState? = null,
    var capabilities: CapabilitiesDto? = null,
    var serverVersion: ServerVersionDto? = null,
    var clientCertificate: String? = null,
    var externalSignalingServer: ExternalSignalingServer? = null,
    var current: Boolean = false,
    var scheduledForDeletion: Boolean = false
)

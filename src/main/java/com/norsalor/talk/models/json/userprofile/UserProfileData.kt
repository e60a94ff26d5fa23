package com.norsalor.talk.models.json.userprofile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The signed-in user's profile as the server returns it. */
@Serializable
class UserProfileData(
    @SerialName("id") val userId: String? = null,
    @SerialName("display-name") val displayName: String? = null
)

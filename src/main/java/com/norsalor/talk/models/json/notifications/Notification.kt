package com.norsalor.talk.models.json.notifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A notification of the server's notifications app (e.g. a chat message in a conversation); [messageRichParameters]
 * name the objects it is about by key (e.g. the "file" of a call recording, with its "path").
 */
@Serializable
class Notification(
    @SerialName("notification_id") val notificationId: Long = 0,
    val app: String? = null,
    @SerialName("object_type") val objectType: String? = null,
    @SerialName("object_id") val objectId: String? = null,
    val subject: String? = null,
    val message: String? = null,
    val messageRichParameters: Map<String, Map<String, String>> = emptyMap()
)

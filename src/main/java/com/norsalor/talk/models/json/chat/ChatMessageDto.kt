package com.norsalor.talk.models.json.chat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A chat message as the server sends it (a chat fetch, a sent message, a conversation's last message). */
@Parcelize
@Serializable
data class ChatMessageDto(
    var id: Long = 0,
    var token: String? = null,
    var actorType: String? = null,
    var actorId: String? = null,
    var actorDisplayName: String? = null,
    var timestamp: Long = 0,
    var message: String? = null,
    var messageParameters: HashMap<String, HashMap<String, String>>? = null,
    var systemMessage: String? = null,
    var messageType: String? = null,
    @SerialName("isReplyable") var replyable: Boolean = false,
    var referenceId: String? = null,
    var markdown: Boolean? = null,
    var reactions: LinkedHashMap<String, Int>? = null,
    var reactionsSelf: ArrayList<String>? = null,
    var expirationTimestamp: Int = 0,
    var silent: Boolean = false,
    var threadId: Long? = null,
    @SerialName("parent") var parentMessage: ChatMessageDto? = null,
    var lastEditActorDisplayName: String? = null,
    var lastEditActorId: String? = null,
    var lastEditActorType: String? = null,
    var lastEditTimestamp: Long? = null
) : Parcelable

/** The same JSON chat message under the name the thread models use. */
typealias ChatMessageJson = ChatMessageDto

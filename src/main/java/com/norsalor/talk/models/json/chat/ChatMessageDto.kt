package com.norsalor.talk.models.json.chat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A chat message as the server sends it (e.g. a conversation's last message). */
@Parcelize
class ChatMessageDto(var message: String? = null) : Parcelable

/** The same JSON chat message under the name the thread models use. */
typealias ChatMessageJson = ChatMessageDto

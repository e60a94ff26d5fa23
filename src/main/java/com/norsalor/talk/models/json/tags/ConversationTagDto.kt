package com.norsalor.talk.models.json.tags

import kotlinx.serialization.Serializable

/** A tag of the user's conversations: a "custom" one, or the "favorites" entry; [sortOrder] places it in the list. */
@Serializable
data class ConversationTagDto(
    val id: String = "",
    val name: String = "",
    val sortOrder: Int = 0,
    val type: String = "custom"
)

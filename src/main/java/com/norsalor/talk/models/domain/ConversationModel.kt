package com.norsalor.talk.models.domain

import com.norsalor.talk.models.json.conversations.ConversationEnums

/** A conversation of an account as the screens use it, read from the local database. */
data class ConversationModel(
    val internalId: String,
    val accountId: Long,
    val token: String,
    val name: String,
    val displayName: String,
    val type: ConversationEnums.ConversationType,
    val lastActivity: Long,
    val lastMessage: String?,
    val lastReadMessage: Int,
    val unreadMessages: Int,
    val unreadMention: Boolean,
    val favorite: Boolean,
    val hasArchived: Boolean,
    val hasCall: Boolean,
    val canLeaveConversation: Boolean,
    val canDeleteConversation: Boolean
)

/*
 * Maps conversations between three shapes. The server DTO becomes the cached row, keyed
 * "accountId@token" so that chat rows can reference it, and the cached row becomes the smaller
 * domain model the app uses. Building the row needs a non-null token, since token!! throws
 * otherwise. Missing enums become DUMMY, and a missing lobby state becomes the all-participants
 * state.
 */
package com.norsalor.talk.data.database.mappers

import com.norsalor.talk.data.database.model.ConversationEntity
import com.norsalor.talk.models.domain.ConversationModel
import com.norsalor.talk.models.json.conversations.ConversationDto
import com.norsalor.talk.models.json.conversations.ConversationEnums
import com.norsalor.talk.models.json.participants.Participant
import com.norsalor.talk.ui.chat.filledInText

/** The entity of a conversation of account [accountId] as the server sent it; the last message's text with its parameters filled in. */
fun ConversationDto.asEntity(accountId: Long) = ConversationEntity(
    internalId = "$accountId@$token",
    accountId = accountId,
    token = token!!,
    name = name.orEmpty(),
    displayName = displayName,
    description = description,
    type = type ?: ConversationEnums.ConversationType.DUMMY,
    actorId = actorId.orEmpty(),
    actorType = actorType.orEmpty(),
    avatarVersion = avatarVersion,
    canDeleteConversation = canDeleteConversation,
    canLeaveConversation = canLeaveConversation,
    canStartCall = canStartCall,
    hasCall = hasCall,
    favorite = favorite,
    hasArchived = hasArchived,
    lastActivity = lastActivity,
    lastMessage = lastMessage?.message?.let { filledInText(it, lastMessage?.messageParameters.orEmpty()) },
    lastCommonReadMessage = lastCommonReadMessage,
    lastReadMessage = lastReadMessage,
    lobbyState = lobbyState ?: ConversationEnums.LobbyState.LOBBY_STATE_ALL_PARTICIPANTS,
    lobbyTimer = lobbyTimer,
    participantType = participantType ?: Participant.ParticipantType.DUMMY,
    unreadMessages = unreadMessages,
    unreadMention = unreadMention,
    unreadMentionDirect = unreadMentionDirect,
    sessionId = sessionId.orEmpty()
)

/**
 * Copies only the listed fields; description, lobby, call and session values stay in the row, so a
 * domain model cannot be turned back into a full row.
 */
fun ConversationEntity.toDomainModel() = ConversationModel(
    internalId = internalId,
    accountId = accountId,
    token = token,
    name = name,
    displayName = displayName,
    type = type,
    lastActivity = lastActivity,
    lastMessage = lastMessage,
    lastReadMessage = lastReadMessage,
    unreadMessages = unreadMessages,
    unreadMention = unreadMention,
    favorite = favorite,
    hasArchived = hasArchived,
    hasCall = hasCall,
    canLeaveConversation = canLeaveConversation,
    canDeleteConversation = canDeleteConversation
)

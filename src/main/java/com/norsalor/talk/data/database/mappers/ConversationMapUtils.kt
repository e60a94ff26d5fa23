package com.norsalor.talk.data.database.mappers

import com.norsalor.talk.data.database.model.ConversationEntity
import com.norsalor.talk.models.json.conversations.ConversationDto
import com.norsalor.talk.models.json.conversations.ConversationEnums
import com.norsalor.talk.models.json.participants.Participant

/** The server's conversation as a row of the account [accountId] ("accountId@token"). */
fun ConversationDto.asEntity(accountId: Long) = ConversationEntity(
    internalId = "$accountId@$token",
    accountId = accountId,
    token = token!!,
    displayName = displayName,
    name = name.orEmpty(),
    description = description,
    actorId = actorId.orEmpty(),
    actorType = actorType.orEmpty(),
    avatarVersion = avatarVersion,
    canDeleteConversation = canDeleteConversation,
    canLeaveConversation = canLeaveConversation,
    canStartCall = canStartCall,
    hasCall = hasCall,
    lastActivity = lastActivity,
    lastCommonReadMessage = lastCommonReadMessage,
    lastReadMessage = lastReadMessage,
    lobbyState = lobbyState ?: ConversationEnums.LobbyState.LOBBY_STATE_ALL_PARTICIPANTS,
    lobbyTimer = lobbyTimer,
    participantType = participantType ?: Participant.ParticipantType.DUMMY,
    type = type ?: ConversationEnums.ConversationType.DUMMY,
    unreadMessages = unreadMessages
)

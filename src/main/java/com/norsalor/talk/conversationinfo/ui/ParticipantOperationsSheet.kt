/*
 * Decides which moderator actions a participant row offers and shows them as a sheet.
 * participantActions builds the list from the participant's role, the viewer's own participant
 * type in the conversation and the server capabilities. ParticipantOperationsContent shows the
 * display name above one clickable row per action and hands the tapped action to onAction. The
 * preview helpers build sample participants, conversations and capabilities for that content.
 */
package com.norsalor.talk.conversationinfo.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norsalor.talk.R
import com.norsalor.talk.models.json.capabilities.SpreedCapability
import com.norsalor.talk.models.json.conversations.ConversationDto
import com.norsalor.talk.models.json.participants.ParticipantDto
import com.norsalor.talk.utils.ParticipantRole
import com.norsalor.talk.utils.SpreedFeatures

/** A participant row of the info screen: the server's participant and its role. */
data class ParticipantModel(val participant: ParticipantDto, val role: ParticipantRole)

/** What a moderator can do with a participant. */
enum class ParticipantAction(@StringRes val label: Int) {
    /**
     * label is the string resource shown on the row. The order in which rows appear comes from
     * participantActions, not from this enum.
     */
    PROMOTE_MODERATOR(R.string.nc_promote),
    DEMOTE_MODERATOR(R.string.nc_demote),
    PROMOTE_OWNER(R.string.nc_promote_owner),
    DEMOTE_OWNER(R.string.nc_demote_owner),
    REMOVE(R.string.nc_remove_participant),
    BAN(R.string.nc_ban_participant)
}

/**
 * The actions for [participant]: promote or demote moderator by its role, promote or demote owner
 * only where the server offers it and the viewer owns [conversation], remove and ban for all but owners.
 */
fun participantActions(participant: ParticipantModel, conversation: ConversationDto?, capabilities: SpreedCapability?) = buildList {
    // The role decides the moderator step: plain participants can be promoted, moderators demoted,
    // and owners get neither.
    when (participant.role) {
        ParticipantRole.NONE -> add(ParticipantAction.PROMOTE_MODERATOR)
        ParticipantRole.MODERATOR -> add(ParticipantAction.DEMOTE_MODERATOR)
        ParticipantRole.OWNER -> Unit
    }
    // Both conditions must hold, and a null conversation never matches OWNER. Example: for a
    // moderator seen by an owner on a server with the feature, the list becomes DEMOTE_MODERATOR,
    // PROMOTE_OWNER, REMOVE, BAN.
    if (SpreedFeatures.PROMOTE_DEMOTE_OWNER.isIn(capabilities) &&
        conversation?.participantType == ParticipantDto.ParticipantType.OWNER
    ) {
        add(if (participant.role == ParticipantRole.OWNER) ParticipantAction.DEMOTE_OWNER else ParticipantAction.PROMOTE_OWNER)
    }
    // Owners are never offered removal or ban. Without the owner feature, an owner's list is empty
    // and the sheet shows only the name.
    if (participant.role != ParticipantRole.OWNER) addAll(listOf(ParticipantAction.REMOVE, ParticipantAction.BAN))
}

@Composable
fun ParticipantOperationsContent(
    participant: ParticipantModel,
    conversation: ConversationDto?,
    capabilities: SpreedCapability?,
    onAction: (ParticipantAction) -> Unit
) {
    Column(Modifier.fillMaxWidth()) {
        Text(participant.participant.displayName.orEmpty(), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
        participantActions(participant, conversation, capabilities).forEach { action ->
            Text(stringResource(action.label), Modifier.fillMaxWidth().clickable { onAction(action) }.padding(16.dp))
        }
    }
}

/**
 * participantType is passed as the enum's ordinal, since this DTO takes an integer for it.
 */
fun previewParticipant(
    name: String,
    type: ParticipantDto.ParticipantType,
    role: ParticipantRole,
    phone: String? = null
) = ParticipantModel(ParticipantDto(actorId = name, displayName = name, participantType = type.ordinal, phoneNumber = phone), role)

fun previewConversation() = ConversationDto(token = "preview", displayName = "Conversation", participantType = ParticipantDto.ParticipantType.OWNER)

/**
 * Each feature is passed by its value, the form the capability list holds.
 */
fun previewCapabilities(vararg features: SpreedFeatures) = SpreedCapability(features.map { it.value })

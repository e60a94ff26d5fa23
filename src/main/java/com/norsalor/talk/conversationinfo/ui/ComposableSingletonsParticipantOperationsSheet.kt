/*
 * Supplies four preview lambdas that render ParticipantOperationsContent for a moderator, a plain
 * user and an owner, with the owner appearing twice. Each builds its participant through
 * previewParticipant from a name, a participant type and a role. Each passes an empty onAction, so
 * choices made in the sheet do nothing. Only the last preview supplies a conversation and
 * capabilities; the others pass null for both.
 */
package com.norsalor.talk.conversationinfo.ui

import androidx.compose.runtime.Composable

import com.norsalor.talk.models.json.participants.ParticipantDto
import com.norsalor.talk.utils.ParticipantRole
import com.norsalor.talk.utils.SpreedFeatures

// Preview content of the participant operations sheet for different participant roles
object ComposableSingletonsParticipantOperationsSheet {
    val moderatorPreview: @Composable (() -> Unit) = {
        ParticipantOperationsContent(
            participant = previewParticipant(
                name = "Bob Smith",
                type = ParticipantDto.ParticipantType.MODERATOR,
                role = ParticipantRole.MODERATOR
            ),
            conversation = null,
            capabilities = null,
            onAction = {}
        )
    }
    /**
     * This is the only preview that passes a phone value to previewParticipant.
     */
    val userPreview: @Composable (() -> Unit) = {
        ParticipantOperationsContent(
            participant = previewParticipant(
                name = "Carol Danvers",
                type = ParticipantDto.ParticipantType.USER,
                role = ParticipantRole.NONE,
                phone = "123456"
            ),
            conversation = null,
            capabilities = null,
            onAction = {}
        )
    }
    val ownerPreview: @Composable (() -> Unit) = {
        ParticipantOperationsContent(
            participant = previewParticipant(
                name = "Alice Johnson",
                type = ParticipantDto.ParticipantType.OWNER,
                role = ParticipantRole.OWNER
            ),
            conversation = null,
            capabilities = null,
            onAction = {}
        )
    }
    /**
     * This preview differs from ownerPreview only in its conversation and capabilities.
     * Capabilities are built from SpreedFeatures.PROMOTE_DEMOTE_OWNER, so comparing the two shows
     * what those inputs change in the sheet.
     */
    val ownerWithConversationPreview: @Composable (() -> Unit) = {
        ParticipantOperationsContent(
            participant = previewParticipant(
                name = "Alice Johnson",
                type = ParticipantDto.ParticipantType.OWNER,
                role = ParticipantRole.OWNER
            ),
            conversation = previewConversation(),
            capabilities = previewCapabilities(SpreedFeatures.PROMOTE_DEMOTE_OWNER),
            onAction = {}
        )
    }
}

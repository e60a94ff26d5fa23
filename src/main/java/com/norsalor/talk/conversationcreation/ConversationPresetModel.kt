package com.norsalor.talk.conversationcreation

import kotlinx.serialization.Serializable

/**
 * A conversation preset of the server: its defaults as integer flags (messageExpiration in seconds, readOnly, lobbyState,
 * recordingConsent, mentionPermissions, sipEnabled), and whether it is offered when creating a conversation.
 */
@Serializable
data class ConversationPresetModel(
    val identifier: String,
    val name: String,
    val description: String = "",
    val parameters: Map<String, Int> = emptyMap(),
    val selectable: Boolean = true
)

/** The presets offered as cards. */
fun List<ConversationPresetModel>.selectable(): List<ConversationPresetModel> = filter { it.selectable }

/** The defaults of the preset [identifier], to list under the cards. */
fun List<ConversationPresetModel>.parametersToPreviewFor(identifier: String): Map<String, Int> =
    firstOrNull { it.identifier == identifier }?.parameters.orEmpty()

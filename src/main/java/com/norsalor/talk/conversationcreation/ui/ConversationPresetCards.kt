/*
 * Renders the conversation-preset picker from the view model's presets state: a spinner while
 * loading, an error row with a retry action, or a two-column grid of selectable cards followed by
 * a summary of the selected preset's defaults. The selected preset identifier is read from the
 * view model, and taps send the tapped card's identifier back through updateConversationPreset.
 * Card text comes from bundled string resources when the identifier is known, and otherwise from
 * the model's own name and description. Icons follow the same pattern and fall back to a chat
 * icon. The summary turns a map of integer parameters into localized bullet lines.
 */
package com.norsalor.talk.conversationcreation.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Chat
import androidx.compose.material.icons.automirrored.outlined.VolumeUp
import androidx.compose.material.icons.outlined.Campaign
import androidx.compose.material.icons.outlined.Podcasts
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norsalor.talk.R
import com.norsalor.talk.conversationcreation.ConversationPresetModel
import com.norsalor.talk.conversationcreation.parametersToPreviewFor
import com.norsalor.talk.conversationcreation.selectable
import com.norsalor.talk.conversationcreation.viewmodel.ConversationCreationViewModel
import com.norsalor.talk.conversationcreation.viewmodel.PresetsUiState

@Composable
internal fun ConversationPresets(conversationCreationViewModel: ConversationCreationViewModel) {
    // Branches on the current presets state; the Error branch only wires its retry button to
    // loadPresets and shows no cards.
    when (val presetsState = conversationCreationViewModel.presets.value) {
        is PresetsUiState.Loading -> PresetsLoading()

        is PresetsUiState.Error ->
            PresetsError(onRetry = { conversationCreationViewModel.loadPresets() })

        is PresetsUiState.Success -> {
            // The selected value is a preset identifier string, compared against each card's
            // model.identifier to decide which card is marked.
            val selected = conversationCreationViewModel.conversationPreset.value
            // Only the list returned by selectable() becomes cards, while the summary below is
            // computed from the full presets list.
            val selectablePresets = presetsState.presets.selectable()

            PresetCards(
                presets = selectablePresets,
                selected = selected,
                onSelect = { conversationCreationViewModel.updateConversationPreset(it) }
            )
            // The summary may render nothing when none of the selected preset's parameters produce
            // a line.
            PresetSummary(presetsState.presets.parametersToPreviewFor(selected))
        }
    }
}

@Composable
private fun PresetsLoading() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(modifier = Modifier.size(ICON_SIZE), strokeWidth = 2.dp)
    }
}

@Composable
private fun PresetsError(onRetry: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f lets the message take the remaining width and wrap, so the retry button keeps
        // its place at the row's end.
        Text(
            text = stringResource(R.string.nc_conversation_types_error),
            modifier = Modifier.weight(1f),
            fontSize = 13.sp
        )
        TextButton(onClick = onRetry) { Text(stringResource(R.string.retry_button)) }
    }
}

/**
 * Lays the presets out in rows of PRESET_COLUMNS equally wide cards and reports the tapped card's
 * identifier through onSelect.
 */
@Composable
private fun PresetCards(presets: List<ConversationPresetModel>, selected: String, onSelect: (String) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(CARD_SPACING)
    ) {
        // Keyed on presets so the rows are re-chunked only when the list changes; for example, 5
        // presets give rows of 2, 2 and 1.
        val rows = remember(presets) { presets.chunked(PRESET_COLUMNS) }

        rows.forEach { row ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(CARD_SPACING),
                verticalAlignment = Alignment.Top
            ) {
                row.forEach { model ->
                    val label = presetLabels[model.identifier]
                    // A known identifier uses its bundled title and description strings, and an
                    // unknown one falls back to the server-provided name and description.
                    val content = SelectableCardContent(
                        title = label?.title?.let { stringResource(it) } ?: model.name,
                        subtitle = label?.description?.let { stringResource(it) } ?: model.description,
                        icon = presetIcon(model.identifier)
                    )

                    // Every card gets weight 1f, so cards in a full row split the width evenly.
                    SelectableCard(
                        content = content,
                        isSelected = model.identifier == selected,
                        onClick = { onSelect(model.identifier) },
                        modifier = Modifier.weight(1f)
                    )
                }

                // Fill an incomplete last row so the cards keep the same width
                repeat(PRESET_COLUMNS - row.size) {
                    // For example, with 5 presets the last row holds one card, so one spacer of
                    // equal weight takes the second column.
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Shows a header, one bullet per derived line and a closing hint, and returns early without layout
 * when no line applies.
 */
@Composable
private fun PresetSummary(parameters: Map<String, Int>) {
    val lines = summaryLines(parameters)

    if (lines.isEmpty()) return

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        Text(
            text = stringResource(R.string.nc_conversation_type_defaults),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 13.sp
        )
        lines.forEach { line ->
            Text(
                text = "• $line",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 13.sp
            )
        }
        Text(
            text = stringResource(R.string.nc_conversation_type_defaults_hint),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 13.sp
        )
    }
}

/**
 * Composable only because it resolves string resources; lines are added in a fixed order, and flag
 * parameters count only when exactly ON.
 */
@Composable
private fun summaryLines(parameters: Map<String, Int>): List<String> = buildList {
    val expiration = parameters["messageExpiration"]
    // A missing or zero expiration adds no line; any positive value is treated as seconds.
    if (expiration != null && expiration > 0) add(messageExpirationLine(expiration))
    if (parameters["readOnly"] == ON) add(stringResource(R.string.conversation_is_read_only))
    if (parameters["lobbyState"] == ON) add(stringResource(R.string.nc_conversation_type_lobby))
    if (parameters["recordingConsent"] == ON) {
        add(stringResource(R.string.recording_consent_for_conversation_description))
    }
    if (parameters["mentionPermissions"] == ON) {
        add(stringResource(R.string.nc_conversation_type_mentions_moderators))
    }
    // A missing sipEnabled counts as NO, so it adds no SIP line.
    val sipEnabled = parameters["sipEnabled"] ?: NO
    // Both ON and SIP_NO_PIN satisfy this check, so sipEnabled 2 yields the SIP line here and the
    // no-PIN line below, two bullets in total.
    if (sipEnabled >= ON) add(stringResource(R.string.nc_conversation_type_sip))
    if (sipEnabled == SIP_NO_PIN) add(stringResource(R.string.nc_conversation_type_sip_no_pin))
}

/**
 * Finds the expiration text by matching "expire_<seconds>" in the values array and reading the
 * same index in the parallel descriptions array.
 */
@Composable
private fun messageExpirationLine(seconds: Int): String {
    val values = stringArrayResource(R.array.message_expiring_values)
    val descriptions = stringArrayResource(R.array.message_expiring_descriptions)
    val index = values.indexOf("expire_$seconds")
    // If no value matches (index -1) or the descriptions array is shorter, the generic
    // custom-expiration text is used; for example, 3600 shows a listed description only if
    // "expire_3600" is present.
    return if (index in descriptions.indices) {
        stringResource(R.string.nc_conversation_type_message_expiration, descriptions[index])
    } else {
        stringResource(R.string.nc_conversation_type_message_expiration_custom)
    }
}

/**
 * A rounded card with an icon, a bold title and a subtitle, exposed to accessibility as a radio
 * button whose selected state follows isSelected.
 */
@Composable
internal fun SelectableCard(
    content: SelectableCardContent,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Unselected cards still draw the 1dp border in transparent colour, so only the colour changes
    // on selection.
    val borderColor = if (isSelected) {
        MaterialTheme.colorScheme.primary
    } else {
        Color.Transparent
    }

    // Clipping comes before selectable so the touch feedback stays inside the rounded corners, and
    // padding comes last so the border and click area cover the whole card.
    Column(
        modifier =
        modifier
            .clip(RoundedCornerShape(8.dp))
            .selectable(selected = isSelected, onClick = onClick, role = Role.RadioButton)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Icon(
                imageVector = content.icon,
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            // Weight with fill = false lets the title shrink beside the icon without stretching,
            // and long titles are cut to TITLE_MAX_LINES with an ellipsis.
            Text(
                text = content.title,
                modifier = Modifier.weight(1f, fill = false),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = TITLE_MAX_LINES
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = content.subtitle,
            fontSize = 13.sp,
            lineHeight = 18.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = DESCRIPTION_MAX_LINES
        )
    }
}

// Presets without a bundled vector fall back to Material icons
@Composable
private fun presetIcon(identifier: String) = when (identifier) {
    "webinar" -> ImageVector.vectorResource(R.drawable.tv_signin_24px)
    "presentation" -> ImageVector.vectorResource(R.drawable.presentation_24px)
    "classified" -> ImageVector.vectorResource(R.drawable.shield_lock_24px)
    else -> presetIcons[identifier] ?: Icons.AutoMirrored.Outlined.Chat
}

/**
 * Used only for identifiers not given a bundled drawable in presetIcon, which checks webinar,
 * presentation and classified first.
 */
private val presetIcons: Map<String, ImageVector> = mapOf(
    "default" to Icons.AutoMirrored.Outlined.Chat,
    "voiceroom" to Icons.AutoMirrored.Outlined.VolumeUp,
    "channel" to Icons.Outlined.Podcasts,
    "announcement" to Icons.Outlined.Campaign
)

/**
 * Holds string resource ids, not text, and they are resolved at composition time.
 */
private data class PresetLabel(val title: Int, val description: Int)

/**
 * Identifiers missing from this map show the model's own name and description instead.
 */
private val presetLabels: Map<String, PresetLabel> = mapOf(
    "default" to PresetLabel(R.string.default_room, R.string.default_room_preset),
    "voiceroom" to PresetLabel(R.string.voice_room, R.string.voice_room_preset),
    "channel" to PresetLabel(R.string.nc_channel, R.string.nc_channel_description),
    "announcement" to PresetLabel(R.string.nc_announcement, R.string.nc_announcement_description),
    "webinar" to PresetLabel(R.string.nc_webinar, R.string.nc_webinar_description),
    "presentation" to PresetLabel(R.string.nc_presentation, R.string.nc_presentation_description),
    "classified" to PresetLabel(R.string.nc_classified_conversation, R.string.nc_classified_conversation_description)
)

/**
 * Used both to chunk the rows and to count the spacers that pad an incomplete last row.
 */
private const val PRESET_COLUMNS = 2

/**
 * Integer codes compared against summary parameters; NO is the default for an absent sipEnabled.
 */
private const val NO = 0

private const val ON = 1

/**
 * A sipEnabled value of exactly 2 adds the no-PIN line on top of the regular SIP line.
 */
private const val SIP_NO_PIN = 2

private val CARD_SPACING = 12.dp

private val ICON_SIZE = 24.dp

private const val TITLE_MAX_LINES = 2

private const val DESCRIPTION_MAX_LINES = 4

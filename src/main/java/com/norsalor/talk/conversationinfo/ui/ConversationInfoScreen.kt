/*
 * Draws the conversation info screen from one immutable ConversationInfoUiState and reports every
 * user action through a ConversationInfoScreenCallbacks, keeping no state beyond scroll position
 * and open dropdowns. ConversationInfoScreen lays the sections out in a scrolling column and
 * decides which appear from the state's derived flags. Moderation sections need a moderator in a
 * group or public conversation, and the participant list needs a group. The small rows are shared
 * building blocks, and the avatar, date and preview helpers are plain functions usable outside
 * composition.
 */
package com.norsalor.talk.conversationinfo.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.norsalor.talk.R
import com.norsalor.talk.models.json.capabilities.SpreedCapability
import com.norsalor.talk.models.json.conversations.ConversationDto
import com.norsalor.talk.models.json.conversations.ConversationEnums
import com.norsalor.talk.models.json.upcomingEvents.UpcomingEventsDataDto
import com.norsalor.talk.ui.LocalImageAuthHeader
import com.norsalor.talk.ui.withAuthHeader
import com.norsalor.talk.utils.ApiUtils
import com.norsalor.talk.utils.DisplayUtils
import com.norsalor.talk.utils.ParticipantRole
import java.text.DateFormat
import java.util.Date

/** What the info screen shows: the conversation, its participants and the account's capabilities, as fetched. */
data class ConversationInfoUiState(
    val conversation: ConversationDto = ConversationDto(),
    val participants: List<ParticipantModel> = emptyList(),
    val capabilities: SpreedCapability? = null,
    val upcomingEvent: UpcomingEventsDataDto? = null,
    /** The server the conversation's avatar comes from. */
    val baseUrl: String? = null
) {
    /**
     * True for any role ParticipantRole.of maps the participantType to other than NONE; it gates
     * editing, moderation sections, adding participants, bans and clearing history.
     */
    val canModerate: Boolean get() = ParticipantRole.of(conversation.participantType) != ParticipantRole.NONE
    /**
     * Group and public conversations both count as groups, and any other type does not, which
     * hides the participant list and moderation.
     */
    val isGroup: Boolean
        get() = conversation.type == ConversationEnums.ConversationType.ROOM_GROUP_CALL ||
            conversation.type == ConversationEnums.ConversationType.ROOM_PUBLIC_CALL
    val isPublic: Boolean get() = conversation.type == ConversationEnums.ConversationType.ROOM_PUBLIC_CALL
    /**
     * Only the moderators-only lobby state counts as on.
     */
    val lobbyOn: Boolean get() = conversation.lobbyState == ConversationEnums.LobbyState.LOBBY_STATE_MODERATORS_ONLY
}

/** What the screen's rows ask for. */
class ConversationInfoScreenCallbacks(
    val onBack: () -> Unit = {},
    val onEdit: () -> Unit = {},
    val onNotificationLevel: (ConversationEnums.NotificationLevel) -> Unit = {},
    val onLobby: (Boolean) -> Unit = {},
    val onLobbyTimer: () -> Unit = {},
    val onAllowGuests: (Boolean) -> Unit = {},
    val onPassword: () -> Unit = {},
    val onSharedItems: () -> Unit = {},
    val onRecordingConsent: (Boolean) -> Unit = {},
    val onMessageExpiration: (Int) -> Unit = {},
    val onLock: (Boolean) -> Unit = {},
    val onAddParticipants: () -> Unit = {},
    val onBans: () -> Unit = {},
    val onParticipant: (ParticipantModel) -> Unit = {},
    val onLeave: () -> Unit = {},
    val onClearHistory: () -> Unit = {},
    val onDelete: () -> Unit = {}
)

/** Message expiration choices in seconds, in the order of R.array.nc_message_expirations. */
val MESSAGE_EXPIRATIONS = intArrayOf(0, 3600, 28800, 86400, 604800, 2419200)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConversationInfoScreen(state: ConversationInfoUiState, callbacks: ConversationInfoScreenCallbacks) {
    // Sections appear in a fixed order top to bottom; each is a plain composable reading the same
    // state.
    Scaffold(
        topBar = {
            TopAppBar(
                title = ComposableSingletonsConversationInfoScreen.menuTitle,
                navigationIcon = { IconButton(callbacks.onBack, content = ComposableSingletonsConversationInfoScreen.backIcon) },
                actions = {
                    if (state.canModerate && state.isGroup) IconButton(callbacks.onEdit, content = ComposableSingletonsConversationInfoScreen.editIcon)
                }
            )
        }
    ) { padding ->
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
            ConversationInfoHeader(state)
            if (state.conversation.description.isNotEmpty()) ConversationDescriptionSection(state.conversation.description)
            if (state.upcomingEvent != null) UpcomingEventCard(state)
            NotificationSettingsSection(state, callbacks)
            // Webinar and guest settings come before shared items and the rest come after it, so
            // the moderator block is split in two.
            if (state.canModerate && state.isGroup) {
                WebinarSettingsSection(state, callbacks)
                GuestAccessSection(state, callbacks)
            }
            SharedItemsSection(state, callbacks)
            if (state.canModerate && state.isGroup) {
                RecordingConsentSection(state, callbacks)
                ConversationSettingsSection(state, callbacks)
                LockConversationRow(state, callbacks)
            }
            if (state.isGroup) {
                ParticipantsSectionHeader(state, callbacks)
                // Role labels are indexed by ParticipantRole ordinal, so nc_participant_roles must
                // list one label per role in enum order.
                state.participants.forEach { participant ->
                    val role = stringArrayResource(R.array.nc_participant_roles)[participant.role.ordinal]
                    SettingsRow(participant.participant.displayName.orEmpty(), role) { callbacks.onParticipant(participant) }
                }
            }
            DangerZoneSection(state, callbacks)
        }
    }
}

@Composable
fun SectionHeader(title: String) {
    // Every section starts with this header, drawn in the theme's primary color.
    Text(title, Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp), MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleSmall)
}

/**
 * Each null optional leaves its part out: no icon, no subtitle line, no switch. The switch calls
 * onClick and drops the new value, so callers compute the toggle from their own state, as in
 * onLobby(!state.lobbyOn).
 */
@Composable
fun SettingsRow(text: String, subtitle: String? = null, iconResId: Int? = null, checked: Boolean? = null, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        iconResId?.let { Icon(painterResource(it), null, Modifier.padding(end = 16.dp)) }
        Column(Modifier.weight(1f)) {
            Text(text)
            subtitle?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
        checked?.let { Switch(it, { onClick() }) }
    }
}

/**
 * Like SettingsRow but always with an icon and never a subtitle or switch; danger actions pass the
 * error color for both icon and text.
 */
@Composable
fun ClickableIconRow(
    text: String,
    iconResId: Int,
    tint: Color = LocalContentColor.current,
    textColor: Color = Color.Unspecified,
    onClick: () -> Unit
) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(iconResId), null, Modifier.padding(end = 16.dp), tint = tint)
        Text(text, color = textColor)
    }
}

@Composable
fun ConversationInfoHeader(state: ConversationInfoUiState) {
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The avatar request is rebuilt on recomposition from the current base URL, conversation
        // and auth header.
        val request = conversationAvatar(LocalContext.current, state.baseUrl, state.conversation, LocalImageAuthHeader.current)
        AsyncImage(request.build(), stringResource(R.string.avatar), Modifier.size(96.dp))
        Text(state.conversation.displayName, style = MaterialTheme.typography.headlineSmall)
    }
}

/** The request for [conversation]'s avatar from the server at [baseUrl] (its placeholder when it has none). */
fun conversationAvatar(context: Context, baseUrl: String?, conversation: ConversationDto, credentials: String?): ImageRequest.Builder {
    // Dark mode selects the avatar variant, and an empty avatarVersion is sent as null. A missing
    // image and a failed load both show the same placeholder drawable.
    val dark = DisplayUtils.isDarkModeOn(context)
    return ImageRequest.Builder(context)
        .data(ApiUtils.getUrlForConversationAvatarWithVersion(1, baseUrl, conversation.token, dark, conversation.avatarVersion.ifEmpty { null }))
        .withAuthHeader(credentials)
        .transformations(CircleCropTransformation())
        .placeholder(R.drawable.account_circle_96dp)
        .error(R.drawable.account_circle_96dp)
}

/** A time given in seconds, as the screens show a date and time. */
fun dateTimeText(seconds: Long): String = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(seconds * 1000))

@Composable
fun UpcomingEventCard(state: ConversationInfoUiState) {
    // Returns early with nothing drawn when there is no upcoming event, matching the caller's own
    // check.
    val event = state.upcomingEvent ?: return
    Card(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(event.summary.orEmpty(), Modifier.padding(16.dp, 16.dp, 16.dp, 0.dp), style = MaterialTheme.typography.titleMedium)
        // event.start is in seconds, and dateTimeText multiplies it by 1000 for Date, so 90
        // becomes 90000 ms.
        Text(dateTimeText(event.start), Modifier.padding(16.dp))
    }
}

@Composable
fun ConversationDescriptionSection(description: String) {
    SectionHeader(stringResource(R.string.nc_conversation_description))
    Text(description, Modifier.padding(16.dp))
}

@Composable
fun NotificationSettingsSection(state: ConversationInfoUiState, callbacks: ConversationInfoScreenCallbacks) {
    val levels = stringArrayResource(R.array.nc_notification_levels)
    // A null level is shown as DEFAULT.
    val level = state.conversation.notificationLevel ?: ConversationEnums.NotificationLevel.DEFAULT
    SectionHeader(stringResource(R.string.nc_notification_settings))
    // Labels are indexed by NotificationLevel ordinal. Choices start at 1, so the label at index 0
    // can be displayed as the current level but is never offered. Picking index 2 sends
    // NotificationLevel.entries[2].
    ChoiceRow(stringResource(R.string.nc_notification_level), levels, level.ordinal, 1 until levels.size) {
        callbacks.onNotificationLevel(ConversationEnums.NotificationLevel.entries[it])
    }
}

/** A row showing the [selected] one of [labels]; its click offers the [choices] and gives the chosen index. */
@Composable
private fun ChoiceRow(text: String, labels: Array<String>, selected: Int, choices: Iterable<Int> = labels.indices, onChoose: (Int) -> Unit) {
    // Whether the dropdown is open is local to each row, and it closes before onChoose runs.
    var open by remember { mutableStateOf(false) }
    Box {
        // getOrNull keeps an out-of-range selection such as -1 from crashing; the row then shows
        // no subtitle.
        SettingsRow(text, labels.getOrNull(selected)) { open = true }
        DropdownMenu(open, { open = false }) {
            choices.forEach { index ->
                DropdownMenuItem({ Text(labels[index]) }, {
                    open = false
                    onChoose(index)
                })
            }
        }
    }
}

@Composable
fun WebinarSettingsSection(state: ConversationInfoUiState, callbacks: ConversationInfoScreenCallbacks) {
    SectionHeader(stringResource(R.string.nc_webinar))
    // The switch shows lobbyOn and the click asks for the opposite.
    SettingsRow(stringResource(R.string.nc_conversation_type_lobby), checked = state.lobbyOn) { callbacks.onLobby(!state.lobbyOn) }
    if (state.lobbyOn) {
        val timer = state.conversation.lobbyTimer
        // A timer of 0 or less means no scheduled start and shows the manual label; a positive one
        // is a time in seconds.
        val subtitle = if (timer > 0) dateTimeText(timer) else null
        SettingsRow(stringResource(R.string.nc_start_time), subtitle ?: stringResource(R.string.nc_manual), onClick = callbacks.onLobbyTimer)
    }
}

@Composable
fun GuestAccessSection(state: ConversationInfoUiState, callbacks: ConversationInfoScreenCallbacks) {
    SectionHeader(stringResource(R.string.nc_guest_access))
    // Guest access is read from the conversation type: it is on exactly when the conversation is
    // public.
    SettingsRow(stringResource(R.string.nc_guest_access_allow), checked = state.isPublic) { callbacks.onAllowGuests(!state.isPublic) }
    if (state.isPublic) {
        // The password row appears only for public conversations. Its switch mirrors hasPassword,
        // but any click opens the password dialog rather than toggling.
        SettingsRow(stringResource(R.string.nc_password), checked = state.conversation.hasPassword, onClick = callbacks.onPassword)
    }
}

@Composable
fun SharedItemsSection(state: ConversationInfoUiState, callbacks: ConversationInfoScreenCallbacks) {
    SectionHeader(stringResource(R.string.nc_shared_items))
    SettingsRow(stringResource(R.string.nc_shared_items_description), onClick = callbacks.onSharedItems)
}

@Composable
fun RecordingConsentSection(state: ConversationInfoUiState, callbacks: ConversationInfoScreenCallbacks) {
    // Any non-zero recordingConsentRequired value shows as required, and the click passes the
    // inverse boolean.
    val required = state.conversation.recordingConsentRequired != 0
    SettingsRow(stringResource(R.string.recording_consent_for_conversation_description), checked = required) { callbacks.onRecordingConsent(!required) }
}

@Composable
fun ConversationSettingsSection(state: ConversationInfoUiState, callbacks: ConversationInfoScreenCallbacks) {
    SectionHeader(stringResource(R.string.nc_conversation_settings))
    // indexOf maps the stored seconds to the label index: 86400 gives 3, while a value not in
    // MESSAGE_EXPIRATIONS gives -1 and the row shows no subtitle. Picking index 1 sends 3600.
    val selected = MESSAGE_EXPIRATIONS.indexOf(state.conversation.messageExpiration)
    ChoiceRow(stringResource(R.string.nc_expire_messages), stringArrayResource(R.array.nc_message_expirations), selected) {
        callbacks.onMessageExpiration(MESSAGE_EXPIRATIONS[it])
    }
}

@Composable
fun LockConversationRow(state: ConversationInfoUiState, callbacks: ConversationInfoScreenCallbacks) {
    // Only CONVERSATION_READ_ONLY counts as locked, and the click asks for the opposite.
    val locked = state.conversation.conversationReadOnlyState == ConversationEnums.ConversationReadOnlyState.CONVERSATION_READ_ONLY
    SettingsRow(stringResource(R.string.nc_lock_conversation), iconResId = R.drawable.ic_room_service_black_24dp, checked = locked) { callbacks.onLock(!locked) }
}

@Composable
fun ParticipantsSectionHeader(state: ConversationInfoUiState, callbacks: ConversationInfoScreenCallbacks) {
    // The count is of the participants currently loaded into the state.
    SectionHeader(stringResource(R.string.nc_participants_count, state.participants.size))
    // Adding participants and bans are offered only to moderators.
    if (state.canModerate) {
        SettingsRow(stringResource(R.string.nc_add_participants), onClick = callbacks.onAddParticipants)
        SettingsRow(stringResource(R.string.nc_bans), onClick = callbacks.onBans)
    }
}

@Composable
fun DangerZoneSection(state: ConversationInfoUiState, callbacks: ConversationInfoScreenCallbacks) {
    val error = MaterialTheme.colorScheme.error
    SectionHeader(stringResource(R.string.nc_danger_zone))
    // Leave and delete follow the server's per-conversation flags, while clearing history follows
    // canModerate. Clear and delete are drawn in the error color, and leave keeps the default
    // colors.
    if (state.conversation.canLeaveConversation) {
        ClickableIconRow(stringResource(R.string.conversation_op_leave), R.drawable.ic_arrow_back_black_24dp, onClick = callbacks.onLeave)
    }
    if (state.canModerate) {
        ClickableIconRow(stringResource(R.string.nc_clear_history), R.drawable.ic_delete_black_24dp, error, error, callbacks.onClearHistory)
    }
    if (state.conversation.canDeleteConversation) {
        ClickableIconRow(stringResource(R.string.conversation_op_delete), R.drawable.ic_delete_black_24dp, error, error, callbacks.onDelete)
    }
}

/**
 * Sample state for previews: a group conversation with a description, one owner participant and an
 * upcoming event whose start is the current time converted from milliseconds to seconds.
 */
fun previewState() = ConversationInfoUiState(
    conversation = previewConversation().apply {
        // The group type is what makes ConversationInfoScreen draw the participants section.
        type = ConversationEnums.ConversationType.ROOM_GROUP_CALL
        description = "A sample conversation"
    },
    participants = listOf(previewParticipant("Alice Johnson", com.norsalor.talk.models.json.participants.ParticipantDto.ParticipantType.OWNER, ParticipantRole.OWNER)),
    upcomingEvent = UpcomingEventsDataDto("Team meeting", System.currentTimeMillis() / 1000)
)

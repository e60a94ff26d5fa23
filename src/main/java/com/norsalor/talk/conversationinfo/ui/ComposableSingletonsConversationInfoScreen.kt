/*
 * Holds fixed composable lambdas as properties of one singleton object, so each piece of content
 * is created once and the same instance can be handed to any slot that takes a composable lambda.
 * The top bar pieces (title, back icon, edit icon) read localized strings each time they compose.
 * The remaining lambdas supply sample rows and one preview for each section of the conversation
 * info screen. Each preview calls previewState() and, where a section needs handlers, builds
 * ConversationInfoScreenCallbacks() with no arguments, anew on every composition. No state is
 * shared between the lambdas, and no call order is required.
 */
package com.norsalor.talk.conversationinfo.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.norsalor.talk.R

// Shared composable lambdas used by the conversation info screen and its previews
object ComposableSingletonsConversationInfoScreen {
    /**
     * The title is limited to one line and ends in an ellipsis, so a long translated string is cut
     * short instead of wrapping.
     */
    val menuTitle: @Composable (() -> Unit) = { Text(
            text = stringResource(R.string.nc_conversation_menu_conversation_info),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        ) }
    /**
     * The auto-mirrored arrow flips in right-to-left layouts. The content description gives screen
     * readers a label for the icon.
     */
    val backIcon: @Composable (() -> Unit) = { Icon(
            imageVector = Icons.AutoMirrored.Outlined.ArrowBack,
            contentDescription = stringResource(R.string.back_button)
        ) }
    val editIcon: @Composable (() -> Unit) = { Icon(
            painter = painterResource(R.drawable.ic_pencil_grey600_24dp),
            contentDescription = stringResource(R.string.edit)
        ) }
    /**
     * This header text is a hard-coded literal, unlike the string resources used by the top bar
     * lambdas above.
     */
    val notificationSettingsHeader: @Composable (() -> Unit) = { SectionHeader("Notification Settings") }
    /**
     * The five rows cover the parameter combinations in turn: no extras, a subtitle, checked true,
     * checked false, and an icon with checked true. Every onClick is empty, so tapping a row
     * changes nothing.
     */
    val settingsRows: @Composable (() -> Unit) = {
        SettingsRow(text = "Plain setting", onClick = {})
        SettingsRow(text = "With subtitle", subtitle = "Some detail text", onClick = {})
        SettingsRow(text = "Toggle on", checked = true, onClick = {})
        SettingsRow(text = "Toggle off", checked = false, onClick = {})
        SettingsRow(text = "With icon and toggle", iconResId = R.drawable.ic_room_service_black_24dp, checked = true, onClick = {})
    }
    /**
     * The delete row reads the error colour of the current MaterialTheme for both its tint and its
     * text while it composes, so it follows theme changes.
     */
    val shareAndDeleteRows: @Composable (() -> Unit) = {
        ClickableIconRow(
            text = "Share conversation",
            iconResId = R.drawable.ic_share_variant,
            onClick = {}
        )
        ClickableIconRow(
            text = "Delete conversation",
            iconResId = R.drawable.ic_delete_black_24dp,
            tint = MaterialTheme.colorScheme.error,
            textColor = MaterialTheme.colorScheme.error,
            onClick = {}
        )
    }

    /**
     * previewState() runs again on every composition of this lambda, so no instance is kept
     * between frames or shared with the other previews.
     */
    val previewHeader: @Composable (() -> Unit) = { ConversationInfoHeader(state = previewState()) }

    val previewUpcomingEvent: @Composable (() -> Unit) = { UpcomingEventCard(state = previewState()) }

    val previewDescription: @Composable (() -> Unit) = { ConversationDescriptionSection(description = "This is a sample conversation description.") }

    /**
     * The callbacks object is built with no arguments, so whatever defaults it declares are what
     * the section receives.
     */
    val previewNotificationSettings: @Composable (() -> Unit) = { NotificationSettingsSection(state = previewState(), callbacks = ConversationInfoScreenCallbacks()) }

    val previewWebinarSettings: @Composable (() -> Unit) = { WebinarSettingsSection(state = previewState(), callbacks = ConversationInfoScreenCallbacks()) }

    val previewGuestAccess: @Composable (() -> Unit) = { GuestAccessSection(state = previewState(), callbacks = ConversationInfoScreenCallbacks()) }

    val previewSharedItems: @Composable (() -> Unit) = { SharedItemsSection(state = previewState(), callbacks = ConversationInfoScreenCallbacks()) }

    val previewRecordingConsent: @Composable (() -> Unit) = { RecordingConsentSection(state = previewState(), callbacks = ConversationInfoScreenCallbacks()) }

    val previewConversationSettings: @Composable (() -> Unit) = { ConversationSettingsSection(state = previewState(), callbacks = ConversationInfoScreenCallbacks()) }

    val previewLockConversationRow: @Composable (() -> Unit) = { LockConversationRow(state = previewState(), callbacks = ConversationInfoScreenCallbacks()) }

    val previewParticipantsHeader: @Composable (() -> Unit) = { ParticipantsSectionHeader(state = previewState(), callbacks = ConversationInfoScreenCallbacks()) }

    val previewDangerZone: @Composable (() -> Unit) = { DangerZoneSection(state = previewState(), callbacks = ConversationInfoScreenCallbacks()) }
}

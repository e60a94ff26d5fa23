/*
 * Keeps each dialog button label as a composable lambda with a RowScope receiver, which is the
 * type button content slots take. Each label shows one localized string. lobbyCancelText and
 * lobbyCancelText2 have identical content. The preview shows the dialog with a timestamp of 0L and
 * empty handlers, so actions in it have no effect.
 */
package com.norsalor.talk.conversationinfo.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.norsalor.talk.R

// Shared button labels and preview content of the lobby timer picker dialog
object ComposableSingletonsLobbyTimerPickerDialog {
    val lobbyOkText: @Composable (RowScope.() -> Unit) = {
        Text(stringResource(R.string.nc_ok))
    }
    val lobbyDeleteText: @Composable (RowScope.() -> Unit) = {
        Text(stringResource(R.string.nc_delete))
    }
    val lobbyCancelText: @Composable (RowScope.() -> Unit) = {
        Text(stringResource(R.string.nc_cancel))
    }
    val lobbySetText: @Composable (RowScope.() -> Unit) = {
        Text(stringResource(R.string.nc_common_set))
    }
    val lobbyCancelText2: @Composable (RowScope.() -> Unit) = {
        Text(stringResource(R.string.nc_cancel))
    }
    val lobbyTimerPickerPreview: @Composable (() -> Unit) = {
        LobbyTimerPickerDialog(
            currentTimestamp = 0L,
            onTimestampChanged = {},
            onDismiss = {},
            onRemove = {}
        )
    }
}

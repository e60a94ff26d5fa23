/*
 * Shows a two-step picker for when a conversation's lobby opens. The date step comes first. Its OK
 * flips pickTime, so the same composable then shows a time step, while Delete and Cancel go to
 * onRemove and onDismiss. The date and time states are remembered, so the chosen date survives the
 * switch between steps. Set joins the picked calendar day with the picked hour and minute in the
 * device's time zone and passes the result, in seconds since the epoch, to onTimestampChanged.
 */
package com.norsalor.talk.conversationinfo.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import java.util.Calendar
import java.util.TimeZone

/**
 * Picks the lobby's start: a date (OK goes on, Delete removes the timer), then a time; Set gives the
 * chosen local date and time in seconds. [currentTimestamp] (seconds, 0 for none) is where it starts.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LobbyTimerPickerDialog(currentTimestamp: Long, onTimestampChanged: (Long) -> Unit, onDismiss: () -> Unit, onRemove: () -> Unit) {
    // This is remembered once. With a timestamp of 0 or below it holds the current moment;
    // otherwise it holds the stored seconds times 1000.
    val start = remember { Calendar.getInstance().apply { if (currentTimestamp > 0) timeInMillis = currentTimestamp * MILLIS } }
    // The date picker works with UTC midnight of a day, so the local year, month and day are
    // copied into a cleared UTC calendar. At 23:30 local time in a UTC−5 zone, the instant already
    // falls on the next UTC day; copying the fields keeps the local day.
    val utcDay = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        clear()
        set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH))
    }
    val dateState = rememberDatePickerState(initialSelectedDateMillis = utcDay.timeInMillis)
    val timeState = rememberTimePickerState(start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE))
    var pickTime by remember { mutableStateOf(false) }
    if (!pickTime) {
        DatePickerDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton({ pickTime = true }, content = ComposableSingletonsLobbyTimerPickerDialog.lobbyOkText) },
            dismissButton = {
                Row {
                    TextButton(onRemove, content = ComposableSingletonsLobbyTimerPickerDialog.lobbyDeleteText)
                    TextButton(onDismiss, content = ComposableSingletonsLobbyTimerPickerDialog.lobbyCancelText)
                }
            }
        ) { DatePicker(dateState) }
    } else {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(
                    {
                        // Reading the picker's millis in UTC gives back the chosen day. With
                        // nothing selected, the start day is used.
                        val day = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = dateState.selectedDateMillis ?: utcDay.timeInMillis }
                        // clear() zeroes seconds and milliseconds, so dividing by 1000 loses
                        // nothing: a pick of 14:05 yields exactly that minute in local time.
                        val chosen = Calendar.getInstance().apply {
                            clear()
                            set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), timeState.hour, timeState.minute)
                        }
                        onTimestampChanged(chosen.timeInMillis / MILLIS)
                    },
                    content = ComposableSingletonsLobbyTimerPickerDialog.lobbySetText
                )
            },
            dismissButton = { TextButton(onDismiss, content = ComposableSingletonsLobbyTimerPickerDialog.lobbyCancelText2) },
            text = { TimePicker(timeState) }
        )
    }
}

private const val MILLIS = 1000L

/*
 * Reacts to the result of rescheduling a scheduled message: success triggers the caller's reload,
 * and an error is logged and surfaced as a generic snackbar. Because showSnackbar suspends until
 * the snackbar is dismissed, callers must run this in a coroutine.
 */
package com.norsalor.talk.chat

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import com.norsalor.talk.chat.viewmodels.ScheduledMessagesViewModel

suspend fun handleRescheduleResult(
    onLoadScheduledMessages: () -> Unit,
    activity: ScheduledMessagesActivity,
    snackBarHostState: SnackbarHostState,
    genericErrorText: String,
    rescheduleState: State<ScheduledMessagesViewModel.ScheduledMessageActionState>
) {
    when (rescheduleState.value) {
        is ScheduledMessagesViewModel.ScheduledMessageActionSuccessState -> onLoadScheduledMessages()

        is ScheduledMessagesViewModel.ScheduledMessageErrorState -> {
            activity.logger.e(ScheduledMessagesActivity.TAG, "Failed to reschedule scheduled message")
            snackBarHostState.showSnackbar(genericErrorText)
        }

        else -> Unit
    }
}

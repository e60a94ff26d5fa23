/*
 * Reacts to the result of deleting a scheduled message: success hands control back to the caller
 * to reload the list, an error is logged and shown as a generic snackbar, and any other state is
 * ignored.
 */
package com.norsalor.talk.chat

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import com.norsalor.talk.chat.viewmodels.ScheduledMessagesViewModel

suspend fun handleDeleteResult(
    onLoadScheduledMessages: () -> Unit,
    activity: ScheduledMessagesActivity,
    snackBarHostState: SnackbarHostState,
    genericErrorText: String,
    deleteState: State<ScheduledMessagesViewModel.ScheduledMessageActionState>
) {
    when (deleteState.value) {
        is ScheduledMessagesViewModel.ScheduledMessageActionSuccessState -> onLoadScheduledMessages()

        is ScheduledMessagesViewModel.ScheduledMessageErrorState -> {
            activity.logger.e(ScheduledMessagesActivity.TAG, "Failed to delete scheduled message")
            snackBarHostState.showSnackbar(genericErrorText)
        }

        else -> Unit
    }
}

/*
 * Reacts to the result of editing a scheduled message by reading the edit state once per call. On
 * success it clears the three edit-mode holders that the caller shares with the editor and then
 * requests a reload. On error it logs and shows a generic snackbar. Any other state changes
 * nothing.
 */
package com.norsalor.talk.chat

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import com.norsalor.talk.chat.data.model.ChatMessage
import com.norsalor.talk.chat.viewmodels.ScheduledMessagesViewModel

suspend fun handleEditResult(
    onLoadScheduledMessages: () -> Unit,
    activity: ScheduledMessagesActivity,
    snackBarHostState: SnackbarHostState,
    genericErrorText: String,
    editState: State<ScheduledMessagesViewModel.ScheduledMessageActionState>,
    editingMessage: MutableState<ChatMessage?>,
    originalEditText: MutableState<String>,
    editValue: MutableState<TextFieldValue>
) {
    when (editState.value) {
        is ScheduledMessagesViewModel.ScheduledMessageActionSuccessState -> {
            // Leave edit mode before reloading the list
            editingMessage.value = null
            originalEditText.value = ""
            editValue.value = TextFieldValue("")
            onLoadScheduledMessages()
        }

        is ScheduledMessagesViewModel.ScheduledMessageErrorState -> {
            activity.logger.e(ScheduledMessagesActivity.TAG, "Failed to edit scheduled message")
            // The edit fields are left untouched on error, so the user's text stays in place for
            // another try.
            snackBarHostState.showSnackbar(genericErrorText)
        }

        else -> Unit
    }
}

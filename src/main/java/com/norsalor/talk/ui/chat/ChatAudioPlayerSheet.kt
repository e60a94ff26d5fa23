/*
 * Shows the full player as a bottom sheet: one LazyColumn holds a heading, the queue and the
 * controls, so they scroll together. The current queue entry is bold, and shuffle and repeat
 * appear as text buttons whose labels follow the state. As in the mini player, every control only
 * forwards to ChatAudioPlayerCallbacks.
 */
package com.norsalor.talk.ui.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.norsalor.talk.R
import com.norsalor.talk.chat.audio.ChatAudioPlaybackState
import com.norsalor.talk.chat.audio.ChatAudioRepeatMode

/** The full player: the controls, the queue (an item plays on click) and the way to the message. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatAudioPlayerSheet(state: ChatAudioPlaybackState, callbacks: ChatAudioPlayerCallbacks, onDismiss: () -> Unit) {
    // Opened whole, so the controls and "show message" below the queue are on the screen.
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
        LazyColumn {
            // The first item is the heading from queueHeaderItem.
            item(content = ComposableSingletonsChatAudioPlayerSheetKt.queueHeaderItem)
            // Bold compares the item's own index field with state.currentIndex, not its position
            // in the list.
            items(state.queue, contentType = ChatAudioPlayerSheetQueueItemsDefault) {
                Text(
                    it.title,
                    fontWeight = if (it.index == state.currentIndex) FontWeight.Bold else null,
                    modifier = Modifier.fillMaxWidth().clickable(onClick = ChatAudioQueueItemClick(callbacks, it)).padding(16.dp)
                )
            }
            // The controls come after the queue, so a long queue pushes them down until the list
            // is scrolled.
            item {
                // FlowRow wraps the buttons onto further lines when the sheet is too narrow for
                // one row.
                FlowRow(itemVerticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = callbacks.onPrevious, content = ComposableSingletonsChatAudioPlayerSheetKt.previousIcon)
                    PlayPauseButton(state, callbacks)
                    IconButton(onClick = callbacks.onNext, content = ComposableSingletonsChatAudioPlayerSheetKt.nextIcon)
                    SpeedButton(state, callbacks)
                    // The label shows whether shuffle is on; the toggle itself is left to
                    // onShuffleClick.
                    TextButton(onClick = callbacks.onShuffleClick) {
                        Text(stringResource(if (state.shuffleEnabled) R.string.nc_audio_shuffle_on else R.string.nc_audio_shuffle_off))
                    }
                    TextButton(onClick = callbacks.onRepeatClick) {
                        Text(
                            stringResource(
                                when (state.repeatMode) {
                                    // The when must cover every ChatAudioRepeatMode, so a new mode
                                    // needs its own label here to compile.
                                    ChatAudioRepeatMode.OFF -> R.string.nc_audio_repeat_off
                                    ChatAudioRepeatMode.ALL -> R.string.nc_audio_repeat_all
                                    ChatAudioRepeatMode.ONE -> R.string.nc_audio_repeat_one
                                }
                            )
                        )
                    }
                }
                // Sits under the controls and calls onOpenMessage.
                TextButton(onClick = callbacks.onOpenMessage, content = ComposableSingletonsChatAudioPlayerSheetKt.showMessageButtonContent)
            }
        }
    }
}

/**
 * Heading text for the queue, in titleMedium with 16dp padding on every side.
 */
@Composable
fun ChatAudioQueueHeader() {
    Text(
        stringResource(R.string.nc_audio_player_queue),
        style = MaterialTheme.typography.titleMedium,
        modifier = Modifier.padding(16.dp)
    )
}

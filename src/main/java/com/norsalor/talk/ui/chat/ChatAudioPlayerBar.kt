/*
 * Draws the mini player and the play/pause and speed buttons it shares with the full player sheet.
 * Every control only forwards to ChatAudioPlayerCallbacks, and what is shown comes solely from
 * ChatAudioPlaybackState.
 */
package com.norsalor.talk.ui.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norsalor.talk.R
import com.norsalor.talk.chat.audio.ChatAudioPlaybackState

/** The mini player over the chat or the conversation list while something is loaded. */
@Composable
fun ChatAudioPlayerBar(
    state: ChatAudioPlaybackState,
    callbacks: ChatAudioPlayerCallbacks,
    onOpenFullPlayer: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(modifier = modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.secondaryContainer) {
        Column(modifier = Modifier.padding(horizontal = 8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                PlayPauseButton(state, callbacks)
                // Without a current item the title is empty; tapping it opens the full player.
                Text(
                    state.current?.title.orEmpty(),
                    modifier = Modifier.weight(1f).clickable(onClick = onOpenFullPlayer),
                    maxLines = 1
                )
                // Uses the same previousIcon and nextIcon content as the sheet.
                IconButton(onClick = callbacks.onPrevious, content = ComposableSingletonsChatAudioPlayerSheetKt.previousIcon)
                IconButton(onClick = callbacks.onNext, content = ComposableSingletonsChatAudioPlayerSheetKt.nextIcon)
                SpeedButton(state, callbacks)
                // Close calls onStopRequested.
                IconButton(onClick = callbacks.onStopRequested, content = ComposableSingletonsChatAudioPlayerBarKt.closeIcon)
            }
            // Each drag step calls onSeekRequested, not only the release, and the float value is
            // truncated to whole milliseconds; a duration below 1, such as 0, becomes 1 so the
            // range is never 0..0.
            Slider(
                value = state.positionMs.toFloat(),
                onValueChange = { callbacks.onSeekRequested(it.toLong()) },
                valueRange = 0f..state.durationMs.coerceAtLeast(1).toFloat()
            )
        }
    }
}

/**
 * Icon and accessibility label both follow isPlaying, so a playing item offers pause.
 */
@Composable
internal fun PlayPauseButton(state: ChatAudioPlaybackState, callbacks: ChatAudioPlayerCallbacks) {
    IconButton(onClick = callbacks.onTogglePlayback) {
        Icon(
            if (state.isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow,
            contentDescription = stringResource(if (state.isPlaying) R.string.nc_audio_pause else R.string.nc_audio_play)
        )
    }
}

@Composable
internal fun SpeedButton(state: ChatAudioPlaybackState, callbacks: ChatAudioPlayerCallbacks) {
    // The label is state.speed's string form with x appended; no formatting is applied.
    TextButton(onClick = callbacks.onSpeedClick) { Text("${state.speed}x") }
}

/*
 * Shows a compact player bar whenever a track is loaded and, on request, a full player sheet, and
 * builds the callback set that turns those controls into ChatAudioPlayer calls. The host decides
 * visibility from state.currentKey alone, keeping only the sheet's open/closed flag as its own
 * state. Each callback reads player.state.value when it is invoked, so it acts on whatever track
 * is current at click time rather than the one current when the callbacks were built.
 */
package com.norsalor.talk.ui.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier

import com.norsalor.talk.chat.audio.ChatAudioKey
import com.norsalor.talk.chat.audio.ChatAudioKind
import com.norsalor.talk.chat.audio.ChatAudioPlaybackState
import com.norsalor.talk.chat.audio.ChatAudioPlayer
import com.norsalor.talk.chat.audio.ChatAudioSpeeds
import com.norsalor.talk.ui.PlaybackSpeed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun ChatAudioPlayerHost(
    state: ChatAudioPlaybackState,
    callbacks: ChatAudioPlayerCallbacks,
    modifier: Modifier = Modifier
) {
    // Saveable, so an open sheet stays open across configuration changes.
    var isFullPlayerOpen by rememberSaveable { mutableStateOf(false) }
    val hasCurrent = state.currentKey != null

    // Close the full player once nothing is loaded anymore
    LaunchedEffect(hasCurrent) {
        // Keyed on hasCurrent, this resets the flag when playback ends, so a track loaded later
        // shows only the bar instead of reopening the sheet.
        if (!hasCurrent) {
            isFullPlayerOpen = false
        }
    }

    if (hasCurrent) {
        ChatAudioPlayerBar(
            state = state,
            callbacks = callbacks,
            onOpenFullPlayer = { isFullPlayerOpen = true },
            modifier = modifier
        )
    }

    // Checking hasCurrent here also covers the frame before the effect above has run.
    if (hasCurrent && isFullPlayerOpen) {
        ChatAudioPlayerSheet(
            state = state,
            callbacks = callbacks,
            onDismiss = { isFullPlayerOpen = false }
        )
    }
}

internal fun chatAudioPlayerCallbacks(
    player: ChatAudioPlayer,
    speeds: ChatAudioSpeeds,
    scope: CoroutineScope,
    onOpenMessage: (ChatAudioKey, Long) -> Unit,
    onSpeedChanged: (ChatAudioKey, ChatAudioKind, PlaybackSpeed) -> Unit = { _, _, _ -> }
): ChatAudioPlayerCallbacks = ChatAudioPlayerCallbacks(
    onTogglePlayback = { player.togglePlayback() },
    onSeekRequested = { position ->
        val key = player.state.value.currentKey
        if (key != null) {
            // A seek with no loaded track is dropped.
            player.seekTo(key, position)
        }
    },
    onPrevious = { player.skipToPrevious() },
    onNext = { player.skipToNext() },
    onSpeedClick = {
        val state = player.state.value
        val key = state.currentKey
        val kind = state.kind
        if (key != null && kind != null) {
            // Converts the player's current speed back to a PlaybackSpeed and advances it to the
            // next one in its cycle.
            val next = state.speed.speedOf().next()
            player.setSpeed(
                userId = key.internalUserId,
                kind = kind,
                speed = next.value
            )
            onSpeedChanged(key, kind, next)
            // The player and listener are updated first; saving runs on the IO dispatcher without
            // being awaited, so the click is not blocked by storage.
            scope.launch(Dispatchers.IO) {
                speeds.save(key, kind, next)
            }
        }
    },
    onShuffleClick = {
        val state = player.state.value
        player.setPlaybackModes(!state.shuffleEnabled, state.repeatMode)
    },
    onRepeatClick = {
        val state = player.state.value
        player.setPlaybackModes(state.shuffleEnabled, state.repeatMode.next())
    },
    onQueueItemClick = { index -> player.playQueueItem(index) },
    onOpenMessage = {
        val state = player.state.value
        val key = state.currentKey
        if (key != null) {
            onOpenMessage(key, state.currentThreadId)
        }
    },
    onStopRequested = { player.stop() }
)

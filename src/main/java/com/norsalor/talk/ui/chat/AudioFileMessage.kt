/*
 * Renders audio bubbles in the chat and connects them to the shared audio player supplied through
 * LocalChatAudioBubbles. A bubble compares its own key with the player's current key: the current
 * one shows the live play state and position, any other shows its stored waveform and saved
 * position and starts playback on tap. Without a provider the bubble shows only its button and
 * file name, and taps do nothing.
 */
package com.norsalor.talk.ui.chat

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norsalor.talk.R
import com.norsalor.talk.chat.audio.ChatAudioKey
import com.norsalor.talk.chat.audio.ChatAudioStore
import com.norsalor.talk.chat.ui.model.ChatMessageUi
import com.norsalor.talk.chat.ui.model.MessageTypeContent

/** How the audio bubbles of a chat reach the app's player: the message's key, and playing it with its queue. */
class ChatAudioBubbles(val store: ChatAudioStore, val keyOf: (ChatMessageUi) -> ChatAudioKey, val play: (ChatMessageUi) -> Unit)

/**
 * Null unless a screen provides ChatAudioBubbles.
 */
val LocalChatAudioBubbles = staticCompositionLocalOf<ChatAudioBubbles?> { null }

/** A voice message or audio file: play/pause, its name, and its waveform and position once it was played. */
@Composable
fun AudioFileMessage(file: MessageTypeContent.AudioFile, message: ChatMessageUi) {
    val bubbles = LocalChatAudioBubbles.current
    MessageScaffold(message = message) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            val player = bubbles?.store?.player
            val key = bubbles?.keyOf?.invoke(message)
            val state = player?.state?.collectAsState()?.value
            // Both keys must match and be non-null, so no bubble counts as current without a
            // provider.
            val isCurrent = key != null && state?.currentKey == key
            IconButton(onClick = { if (isCurrent) player?.togglePlayback() else bubbles?.play?.invoke(message) }) {
                Icon(
                    if (isCurrent && state?.isPlaying == true) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                    contentDescription = stringResource(if (isCurrent && state?.isPlaying == true) R.string.nc_audio_pause else R.string.nc_audio_play)
                )
            }
            Column {
                Text(file.fileName)
                // Keyed on isPlaying too, so stored metadata is re-read when playback starts or
                // stops, not on every position update; key is non-null only when bubbles is.
                val metadata = remember(key, state?.isPlaying) { key?.let { bubbles.store.read(it) } }
                metadata?.waveform?.let { Waveform(it) }
                val position = if (isCurrent) state?.positionMs else metadata?.persistablePosition
                position?.let { Text(formatPosition(it), style = MaterialTheme.typography.labelSmall) }
            }
        }
    }
}

@Composable
private fun Waveform(levels: List<Float>) {
    val color = MaterialTheme.colorScheme.primary
    Canvas(modifier = Modifier.width(150.dp).height(24.dp).testTag("waveform")) {
        // Each level gets an equal slot with the bar centred in it: 50 levels over 150dp give a
        // step of 3dp, bar 0 at x 1.5dp and a stroke of 1.5dp.
        val step = size.width / levels.size
        levels.forEachIndexed { i, level ->
            val x = i * step + step / 2
            // Clamping keeps silent levels visible; at 24dp height, level 0.5 draws from 6dp to
            // 18dp.
            val half = size.height * level.coerceIn(0.05f, 1f) / 2
            drawLine(color, Offset(x, size.height / 2 - half), Offset(x, size.height / 2 + half), strokeWidth = step / 2)
        }
    }
}

/**
 * Minutes are not wrapped into hours: 125000 ms gives 2:05, and 3725000 ms gives 62:05.
 */
private fun formatPosition(ms: Long) = "%d:%02d".format(ms / 60_000, ms / 1000 % 60)

package com.norsalor.talk.ui.chat

import com.norsalor.talk.ui.PlaybackSpeed
import kotlin.math.abs

/** What the audio player bar and sheet do on each control. */
data class ChatAudioPlayerCallbacks(
    val onTogglePlayback: () -> Unit,
    val onSeekRequested: (Long) -> Unit,
    val onPrevious: () -> Unit,
    val onNext: () -> Unit,
    val onSpeedClick: () -> Unit,
    val onShuffleClick: () -> Unit,
    val onRepeatClick: () -> Unit,
    val onQueueItemClick: (Int) -> Unit,
    val onOpenMessage: () -> Unit,
    val onStopRequested: () -> Unit
)

/** The playback speed nearest to this value. */
internal fun Float.speedOf(): PlaybackSpeed = PlaybackSpeed.entries.minBy { abs(it.value - this) }

/*
 * Plays a queue of chat audio items one at a time and publishes its progress as a state flow.
 * Picking an item releases the previous MediaPlayer and publishes the new selection. A coroutine
 * then waits for a source, fetches the file and waveform, and starts a fresh player, polling its
 * position until that player is replaced. The completion listener chooses the next index from the
 * repeat and shuffle modes. Duration, position and waveform go to the store on start, pause,
 * completion and stop, so a message resumes where it was left.
 */
package com.norsalor.talk.chat.audio

import android.media.MediaPlayer
import android.util.Log
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private const val TAG = "ChatAudioPlayer"
/**
 * Position reaches the state at most this often, so positionMs can trail playback by up to 250 ms.
 */
private const val PROGRESS_INTERVAL_MS = 250L

/**
 * Plays a queue of chat audio messages with Android's media player, one at a time. The files come
 * from the [source] that VoiceMessageMediaService attaches; what was played is kept in [store].
 */
class ChatAudioPlayer(private val store: ChatAudioStore) {
    private val mutableState = MutableStateFlow(ChatAudioPlaybackState())
    val state: StateFlow<ChatAudioPlaybackState> = mutableState

    /** Gives the local file of an item, and its waveform. */
    val source = MutableStateFlow<ChatAudioSource?>(null)

    /**
     * Runs on the main thread, where the state updates, the progress loop and the player callbacks
     * all happen; the supervisor job keeps one failed load from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Speed per account and kind; playQueueItem reads it for every new item and falls back to 1.
     */
    private val speeds = mutableMapOf<Pair<Long, ChatAudioKind>, Float>()
    private var mediaPlayer: MediaPlayer? = null
    private var loading: Job? = null
    private var waveform: List<Float>? = null

    /** Plays [queue] from [index]. */
    fun play(queue: List<ChatAudioQueueItem>, index: Int) {
        mutableState.update { it.copy(queue = queue) }
        playQueueItem(index)
    }

    fun playQueueItem(index: Int) {
        // An index outside the queue is ignored and leaves the current playback running.
        val item = state.value.queue.getOrNull(index) ?: return
        // Releasing first cancels the previous load, so an older item cannot start after this one.
        release()
        mutableState.update {
            it.copy(
                currentKey = item.key, kind = item.kind, currentThreadId = item.threadId, currentIndex = index,
                speed = speeds[item.key.internalUserId to item.kind] ?: 1f, isPlaying = false, positionMs = 0, durationMs = 0
            )
        }
        // Suspends until a source is attached, so an item picked before one exists begins once it
        // appears; a failed fetch is logged and leaves the item selected but not playing.
        loading = scope.launch {
            val source = source.filterNotNull().first()
            val file = runCatching { source.file(item) }.getOrElse {
                Log.e(TAG, "Failed to load ${item.path}", it)
                return@launch
            }
            waveform = source.waveform(item, file)
            start(item, file, store.read(item.key)?.persistablePosition ?: 0)
        }
    }

    private suspend fun start(item: ChatAudioQueueItem, file: File, resumeAt: Long) {
        val player = MediaPlayer()
        mediaPlayer = player
        try {
            player.setDataSource(file.path)
            player.setOnCompletionListener { onCompletion(item) }
            player.prepare()
        } catch (e: Exception) {
            Log.e(TAG, "Failed to prepare ${item.path}", e)
            player.release()
            mediaPlayer = null
            return
        }
        // Resumes only strictly inside the file: a stored 5000 ms in a 12000 ms file seeks there,
        // while 0 or 12000 starts from the beginning.
        if (resumeAt in 1 until player.duration) player.seekTo(resumeAt.toInt())
        applySpeed()
        player.start()
        mutableState.update { it.copy(isPlaying = true, durationMs = player.duration.toLong(), positionMs = resumeAt) }
        // Records the start at once, so duration and waveform are cached even if playback is never
        // paused.
        remember(item.key)
        // Ends when release or a newer item replaces mediaPlayer; cancelling loading also stops it
        // at the delay.
        while (mediaPlayer == player) {
            if (player.isPlaying) mutableState.update { it.copy(positionMs = player.currentPosition.toLong()) }
            delay(PROGRESS_INTERVAL_MS)
        }
    }

    private fun onCompletion(item: ChatAudioQueueItem) {
        // The position is reset before remembering, so a finished message is stored at 0 and plays
        // from its start next time.
        mutableState.update { it.copy(positionMs = 0, isPlaying = false) }
        remember(item.key)
        val state = state.value
        // Repeat ONE wins over shuffle, and shuffle picks any other index at random. Otherwise
        // playback moves to the next index, wrapping to 0 only under ALL. With 3 items at index 2
        // and OFF, next is -1, so playback stops.
        val next = when {
            state.repeatMode == ChatAudioRepeatMode.ONE -> state.currentIndex
            state.shuffleEnabled && state.queue.size > 1 -> (state.queue.indices - state.currentIndex).random()
            state.currentIndex + 1 < state.queue.size -> state.currentIndex + 1
            state.repeatMode == ChatAudioRepeatMode.ALL -> 0
            else -> -1
        }
        if (next < 0) stop() else playQueueItem(next)
    }

    fun togglePlayback() {
        // Does nothing while the item is still loading or failed to prepare.
        val player = mediaPlayer ?: return
        if (player.isPlaying) {
            player.pause()
            mutableState.update { it.copy(isPlaying = false, positionMs = player.currentPosition.toLong()) }
            state.value.currentKey?.let(::remember)
        } else {
            player.start()
            mutableState.update { it.copy(isPlaying = true) }
        }
    }

    fun seekTo(key: ChatAudioKey, position: Long) {
        // A seek aimed at any message other than the current one is ignored.
        if (key != state.value.currentKey) return
        mediaPlayer?.seekTo(position.toInt())
        mutableState.update { it.copy(positionMs = position) }
    }

    fun skipToPrevious() = playQueueItem((state.value.currentIndex - 1).coerceAtLeast(0))

    /**
     * On the last item without repeat ALL, this does nothing.
     */
    fun skipToNext() {
        val state = state.value
        if (state.currentIndex + 1 < state.queue.size) {
            playQueueItem(state.currentIndex + 1)
        } else if (state.repeatMode == ChatAudioRepeatMode.ALL) {
            playQueueItem(0)
        }
    }

    /** Sets the speed of [userId]'s [kind] of messages; the current one changes at once when it is of that kind. */
    fun setSpeed(userId: Long, kind: ChatAudioKind, speed: Float) {
        speeds[userId to kind] = speed
        if (state.value.currentKey?.internalUserId == userId && state.value.kind == kind) {
            mutableState.update { it.copy(speed = speed) }
            applySpeed()
        }
    }

    private fun applySpeed() {
        val player = mediaPlayer ?: return
        runCatching {
            val wasPlaying = player.isPlaying
            // Setting the params can start a paused player, so it is paused again to keep the
            // pause; failures here are swallowed.
            player.playbackParams = player.playbackParams.setSpeed(state.value.speed)
            if (!wasPlaying && player.isPlaying) player.pause()
        }
    }

    fun setPlaybackModes(shuffleEnabled: Boolean, repeatMode: ChatAudioRepeatMode) =
        mutableState.update { it.copy(shuffleEnabled = shuffleEnabled, repeatMode = repeatMode) }

    /** Stops and empties the queue. */
    fun stop() {
        // Remembers only when a player exists, not while an item is still loading.
        state.value.currentKey?.takeIf { mediaPlayer != null }?.let(::remember)
        release()
        // Keeps the speed, shuffle and repeat choices; everything else, including queue and
        // currentKey, returns to its default.
        mutableState.update {
            ChatAudioPlaybackState(speed = it.speed, shuffleEnabled = it.shuffleEnabled, repeatMode = it.repeatMode)
        }
    }

    /** Stores the current duration, position and waveform of [key] so that it resumes there next time. */
    private fun remember(key: ChatAudioKey) {
        val state = state.value
        store.write(key, ChatAudioMetadata(durationMs = state.durationMs, persistablePosition = state.positionMs, waveform = waveform))
    }

    private fun release() {
        // Cancelling the load first keeps it from attaching a new player after this release.
        loading?.cancel()
        mediaPlayer?.release()
        mediaPlayer = null
    }
}

/** Where the player gets the file of a queue item and its waveform. */
interface ChatAudioSource {
    suspend fun file(item: ChatAudioQueueItem): File

    suspend fun waveform(item: ChatAudioQueueItem, file: File): List<Float>
}

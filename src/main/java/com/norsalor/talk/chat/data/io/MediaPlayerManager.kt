/*
 * Wraps one MediaPlayer for previewing a recording: play prepares it lazily, pause and seekTo act
 * on it, and stop releases it.
 */
package com.norsalor.talk.chat.data.io

import android.media.MediaPlayer
import java.io.File
import java.io.IOException

/** Plays a recorded voice message before it is sent. */
class MediaPlayerManager {
    private var player: MediaPlayer? = null

    /**
     * These report false and 0 while no player exists.
     */
    val isPlaying get() = player?.isPlaying == true
    val positionMs get() = player?.currentPosition ?: 0
    val durationMs get() = player?.duration ?: 0

    /** Plays [file] from its start, or resumes it when it was paused. */
    fun play(file: File) {
        // An existing player is reused, so the file argument matters only on the first play after
        // stop.
        val player = player ?: MediaPlayer().apply {
            try {
                setDataSource(file.path)
                prepare()
            } catch (e: IOException) {
                // A file that cannot be read leaves no player and plays nothing.
                release()
                return
            }
        }.also { player = it }
        player.start()
    }

    fun pause() {
        player?.pause()
    }

    fun seekTo(positionMs: Int) {
        player?.seekTo(positionMs)
    }

    fun stop() {
        player?.release()
        player = null
    }
}

/*
 * Records microphone audio as AAC in an MPEG-4 file; start opens the recorder, and stop closes it
 * and either keeps or deletes the file.
 */
package com.norsalor.talk.chat.data.io

import android.media.MediaRecorder
import android.os.SystemClock
import java.io.File

private const val MIN_DURATION_MS = 1000L

/** Records a voice message from the microphone into a file. */
class MediaRecorderManager {
    private var recorder: MediaRecorder? = null
    private var file: File? = null
    /**
     * Elapsed-realtime reading taken at start, used to measure the recording's length.
     */
    var startedAt = 0L
        private set

    @Suppress("DEPRECATION")
    fun start(file: File) {
        // The file needs a parent directory, which is created along with the file.
        file.parentFile!!.mkdirs()
        file.createNewFile()
        recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(file.path)
            prepare()
            start()
        }
        this.file = file
        startedAt = SystemClock.elapsedRealtime()
    }

    /** Stops; gives the file when it is to be [kept] and lasted long enough to send, else deletes it. */
    fun stop(kept: Boolean): File? {
        val recorder = recorder ?: return null
        // Stopping throws when no audio was captured; the failure is ignored so the recorder is
        // still released.
        runCatching { recorder.stop() }
        recorder.release()
        this.recorder = null
        val file = file!!
        // An 800 ms recording is deleted and yields null, as is any recording stopped with kept
        // false.
        if (kept && SystemClock.elapsedRealtime() - startedAt >= MIN_DURATION_MS) return file
        file.delete()
        return null
    }
}

/*
 * Supplies the player's files through ChatAudioDataSources and their waveforms, preferring a
 * cached waveform over reading the file.
 */
package com.norsalor.talk.chat.audio

import android.content.Context
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val SAMPLES = 50

/** Gives the waveform of a message: the stored one, else one computed from its file. */
@Singleton
class VoiceMessageWaveformLoader @Inject constructor(
    private val context: Context,
    private val dataSources: ChatAudioDataSources,
    private val store: ChatAudioStore
) : ChatAudioSource {
    override suspend fun file(item: ChatAudioQueueItem): File = dataSources.file(item)

    /** The mean level of each of [SAMPLES] equal parts of the file's bytes, scaled to 0..1. */
    override suspend fun waveform(item: ChatAudioQueueItem, file: File): List<Float> =
        store.read(item.key)?.waveform ?: withContext(Dispatchers.IO) {
            val bytes = file.readBytes()
            // Splits the bytes into 50 parts of at least one byte each; with 10 bytes, parts 0 to
            // 4 all take byte 0 and parts 5 to 9 take byte 1.
            val levels = (0 until SAMPLES).map { part ->
                val from = part * bytes.size / SAMPLES
                val until = maxOf(from + 1, (part + 1) * bytes.size / SAMPLES).coerceAtMost(bytes.size)
                // Only an empty file reaches 0f; bytes are signed, so abs maps -128..127 to
                // 0..128.
                if (from >= bytes.size) 0f else (from until until).map { abs(bytes[it].toFloat()) }.average().toFloat()
            }
            // An all-zero result is divided by 1 instead of 0 and stays zeros.
            val max = levels.maxOrNull()?.takeIf { it > 0 } ?: 1f
            levels.map { it / max }
        }
}

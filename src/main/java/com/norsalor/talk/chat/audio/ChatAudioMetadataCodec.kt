package com.norsalor.talk.chat.audio

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException

/**
 * Serialize cached chat audio metadata.
 *
 * Format, big-endian:
 *
 * ```
 * +------------------+----------------------------------------+
 * | Offset           | Field                                   |
 * +------------------+----------------------------------------+
 * | 0                | version: Int  (VERSION = 1)             |
 * | 4                | durationMs: Long                        |
 * | 12               | persistablePosition: Long               |
 * | 20               | waveformSize: Int; 0 <= size <= 1024    |
 * +------------------+----------------------------------------+
 * | For each i in 0 until waveformSize                         |
 * | 24 + 4*i         | Float for waveform[i]                   |
 * +------------------+----------------------------------------+
 * ```
 *
 * Total record size is therefore `24 + (4 * waveformSize)` bytes,
 * bounded by `24 + (4 * 1024) = 4120` bytes. An empty waveform encodes to 24 bytes.
 *
 * - Every version mismatch, IO failure, or out-of-range waveform size is rejected by returning null.
 */
object ChatAudioMetadataCodec {

    private const val VERSION = 1

    private const val MAX_WAVEFORM_SIZE = 1024

    /**
     * Encodes [metadata]; waveforms longer than [MAX_WAVEFORM_SIZE] are truncated.
     */
    fun encode(metadata: ChatAudioMetadata): ByteArray {
        val output = ByteArrayOutputStream()
        DataOutputStream(output).use { stream ->
            val available = metadata.waveform ?: emptyList()
            // Truncating here keeps the written size within the range decode accepts, so every
            // encoded record decodes; for example, 1500 samples are stored as the first 1024 (4120
            // bytes).
            val persisted = available.take(MAX_WAVEFORM_SIZE)
            stream.writeInt(VERSION)
            stream.writeLong(metadata.durationMs)
            stream.writeLong(metadata.persistablePosition)
            stream.writeInt(persisted.size)
            persisted.forEach(stream::writeFloat)
        }
        // Read only after the use block has closed and flushed the data stream.
        return output.toByteArray()
    }

    /**
     * Decodes [bytes], returning null if they are not a valid record.
     */
    fun decode(bytes: ByteArray): ChatAudioMetadata? {
        return try {
            DataInputStream(ByteArrayInputStream(bytes)).use { stream ->
                val version = stream.readInt()
                require(version == VERSION)

                val durationMs = stream.readLong()

                val persistablePosition = stream.readLong()

                val waveformSize = stream.readInt()
                require(waveformSize >= 0)
                // Checked before the list is allocated, so a corrupt size cannot request a huge
                // capacity.
                require(waveformSize <= MAX_WAVEFORM_SIZE)

                val waveform = ArrayList<Float>(waveformSize)
                repeat(waveformSize) {
                    waveform += stream.readFloat()
                }
                // Both a null and an empty waveform encode as size 0, and both decode to null.
                // Bytes after the last float are ignored.
                return ChatAudioMetadata(
                    durationMs = durationMs,
                    persistablePosition = persistablePosition,
                    waveform = waveform.ifEmpty { null }
                )
            }
        } catch (_: IOException) {
            // A short input ends in EOFException, an IOException.
            null
        } catch (_: IllegalArgumentException) {
            // A failed require lands here.
            null
        }
    }
}

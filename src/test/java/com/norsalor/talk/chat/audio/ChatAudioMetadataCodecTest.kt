/*
 * Checks that ChatAudioMetadataCodec turns an audio message's duration, position and waveform into
 * bytes and back, capping the waveform at 1024 samples and giving null for records it rejects.
 */
package com.norsalor.talk.chat.audio

import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatAudioMetadataCodecTest {
    @Test
    fun roundTripKeepsAtMost1024Samples() {
        val waveform = List(1500) { it / 1500f }
        val bytes = ChatAudioMetadataCodec.encode(ChatAudioMetadata(90_000, 1_234, waveform))
        // 4120 bytes match the 24-byte header that record builds below plus four bytes for each of
        // the 1024 kept samples; the other 476 samples are dropped.
        assertEquals(4120, bytes.size)
        assertEquals(ChatAudioMetadata(90_000, 1_234, waveform.take(1024)), ChatAudioMetadataCodec.decode(bytes))
        // An empty waveform comes back as null.
        assertEquals(
            ChatAudioMetadata(5, 0, null),
            ChatAudioMetadataCodec.decode(ChatAudioMetadataCodec.encode(ChatAudioMetadata(5, 0, emptyList())))
        )
    }

    @Test
    fun rejectsBadRecords() {
        // A bare 24-byte header: the version, two longs and the sample count, with no sample bytes
        // after it.
        fun record(version: Int, size: Int) = ByteBuffer.allocate(24).putInt(version).putLong(1).putLong(0).putInt(size).array()
        // Rejected, in order: a version other than 1, a negative count, a count above 1024, a
        // count of 1 whose sample is missing, and a buffer shorter than the header.
        assertNull(ChatAudioMetadataCodec.decode(record(2, 0)))
        assertNull(ChatAudioMetadataCodec.decode(record(1, -1)))
        assertNull(ChatAudioMetadataCodec.decode(record(1, 1025)))
        assertNull(ChatAudioMetadataCodec.decode(record(1, 1)))
        assertNull(ChatAudioMetadataCodec.decode(ByteArray(10)))
    }
}

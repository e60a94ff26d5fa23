package org.maplibre.compose.map

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.delay

/** Frame clock that delivers a frame roughly every 16 ms. */
internal object AndroidPresentationFrameClock : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
        // The fixed delay caps delivery at about 62 frames per second; the time is read after
        // waking.
        delay(16L)
        return onFrame(System.nanoTime())
    }
}

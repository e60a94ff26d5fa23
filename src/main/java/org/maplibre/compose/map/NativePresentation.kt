/*
 * Coalesces render requests from any thread into due frames and renders them in one suspending
 * loop. Each pass checks whether a frame is pending, waits the pacer's remaining time for the
 * current maximum fps, consumes the request and renders. It then loops again while awaitWake
 * returns true.
 */
package org.maplibre.compose.map

import kotlin.time.TimeSource
import kotlinx.coroutines.delay

/**
 * The frames of a presented map: a render request marks a frame due, and the surface showing the map runs the frame
 * loop, which renders each due frame paced to the maximum frame rate. Requests may come from any thread.
 */
internal class NativePresentation : AutoCloseable {
    private val requests = MapFrameRequests()
    private val pacer = MapFramePacer()

    fun requestRender() {
        requests.request()
    }

    /** Renders due frames through [render] until the presentation closes; the first frame is due at once. */
    suspend fun runFrames(maximumFps: () -> Int?, render: () -> Unit) {
        do {
            // In a do-while, continue jumps to the awaitWake condition, so a pass with no pending
            // frame just waits again.
            if (!requests.pending) continue
            delay(pacer.remaining(maximumFps()))
            // The request is consumed only after the pacing delay, and nothing renders when
            // consume returns false.
            if (!requests.consume()) continue
            val start = TimeSource.Monotonic.markNow()
            render()
            // The pacer gets the render's start mark, so the next remaining delay is measured from
            // when this frame began.
            pacer.rendered(start)
        } while (requests.awaitWake())
    }

    override fun close() {
        requests.close()
    }
}

/*
 * Groups samples such as wheel or rotary turns that arrive close together into one camera gesture
 * session. A caller starts a session when none is open, feeds samples through its token and, after
 * each sample, calls endAfterIdle. If no newer call arrives within the idle time, the timer ends
 * the session. Cancelling clears the session and timer, and a session cancelled from outside
 * reports back through onCancel. RotaryBinding holds the rotary zoom settings: 0.5 levels a notch
 * and 300 ms of idle by default.
 */
package org.maplibre.compose.interaction.internal

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.maplibre.compose.camera.internal.CameraInputTarget

/** Rotary zoom: [zoomStepLevels] of zoom a notch; a burst of turns ends after [idleDuration] without one. */
public data class RotaryBinding(
    val enabled: Boolean = true,
    val zoomStepLevels: Double = 0.5,
    val idleDuration: Duration = 300.milliseconds,
)

/** Keeps one gesture session open while input samples keep coming, and ends it once they stop. */
internal class InputBurst(
    private val scope: CoroutineScope,
    private val target: CameraInputTarget,
    private val onCancel: () -> Unit,
) {
    /**
     * Null when no burst is running; callers reuse it while non-null.
     */
    var session: GestureInputSession? = null
        private set
    private var idle: Job? = null

    fun start(): GestureInputSession {
        // lateinit lets the cancel callback refer to the session it is passed into; the callback
        // compares identity only after construction.
        lateinit var started: GestureInputSession
        // A session cancelled from elsewhere cancels the burst, unless the burst has moved on from it.
        started = GestureInputSession(scope, target, onCancelled = { if (session === started) onCancel() })
        session = started
        return started
    }

    fun endAfterIdle(session: GestureInputSession, idle: Duration) {
        // Only the newest timer may end the session; each sample pushes the end back by the whole
        // idle time.
        this.idle?.cancel()
        this.idle =
            scope.launch {
                delay(idle)
                // A timer that outlived a cancel, or a newer session, finds the session changed
                // and ends nothing.
                if (this@InputBurst.session === session) {
                    this@InputBurst.session = null
                    session.end()
                }
            }
    }

    fun cancel() {
        idle?.cancel()
        idle = null
        val current = session
        // The field is cleared before the session is cancelled. If that cancel reports back
        // through onCancelled, the identity check there fails and onCancel is not called again.
        session = null
        current?.cancel()
    }
}

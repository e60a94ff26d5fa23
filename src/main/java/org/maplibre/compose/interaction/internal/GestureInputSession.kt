/*
 * Wraps one camera gesture on a CameraInputTarget in a child job of the parent scope, so the
 * gesture's coroutines, haptic delivery and final settling share one lifetime. Construction
 * registers that job with the token and optionally starts a haptic consumer. Callers launch work
 * in `scope`, then call either `end`, which waits for that work, snaps the bearing if configured
 * and reports the gesture ended, or `cancel`, which aborts it. Any cancellation of the job cancels
 * the gesture and schedules `onCancelled` on the parent.
 */
package org.maplibre.compose.interaction.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.isActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import org.maplibre.compose.camera.internal.CameraInputAuthority
import org.maplibre.compose.camera.internal.CameraInputTarget
import org.maplibre.compose.interaction.HapticEmphasis

internal class GestureInputSession(
    private val parent: CoroutineScope,
    private val target: CameraInputTarget,
    val token: CameraInputAuthority.Token = target.onGestureStarted(),
    private val animationDuration: Duration = 300.toDuration(DurationUnit.MILLISECONDS),
    onHaptic: ((HapticEmphasis) -> Unit)? = null,
    private val onCancelled: () -> Unit = {},
) {
    // Child of the parent's job, so cancelling the parent also cancels the session; it stays
    // active until `end` or `cancel` finishes it.
    private val work: CompletableJob = Job(parent.coroutineContext[Job])
    val scope: CoroutineScope = CoroutineScope(parent.coroutineContext + work)
    private var ending = false

    // Haptic requests are drained by their own consumer and only delivered while the token still
    // accepts commands.
    private val feedback: Channel<HapticEmphasis>? =
        if (onHaptic != null) Channel(Channel.CONFLATED) else null

    init {
        token.registerJob(work)
        if (feedback != null && onHaptic != null) {
            token.setHapticFeedback { feedback.trySend(it) }
            // The conflated channel keeps only the newest emphasis, so a burst of requests
            // collapses to the latest one, and the loop stops once the channel is closed or
            // cancelled.
            scope.launch { for (emphasis in feedback) if (token.acceptsCommands) onHaptic(emphasis) }
        }
        // A cancelled session cancels its gesture on the target and reports the abort through
        // `onCancelled`, launched on the parent scope via the parent's dispatcher.
        work.invokeOnCompletion {
            // Ends the haptic consumer loop on both normal and cancelled completion.
            feedback?.cancel()
            if (work.isCancelled) {
                target.cancelGesture(token)
                val dispatcher =
                    (parent.coroutineContext[ContinuationInterceptor]
                        as? CoroutineDispatcher) ?: Dispatchers.Main
                // Runs the callback through the parent's dispatcher, or Dispatchers.Main if the
                // parent has none, instead of on whichever thread completed the job.
                dispatcher.dispatch(parent.coroutineContext) {
                    if (parent.isActive) {
                        parent.launch(start = CoroutineStart.UNDISPATCHED) { onCancelled() }
                    }
                }
            }
        }
    }

    fun end() {
        if (ending || work.isCancelled) return
        ending = true
        feedback?.close()
        parent.launch(start = CoroutineStart.UNDISPATCHED) {
            try {
                // Let the session's running work finish before settling the gesture.
                work.children.toList().joinAll()
                // Work joined above may have cancelled the session, in which case settling is
                // skipped.
                if (!work.isCancelled) {
                    // Running the snap in the session's context lets `cancel` stop the snap as
                    // well.
                    withContext(scope.coroutineContext) {
                        token.bearingSnapping?.let { snapping ->
                            target.snapBearingAwaitingTransition(
                                snapping = snapping,
                                animationDuration = animationDuration,
                                token = token,
                            )
                        }
                    }
                    target.onGestureEnded(token)
                    // Wait for the token to complete even if this coroutine gets cancelled.
                    withContext(NonCancellable) { token.awaitCompletion() }
                }
                // Completing without cancellation means the completion handler skips
                // `cancelGesture` and `onCancelled`.
                work.complete()
            } catch (throwable: Throwable) {
                try {
                    // A failure aborts the gesture and is rethrown to the parent, while `finally`
                    // still completes the job.
                    cancel()
                    throw throwable
                } finally {
                    work.complete()
                }
            }
        }
    }

    fun cancel() {
        if (work.isCompleted) return
        feedback?.cancel()
        target.cancelGesture(token)
        work.cancel()
    }
}

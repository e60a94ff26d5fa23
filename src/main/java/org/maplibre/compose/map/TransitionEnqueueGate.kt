/*
 * Decides, once a map handle is available, whether a queued camera transition may start. It checks
 * the continuation, gesture token and command guard, activates the gesture, then checks again. If
 * every check passes, it hands the transition to session.cameraTransitions.start; otherwise it
 * calls release.
 */
package org.maplibre.compose.map

import kotlinx.coroutines.CancellableContinuation

import org.maplibre.compose.camera.internal.CameraCommandGuard
import org.maplibre.compose.camera.internal.CameraInputAuthority
import org.maplibre.nativeffi.camera.AnimationOptions
import org.maplibre.nativeffi.map.MapHandle

internal class TransitionEnqueueGate(
    private val continuation: CancellableContinuation<Unit>,
    private val gestureToken: CameraInputAuthority.Token?,
    private val commandGuard: CameraCommandGuard?,
    private val release: () -> Unit,
    private val session: MlnFfiMapSession,
    private val shouldStart: (MapHandle) -> Boolean,
    private val animation: AnimationOptions,
    private val anchored: Boolean,
    private val start: (MapHandle, AnimationOptions) -> Unit,
) : (MapHandle) -> Unit {
    override fun invoke(map: MapHandle) {
        // A null token or guard counts as allowed; only an explicit false stops the transition, as
        // does a continuation that is no longer active.
        if (
            !continuation.isActive ||
                gestureToken?.canExecute == false ||
                commandGuard?.isValid() == false
        ) {
            release()
            return
        }
        if (gestureToken != null) {
            session.activateGesture(map, gestureToken)
        }
        // These checks run again because activateGesture runs between the two checks, so the token
        // or guard is read again after it.
        if (gestureToken?.canExecute == false || commandGuard?.isValid() == false) {
            release()
            return
        }
        // shouldStart is asked last, so it runs only after all guards have passed; a false result
        // releases instead of starting.
        if (shouldStart(map)) {
            session.cameraTransitions.start(map, animation, continuation, anchored, start)
        } else {
            release()
        }
    }
}

/*
 * Arbitrates camera gestures through Tokens. startGesture cancels any running gesture and makes a
 * new Token the active one. That Token keeps a snapshot of the configuration taken at that moment.
 * A Token may act only while it is active and not completed. prepare admits each camera component
 * once and fires its start callback. Jobs registered on a Token are cancelled when a newer gesture
 * replaces it. complete() ends a gesture normally and frees the active slot, and awaitCompletion
 * lets a coroutine wait for either kind of ending.
 */
package org.maplibre.compose.camera.internal

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import org.maplibre.compose.interaction.BearingSnapping
import org.maplibre.compose.interaction.HapticEmphasis
import org.maplibre.compose.interaction.internal.CameraComponent
import org.maplibre.compose.interaction.internal.CameraConfiguration

/**
 * Decides which gesture may move a map's camera: one at a time, the newest taking over, and each
 * only in the components the interaction settings enable. Used on the main thread.
 */
public class CameraInputAuthority internal constructor() {
    /**
     * Changes reach only gestures started afterwards, because each Token keeps the configuration
     * it was created with.
     */
    private var configuration = CameraConfiguration()
    /**
     * At most one Token at a time. It is null when no gesture is running.
     */
    private var active: Token? = null

    internal fun updateConfiguration(camera: CameraConfiguration) {
        configuration = camera
    }

    /** Starts a gesture with the current settings; a gesture still running is cancelled. */
    internal fun startGesture(): Token {
        // Cancelling first completes the old token and its jobs, so its canExecute is already
        // false when the new token is stored.
        active?.cancel()
        return Token(configuration).also { active = it }
    }

    /** One gesture's right to move the camera, until it completes or a newer gesture starts. */
    public inner class Token internal constructor(private val camera: CameraConfiguration) {
        /**
         * Components already admitted in this gesture. The set makes each start callback fire once
         * and tells bearingSnapping whether the gesture rotated.
         */
        private val prepared = mutableSetOf<CameraComponent>()
        /**
         * Jobs started for this gesture. Only cancel() stops them; complete() leaves them running.
         */
        private val jobs = mutableListOf<Job>()
        /**
         * Completes at most once, from complete() or cancel(). Later completions return false and
         * change nothing.
         */
        private val completion = CompletableDeferred<Unit>()
        private var hapticFeedback: ((HapticEmphasis) -> Unit)? = null

        /**
         * False once the gesture has ended, and also once another token became active, even if
         * this one was never completed.
         */
        internal val canExecute: Boolean
            get() = !completion.isCompleted && active === this

        internal val acceptsCommands: Boolean
            get() = canExecute

        /** The snapping to run when the gesture ends, if it rotated and snapping is on. */
        internal val bearingSnapping: BearingSnapping?
            get() = camera.settings.rotate.snapping.takeIf { it.enabled && CameraComponent.Rotate in prepared }

        /**
         * Reads the snapshot taken at gesture start, so settings changed mid-gesture do not affect
         * this token.
         */
        internal fun permitted(component: CameraComponent): Boolean =
            when (component) {
                CameraComponent.Pan -> camera.settings.pan.enabled
                CameraComponent.Zoom -> camera.settings.zoom.enabled
                CameraComponent.Rotate -> camera.settings.rotate.enabled
                CameraComponent.Pitch -> camera.settings.pitch.enabled
            }

        /** Admits [component]; its start callback runs the first time. */
        internal fun prepare(component: CameraComponent): Boolean {
            // A refused or stale request admits nothing and fires no callback.
            if (!canExecute || !permitted(component)) return false
            // add returns false for a component already admitted. Repeated prepare(Zoom) calls
            // therefore fire onStart[Zoom] only once. A component with no callback is still
            // admitted.
            if (prepared.add(component)) camera.onStart[component]?.invoke()
            // The start callback may have started another gesture.
            return canExecute
        }

        internal fun registerJob(job: Job) {
            jobs += job
        }

        internal fun setHapticFeedback(callback: (HapticEmphasis) -> Unit) {
            hapticFeedback = callback
        }

        /**
         * Feedback is dropped once the gesture is no longer active, and also when no callback has
         * been set.
         */
        internal fun haptic(emphasis: HapticEmphasis) {
            if (acceptsCommands) hapticFeedback?.invoke(emphasis)
        }

        internal suspend fun awaitCompletion() {
            completion.await()
        }

        /** Ends the gesture; false when it had already ended. */
        internal fun complete(): Boolean {
            // Clears the slot only if this token still holds it, so completing a replaced token
            // never clears a newer gesture.
            if (active === this) active = null
            return completion.complete(Unit)
        }

        internal fun cancel() {
            // Completes before cancelling the jobs, so those jobs already see canExecute as false.
            // The jobs are cancelled even when complete() returns false.
            complete()
            jobs.forEach { it.cancel() }
        }
    }
}

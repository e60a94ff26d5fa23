/*
 * Abstract camera surface driven by input handlers. A handler calls onGestureStarted to get a
 * Token and passes it with every move, scale, rotate, snap or fit command. It ends the gesture
 * with onGestureEnded or cancelGesture. The plain commands take no duration. Each suspending
 * variant takes a duration for its transition and returns only when it resumes.
 */
package org.maplibre.compose.camera.internal

import androidx.compose.ui.unit.DpOffset
import kotlin.time.Duration
import org.maplibre.compose.camera.CameraPosition
import org.maplibre.compose.camera.internal.CameraInputAuthority.Token
import org.maplibre.compose.interaction.BearingSnapping
import org.maplibre.spatialk.geojson.Position

/** What gestures, keys and rotary input move: a presented map's camera. Each command carries its gesture's token. */
public abstract class CameraInputTarget {
    /** Whether the map can take camera commands now. */
    public abstract val isGestureReady: Boolean

    /** Notes that input arrived, before any command it leads to. */
    public abstract fun observeInput()

    /** The camera the commands start from. */
    internal abstract val cameraPosition: CameraPosition

    /** The map position shown at [offset] of the map. */
    internal abstract fun positionAt(offset: DpOffset): Position

    /**
     * The Token it returns is what onGestureEnded, cancelGesture and every command of the same
     * gesture expect.
     */
    public abstract fun onGestureStarted(): Token

    public abstract fun onGestureEnded(token: Token)

    public abstract fun cancelGesture(token: Token)

    public abstract fun moveBy(deltaX: Double, deltaY: Double, token: Token)

    /**
     * The anchor is an offset within the map, like the one positionAt takes. It may be null.
     */
    public abstract fun scaleBy(scale: Double, anchor: DpOffset?, token: Token)

    /**
     * Bearing and pitch change in one call. The feedback flag is passed on every call.
     */
    public abstract fun rotateAndPitchBy(bearingDelta: Double, pitchDelta: Double, anchor: DpOffset?, token: Token, feedback: Boolean)

    /**
     * Suspends, so it must be called from a coroutine, for example one registered on the gesture's
     * Token.
     */
    public abstract suspend fun moveByAwaitingTransition(deltaX: Double, deltaY: Double, duration: Duration, token: Token)

    public abstract suspend fun scaleByAwaitingTransition(scale: Double, anchor: DpOffset?, duration: Duration, token: Token)

    public abstract suspend fun rotateAndPitchByAwaitingTransition(
        bearingDelta: Double,
        pitchDelta: Double,
        duration: Duration,
        token: Token,
        anchor: DpOffset?,
    )

    // Internal, as the fit is the library's own type (which an interface member could not be).
    internal abstract suspend fun fitBoundsAwaitingTransition(fit: BoxZoomFit, duration: Duration, token: Token)

    /**
     * Takes the BearingSnapping that a Token reports when its gesture rotated with snapping
     * enabled.
     */
    public abstract suspend fun snapBearingAwaitingTransition(snapping: BearingSnapping, animationDuration: Duration, token: Token)
}

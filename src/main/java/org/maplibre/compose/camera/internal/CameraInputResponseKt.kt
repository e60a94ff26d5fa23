/*
 * Turns gesture deltas into camera commands on a CameraInputTarget. Each function drops no-op
 * input (zero deltas, a scale of 1.0), asks the token to prepare each affected component, and only
 * then forwards to the matching target method with the same token. Anchors are forwarded only
 * while the token permits Pan; otherwise they become null.
 */
@file:JvmName("CameraInputResponseKt")

package org.maplibre.compose.camera.internal

import androidx.compose.ui.unit.DpOffset
import kotlin.time.Duration
import org.maplibre.compose.camera.internal.CameraInputAuthority.Token
import org.maplibre.compose.interaction.internal.CameraComponent

/**
 * Gesture-driven camera commands. Each one runs only when a [CameraInputAuthority.Token] is present
 * and admits the camera components it changes; an anchor is dropped unless panning is permitted.
 */
internal fun CameraInputTarget.inputPanBy(
    deltaX: Double,
    deltaY: Double,
    gestureToken: Token?,
) {
    // && binds tighter than ||, so this returns on a null token, on a zero move in both axes, or
    // when Pan is refused. A zero move never reaches prepare.
    if (gestureToken == null || deltaX == 0.0 && deltaY == 0.0 || !gestureToken.prepare(CameraComponent.Pan)) return
    moveBy(deltaX, deltaY, gestureToken)
}
internal fun CameraInputTarget.inputScaleBy(
    scale: Double,
    anchor: DpOffset?,
    gestureToken: Token?,
) {
    // A scale of exactly 1.0 returns before Zoom is prepared. For example, 0.5 goes on to prepare
    // and 1.0 does not.
    if (gestureToken == null || scale == 1.0 || !gestureToken.prepare(CameraComponent.Zoom)) return
    scaleBy(scale, anchor.takeIf { gestureToken.permitted(CameraComponent.Pan) }, gestureToken)
}
internal fun CameraInputTarget.inputRotateAndPitchBy(
    bearingDelta: Double,
    pitchDelta: Double,
    anchor: DpOffset? = null,
    gestureToken: Token?,
    feedback: Boolean = true,
) {
    if (gestureToken == null) return
    // Each axis is prepared only when its delta is nonzero, and a refused axis becomes 0.0 alone.
    // For example, bearing 10 and pitch 5 with Pitch refused give (10, 0), which still runs.
    val effectiveBearingDelta =
        bearingDelta.takeIf { it != 0.0 && gestureToken.prepare(CameraComponent.Rotate) } ?: 0.0
    val effectivePitchDelta =
        pitchDelta.takeIf { it != 0.0 && gestureToken.prepare(CameraComponent.Pitch) } ?: 0.0
    // acceptsCommands is checked only after both prepare calls have run.
    if (!gestureToken.acceptsCommands || effectiveBearingDelta == 0.0 && effectivePitchDelta == 0.0) return
    rotateAndPitchBy(effectiveBearingDelta, effectivePitchDelta, anchor.takeIf { gestureToken.permitted(CameraComponent.Pan) }, gestureToken, feedback)
}
/**
 * Variants that wait for the camera transition to finish. These require a gesture token.
 */
internal suspend fun CameraInputTarget.inputPanByAwaitingTransition(
    deltaX: Double,
    deltaY: Double,
    duration: Duration,
    gestureToken: Token,
) {
    // The token is non-null here, so only a zero move or a refused Pan prepare stops the call.
    if ((deltaX == 0.0 && deltaY == 0.0) || !gestureToken.prepare(CameraComponent.Pan)) return
    moveByAwaitingTransition(deltaX, deltaY, duration, gestureToken)
}
internal suspend fun CameraInputTarget.inputScaleByAwaitingTransition(
    scale: Double,
    anchor: DpOffset?,
    duration: Duration,
    gestureToken: Token,
) {
    if (scale == 1.0 || !gestureToken.prepare(CameraComponent.Zoom)) return
    scaleByAwaitingTransition(scale, anchor.takeIf { gestureToken.permitted(CameraComponent.Pan) }, duration, gestureToken)
}
internal suspend fun CameraInputTarget.inputRotateAndPitchByAwaitingTransition(
    bearingDelta: Double,
    pitchDelta: Double,
    duration: Duration,
    gestureToken: Token,
    anchor: DpOffset? = null,
) {
    val effectiveBearingDelta =
        bearingDelta.takeIf { it != 0.0 && gestureToken.prepare(CameraComponent.Rotate) } ?: 0.0
    val effectivePitchDelta =
        pitchDelta.takeIf { it != 0.0 && gestureToken.prepare(CameraComponent.Pitch) } ?: 0.0
    if (!gestureToken.acceptsCommands || effectiveBearingDelta == 0.0 && effectivePitchDelta == 0.0) return
    rotateAndPitchByAwaitingTransition(
        effectiveBearingDelta,
        effectivePitchDelta,
        duration,
        gestureToken,
        anchor.takeIf { gestureToken.permitted(CameraComponent.Pan) },
    )
}
/**
 * A box-zoom must translate and scale together. If either component is not permitted or cannot be
 * prepared, the whole fit is skipped.
 */
internal suspend fun CameraInputTarget.inputFitBoundsAwaitingTransition(
    fit: BoxZoomFit,
    duration: Duration,
    gestureToken: Token,
) {
    // Both permissions are checked before either prepare is called. Short-circuiting also skips
    // preparing Zoom when preparing Pan fails.
    if (
        !gestureToken.permitted(CameraComponent.Pan) ||
        !gestureToken.permitted(CameraComponent.Zoom) ||
        !gestureToken.prepare(CameraComponent.Pan) ||
        !gestureToken.prepare(CameraComponent.Zoom)
    ) {
        return
    }
    fitBoundsAwaitingTransition(fit, duration, gestureToken)
}

/*
 * Camera component types: CameraSettings bundles one configuration per component, and
 * CameraConfiguration pairs it with start callbacks keyed by component. VelocityMomentum describes
 * momentum after a release, lasting 300 ms by default. A component absent from the onStart map has
 * no start callback.
 */
package org.maplibre.compose.interaction.internal

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/** The camera parts a gesture can move. */
internal enum class CameraComponent {
    Pan,
    Zoom,
    Rotate,
    Pitch,
}

/** The settings of each camera component. */
internal data class CameraSettings(
    val pan: PanCameraConfiguration = PanCameraConfiguration(),
    val zoom: VelocityCameraConfiguration = VelocityCameraConfiguration(),
    val rotate: RotateCameraConfiguration = RotateCameraConfiguration(),
    val pitch: PitchCameraConfiguration = PitchCameraConfiguration(),
)

/** The camera settings with the callbacks run when a gesture starts moving a component. */
internal data class CameraConfiguration(
    val settings: CameraSettings = CameraSettings(),
    val onStart: Map<CameraComponent, () -> Unit> = emptyMap(),
)

/** Momentum after a zoom or rotate release: it runs for [duration] when [enabled]. */
public data class VelocityMomentum(
    val enabled: Boolean = true,
    val duration: Duration = 300.milliseconds,
)

/*
 * Builds a new CameraConfiguration, starting from an existing one and changing only what the
 * caller configures. Each of the four sub-builders starts from the source's settings and the start
 * callback for its component. The public pan, zoom, rotate and pitch functions run the caller's
 * block on the matching sub-builder. build then reads each sub-builder's current state, so
 * configuration calls must come before it.
 */
package org.maplibre.compose.interaction

import org.maplibre.compose.interaction.internal.CameraComponent
import org.maplibre.compose.interaction.internal.CameraConfiguration
import org.maplibre.compose.interaction.internal.CameraSettings

/**
 * Builder for camera behavior.
 *
 * Start callbacks are kept per camera component; omitted ones keep the values taken from the
 * source configuration.
 */
@MapInteractionDsl
public class CameraBuilder internal constructor(from: CameraConfiguration) {
    /**
     * The map lookup yields null when the source has no start callback for this component, so the
     * sub-builder starts without one.
     */
    private val pan = PanCameraBuilder(from.settings.pan, from.onStart[CameraComponent.Pan])
    private val zoom = VelocityCameraBuilder(from.settings.zoom, from.onStart[CameraComponent.Zoom])
    private val rotate = RotateCameraBuilder(from.settings.rotate, from.onStart[CameraComponent.Rotate])
    private val pitch = PitchCameraBuilder(from.settings.pitch, from.onStart[CameraComponent.Pitch])

    /** Configures pan behavior. */
    public fun pan(block: PanCameraBuilder.() -> Unit): Unit = pan.block()

    /** Configures velocity-based zoom. */
    public fun zoom(block: VelocityCameraBuilder.() -> Unit): Unit = zoom.block()

    /** Configures rotation behavior. */
    public fun rotate(block: RotateCameraBuilder.() -> Unit): Unit = rotate.block()

    /** Configures pitch behavior. */
    public fun pitch(block: PitchCameraBuilder.() -> Unit): Unit = pitch.block()

    internal fun build(): CameraConfiguration = CameraConfiguration(
        settings = CameraSettings(
            pan = pan.build(),
            zoom = zoom.build(),
            rotate = rotate.build(),
            pitch = pitch.build(),
        ),
        onStart = buildMap {
            // A component whose start is null gets no entry, so the built map holds only
            // components with a callback, and reading it as the constructor does yields null for
            // the others.
            pan.start?.let { put(CameraComponent.Pan, it) }
            zoom.start?.let { put(CameraComponent.Zoom, it) }
            rotate.start?.let { put(CameraComponent.Rotate, it) }
            pitch.start?.let { put(CameraComponent.Pitch, it) }
        },
    )
}

/*
 * Builders that edit one camera component's configuration at a time. Each starts from an existing
 * configuration and exposes the fields a caller may change. Its build returns a copy of that
 * configuration with those fields replaced, so anything without a setter keeps the source's value.
 * The base class holds the enabled flag and the start callback for all four builders; build leaves
 * the callback out, so it is read from the builder itself.
 */
package org.maplibre.compose.interaction

import org.maplibre.compose.interaction.internal.PanCameraConfiguration
import org.maplibre.compose.interaction.internal.PitchCameraConfiguration
import org.maplibre.compose.interaction.internal.RotateCameraConfiguration
import org.maplibre.compose.interaction.internal.VelocityCameraConfiguration

/** What each camera component's builder has: whether gestures may move the component, and what runs when one starts. */
@MapInteractionDsl
public abstract class CameraComponentBuilder internal constructor(enabled: Boolean, start: (() -> Unit)?) {
    public var enabled: Boolean = enabled
    internal var start: (() -> Unit)? = start
        private set

    /** Sets the callback run when a gesture starts moving the component; null clears it. */
    public fun onStart(block: (() -> Unit)?) {
        // Replaces any earlier callback, so the last onStart call wins.
        start = block
    }
}

/** Builder for the pan component. */
public class PanCameraBuilder internal constructor(private val from: PanCameraConfiguration, start: (() -> Unit)?) :
    CameraComponentBuilder(from.enabled, start) {
    internal fun build(): PanCameraConfiguration = from.copy(enabled = enabled)
}

/** Builder for the zoom component. */
public class VelocityCameraBuilder internal constructor(private val from: VelocityCameraConfiguration, start: (() -> Unit)?) :
    CameraComponentBuilder(from.enabled, start) {
    internal fun build(): VelocityCameraConfiguration = from.copy(enabled = enabled)
}

/** Builder for the rotate component. */
public class RotateCameraBuilder internal constructor(private val from: RotateCameraConfiguration, start: (() -> Unit)?) :
    CameraComponentBuilder(from.enabled, start) {
    public var snapping: BearingSnapping = from.snapping
    public var haptics: List<BearingHapticNotch> = from.haptics

    /**
     * haptics is copied with toList, so later changes to a mutable list assigned here don't reach
     * the built configuration.
     */
    internal fun build(): RotateCameraConfiguration = from.copy(enabled = enabled, snapping = snapping, haptics = haptics.toList())
}

/** Builder for the pitch component. */
public class PitchCameraBuilder internal constructor(private val from: PitchCameraConfiguration, start: (() -> Unit)?) :
    CameraComponentBuilder(from.enabled, start) {
    internal fun build(): PitchCameraConfiguration = from.copy(enabled = enabled)
}

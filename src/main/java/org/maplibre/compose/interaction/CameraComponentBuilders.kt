package org.maplibre.compose.interaction

import org.maplibre.compose.interaction.internal.PanCameraConfiguration
import org.maplibre.compose.interaction.internal.PitchCameraConfiguration
import org.maplibre.compose.interaction.internal.RotateCameraConfiguration
import org.maplibre.compose.interaction.internal.VelocityCameraConfiguration

/** Builder for the pan component: whether gestures may pan, and what runs when one starts. */
@MapInteractionDsl
public class PanCameraBuilder internal constructor(private val from: PanCameraConfiguration, start: (() -> Unit)?) {
    public var enabled: Boolean = from.enabled
    internal var start: (() -> Unit)? = start
        private set

    /** Sets the callback run when a gesture starts panning; null clears it. */
    public fun onStart(block: (() -> Unit)?) {
        start = block
    }

    internal fun build(): PanCameraConfiguration = from.copy(enabled = enabled)
}

/** Builder for the zoom component. */
@MapInteractionDsl
public class VelocityCameraBuilder internal constructor(private val from: VelocityCameraConfiguration, start: (() -> Unit)?) {
    public var enabled: Boolean = from.enabled
    internal var start: (() -> Unit)? = start
        private set

    public fun onStart(block: (() -> Unit)?) {
        start = block
    }

    internal fun build(): VelocityCameraConfiguration = from.copy(enabled = enabled)
}

/** Builder for the rotate component. */
@MapInteractionDsl
public class RotateCameraBuilder internal constructor(private val from: RotateCameraConfiguration, start: (() -> Unit)?) {
    public var enabled: Boolean = from.enabled
    public var snapping: BearingSnapping = from.snapping
    public var haptics: List<BearingHapticNotch> = from.haptics
    internal var start: (() -> Unit)? = start
        private set

    public fun onStart(block: (() -> Unit)?) {
        start = block
    }

    internal fun build(): RotateCameraConfiguration = from.copy(enabled = enabled, snapping = snapping, haptics = haptics.toList())
}

/** Builder for the pitch component. */
@MapInteractionDsl
public class PitchCameraBuilder internal constructor(private val from: PitchCameraConfiguration, start: (() -> Unit)?) {
    public var enabled: Boolean = from.enabled
    internal var start: (() -> Unit)? = start
        private set

    public fun onStart(block: (() -> Unit)?) {
        start = block
    }

    internal fun build(): PitchCameraConfiguration = from.copy(enabled = enabled)
}

/*
 * The interface is sealed, so a when over camera animations can be exhaustive. Ease is currently
 * the only kind.
 */
package org.maplibre.compose.camera

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/** How the camera travels to a new position. */
public sealed interface CameraAnimation {
    /** Eases in and out over [duration]. */
    public data class Ease(val duration: Duration) : CameraAnimation {
        public companion object {
            public val standard: CameraAnimation = Ease(300.milliseconds)
        }
    }
}

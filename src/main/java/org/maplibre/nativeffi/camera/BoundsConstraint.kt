/*
 * Sealed, so a when over Bounded and the single Unbounded object is exhaustive.
 */
package org.maplibre.nativeffi.camera

import org.maplibre.nativeffi.geo.LatLngBounds

/** Constrains the camera to [Bounded.bounds], or lifts a previous constraint. */
public sealed interface BoundsConstraint {
    public data class Bounded(val bounds: LatLngBounds) : BoundsConstraint

    public data object Unbounded : BoundsConstraint
}

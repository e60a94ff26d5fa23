/*
 * Lets callers change only some camera fields, leaving the rest to the position the update is
 * applied to.
 */
package org.maplibre.compose.camera

import org.maplibre.compose.util.DpPadding
import org.maplibre.spatialk.geojson.Position

/** A partial camera change: the fields that are set replace those of the position it applies to. */
public data class CameraUpdate(
    val center: Position? = null,
    val zoom: Double? = null,
    val bearing: Double? = null,
    val pitch: Double? = null,
    val padding: DpPadding? = null,
) {
    /**
     * Builds a new position and keeps the old value wherever this update's field is null. For
     * example, CameraUpdate(zoom = 5.0) applied at zoom 2, bearing 90 gives zoom 5, bearing 90.
     */
    public fun applyTo(position: CameraPosition): CameraPosition =
        CameraPosition(
            center = center ?: position.center,
            zoom = zoom ?: position.zoom,
            bearing = bearing ?: position.bearing,
            pitch = pitch ?: position.pitch,
            padding = padding ?: position.padding,
        )
}

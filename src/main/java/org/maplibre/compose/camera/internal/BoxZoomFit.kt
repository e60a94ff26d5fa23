package org.maplibre.compose.camera.internal

import org.maplibre.spatialk.geojson.BoundingBox

/**
 * Resolved, antimeridian-unwrapped fit request for a drag selection.
 *
 * The bearing and pitch are copied from the camera the selection was resolved against.
 */
internal data class BoxZoomFit(
    val bounds: BoundingBox,
    val bearing: Double,
    val pitch: Double,
)

/*
 * Gives a frame's presentation anchor and extent and maps geographic positions to screen
 * locations; it must be closed after use.
 */
package org.maplibre.compose.mlnffi

import org.maplibre.compose.map.MapExtent
import org.maplibre.spatialk.geojson.Position

internal interface MlnFfiMapFrameProjection : AutoCloseable {
    val anchor: MlnFfiMapPresentationAnchor
    val extent: MapExtent
    fun screenLocation(position: Position): LatLngScreenLocation
}

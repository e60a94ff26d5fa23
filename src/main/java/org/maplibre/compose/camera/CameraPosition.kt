package org.maplibre.compose.camera

import org.maplibre.compose.util.DpPadding
import org.maplibre.spatialk.geojson.Position

/** Where the map camera looks: its centre, zoom level, bearing and pitch in degrees, and padding. */
public data class CameraPosition(
    val center: Position = Position(longitude = 0.0, latitude = 0.0),
    val zoom: Double = 0.0,
    val bearing: Double = 0.0,
    val pitch: Double = 0.0,
    val padding: DpPadding = DpPadding(),
)

package org.maplibre.compose.util

import org.maplibre.spatialk.geojson.Position

/** The smallest geographic rectangle around what the camera shows. */
public data class VisibleBounds(val southwest: Position, val northeast: Position)

/** The four geographic corners of what the camera shows, near (bottom) and far (top) of the view. */
public data class VisibleRegion(
    val farLeft: Position,
    val farRight: Position,
    val nearLeft: Position,
    val nearRight: Position,
)

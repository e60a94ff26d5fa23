package org.maplibre.compose.util

import org.maplibre.spatialk.geojson.Position

/** The four corners an image is placed on, clockwise from the top left. */
public data class PositionQuad(
    val topLeft: Position,
    val topRight: Position,
    val bottomRight: Position,
    val bottomLeft: Position,
)

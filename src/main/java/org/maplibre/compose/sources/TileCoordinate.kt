package org.maplibre.compose.sources

/** A tile of the z/x/y pyramid that a custom source is asked for. */
public data class TileCoordinate(
    val zoomLevel: Int,
    val x: Long,
    val y: Long,
)

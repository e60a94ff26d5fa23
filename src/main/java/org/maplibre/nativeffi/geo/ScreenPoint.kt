package org.maplibre.nativeffi.geo

/** A point in logical screen pixels from the map's top-left corner. */
public data class ScreenPoint(
    val x: Double,
    val y: Double,
)

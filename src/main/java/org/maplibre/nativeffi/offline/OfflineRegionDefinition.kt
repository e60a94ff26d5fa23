package org.maplibre.nativeffi.offline

import org.maplibre.nativeffi.geo.LatLngBounds

/** A tile pyramid of a style: the tiles covering [bounds] from [minZoom] to [maxZoom]. */
public data class OfflineRegionDefinition(
    val styleUrl: String,
    val bounds: LatLngBounds,
    val minZoom: Double,
    val maxZoom: Double,
    val pixelRatio: Float,
    val includeIdeographs: Boolean = false,
)

/*
 * Raster DEM tile source handle that can also be removed.
 */
package org.maplibre.compose.sources

sealed interface MutableRasterDemTileSourceHandle : RasterDemTileSourceHandle, MutableSourceHandle

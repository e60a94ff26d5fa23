/*
 * Raster tile source handle that can also be removed.
 */
package org.maplibre.compose.sources

sealed interface MutableRasterTileSourceHandle : RasterTileSourceHandle, MutableSourceHandle

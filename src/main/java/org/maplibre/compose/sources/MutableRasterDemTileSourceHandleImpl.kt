/*
 * Mutable raster DEM handle; remove and the RasterDemTileSourceHandle members forward to the
 * wrapped source.
 */
package org.maplibre.compose.sources

internal class MutableRasterDemTileSourceHandleImpl internal constructor(
    val source: RasterDemTileSourceHandleImpl,
) : MutableRasterDemTileSourceHandle, RasterDemTileSourceHandle by source {
    override fun remove() = source.remove()
}

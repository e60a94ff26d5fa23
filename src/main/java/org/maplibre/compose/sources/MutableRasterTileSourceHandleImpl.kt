/*
 * Mutable raster tile handle; remove and the RasterTileSourceHandle members forward to the wrapped
 * source.
 */
package org.maplibre.compose.sources

internal class MutableRasterTileSourceHandleImpl internal constructor(
    val source: RasterTileSourceHandleImpl,
) :
    MutableRasterTileSourceHandle,
    RasterTileSourceHandle by source {
    override fun remove() = source.remove()
}

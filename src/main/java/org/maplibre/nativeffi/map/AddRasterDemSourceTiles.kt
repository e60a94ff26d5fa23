/*
 * Exposes the native raster DEM tile-list call as a Kotlin Function5, so callers can hold it as a
 * plain function value; invoke passes every argument straight through and returns the native Int.
 */
package org.maplibre.nativeffi.map

import kotlin.jvm.functions.Function5
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC.mln_buffer_view
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC.mln_map_add_raster_dem_source_tiles
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC.mln_style_tile_source_options

private object AddRasterDemSourceTiles :
    Function5<Long,
        mln_buffer_view?,
        mln_buffer_view?,
        Long,
        mln_style_tile_source_options?,
        Int> {
    /**
     * No null or count checks happen here; tileCount goes to native as given.
     */
    override fun invoke(
        map: Long,
        source: mln_buffer_view?,
        tiles: mln_buffer_view?,
        tileCount: Long,
        options: mln_style_tile_source_options?,
    ): Int =
        mln_map_add_raster_dem_source_tiles(
            map,
            source,
            tiles,
            tileCount,
            options,
        )
}

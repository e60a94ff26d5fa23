/*
 * Exposes the native vector URL call as a Kotlin Function4 value with the same argument shape as
 * the raster URL variants; invoke forwards everything and returns the native Int.
 */
package org.maplibre.nativeffi.map

import kotlin.jvm.functions.Function4
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC.mln_buffer_view
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC.mln_map_add_vector_source_url
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC.mln_style_tile_source_options

private object AddVectorSourceUrl :
    Function4<
        Long,
        mln_buffer_view?,
        mln_buffer_view?,
        mln_style_tile_source_options?,
        Int,
    > {
    /**
     * Null views or options reach the native call unchecked.
     */
    override fun invoke(
        map: Long,
        source: mln_buffer_view?,
        url: mln_buffer_view?,
        options: mln_style_tile_source_options?,
    ): Int =
        mln_map_add_vector_source_url(
            map,
            source,
            url,
            options,
        )
}

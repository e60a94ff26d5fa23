/*
 * Builds a native tile source options struct from an optional TileSourceOptions, starting from the
 * library defaults. Each non-null property is copied in and its bit is set in the fields mask; a
 * null input leaves the mask at 0. The attribution text goes through a StringViewScope owned by
 * this scope, and close() closes the struct first and then that scope.
 */
package org.maplibre.nativeffi.map

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC
import org.maplibre.nativeffi.style.TileSourceOptions

internal class TileSourceOptionsScope(value: TileSourceOptions?) : AutoCloseable {
    /**
     * Null when the input or its attribution is null, which leaves bit 0x4 clear. It is declared
     * before the init block, so it already exists when init reads it.
     */
    private val attribution: StringViewScope? = value?.attribution?.let(::StringViewScope)
    val options: MaplibreNativeC.mln_style_tile_source_options = MaplibreNativeC.mln_style_tile_source_options_default()

    init {
        // Bit mask of the option fields that were set.
        var fields = 0
        value?.minZoom?.let {
            fields = fields or 0x1
            options.min_zoom(it.toDouble())
        }
        value?.maxZoom?.let {
            fields = fields or 0x2
            options.max_zoom(it.toDouble())
        }
        attribution?.let {
            fields = fields or 0x4
            options.attribution(it.view)
        }
        value?.scheme?.let {
            fields = fields or 0x8
            options.scheme(it.nativeValue)
        }
        value?.bounds?.let { bounds ->
            fields = fields or 0x10
            // Bounds are written field by field into the nested struct returned by bounds(): the
            // southwest corner first, then the northeast corner.
            options.bounds().apply {
                southwest().latitude(bounds.southwest.latitude)
                southwest().longitude(bounds.southwest.longitude)
                northeast().latitude(bounds.northeast.latitude)
                northeast().longitude(bounds.northeast.longitude)
            }
        }
        value?.tileSize?.let {
            fields = fields or 0x20
            options.tile_size(it)
        }
        value?.vectorEncoding?.let {
            fields = fields or 0x40
            options.vector_encoding(it.nativeValue)
        }
        value?.rasterDemEncoding?.let {
            fields = fields or 0x80
            // The rasterDemEncoding property goes into the native raster_encoding field under bit
            // 0x80.
            options.raster_encoding(it.nativeValue)
        }
        // For example, if only minZoom, maxZoom and tileSize are set, the mask is 0x1 or 0x2 or
        // 0x20 = 0x23.
        options.fields(fields)
    }

    override fun close() {
        options.close()
        attribution?.close()
    }
}

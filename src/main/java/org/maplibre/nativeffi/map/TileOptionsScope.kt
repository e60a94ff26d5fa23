/*
 * Turns a TileOptions value into a native tile options struct that starts from the library
 * defaults. Each non-null property is copied in, and its bit is set in the struct's fields mask.
 * The scope owns that struct: callers use `options` while the scope is open, and close() then
 * closes the struct.
 */
package org.maplibre.nativeffi.map

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC
import org.maplibre.nativeffi.internal.status.Status

internal class TileOptionsScope(value: TileOptions) : AutoCloseable {
    val options: MaplibreNativeC.mln_map_tile_options = MaplibreNativeC.mln_map_tile_options_default()

    init {
        // Bit mask of the option fields that were set.
        var fields = 0
        value.prefetchZoomDelta?.let {
            fields = fields or 0x1
            options.prefetch_zoom_delta(it)
        }
        value.lodMinRadius?.let {
            fields = fields or 0x2
            options.lod_min_radius(it.toDouble())
        }
        value.lodScale?.let {
            fields = fields or 0x4
            options.lod_scale(it.toDouble())
        }
        value.lodPitchThreshold?.let {
            fields = fields or 0x8
            options.lod_pitch_threshold(it.toDouble())
        }
        value.lodZoomShift?.let {
            fields = fields or 0x10
            options.lod_zoom_shift(it.toDouble())
        }
        value.lodMode?.let {
            // A mode whose isKnown() is false throws an invalid-argument status instead of being
            // written, so bit 0x20 is only set for known modes.
            if (!it.isKnown()) {
                throw Status.invalidArgument("Unknown tile LOD mode cannot be used as input: ${it.nativeValue}")
            }
            fields = fields or 0x20
            options.lod_mode(it.nativeValue)
        }
        // The mask is stored after every setter has run. For example, if only lodScale and lodMode
        // are given, the mask is 0x4 or 0x20 = 0x24.
        options.fields(fields)
    }

    override fun close() {
        options.close()
    }
}

/*
 * Converts ViewportOptions into a native viewport options struct that starts from the library
 * defaults. Each non-null property is copied in and its bit is set in the fields mask. The three
 * enum-like properties are checked with isKnown() first, so an unknown value throws an
 * invalid-argument status instead of being written. The scope owns the struct, and close() closes
 * it.
 */
package org.maplibre.nativeffi.map

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC
import org.maplibre.nativeffi.internal.status.Status

internal class ViewportOptionsScope(value: ViewportOptions) : AutoCloseable {
    val options: MaplibreNativeC.mln_map_viewport_options = MaplibreNativeC.mln_map_viewport_options_default()

    init {
        // Bit mask of the option fields that were set.
        var fields = 0
        value.northOrientation?.let {
            if (!it.isKnown()) {
                throw Status.invalidArgument("Unknown north orientation cannot be used as input: ${it.nativeValue}")
            }
            fields = fields or 0x1
            options.north_orientation(it.nativeValue)
        }
        value.constrainMode?.let {
            if (!it.isKnown()) {
                throw Status.invalidArgument("Unknown constrain mode cannot be used as input: ${it.nativeValue}")
            }
            fields = fields or 0x2
            options.constrain_mode(it.nativeValue)
        }
        value.viewportMode?.let {
            // ViewportMode.fromNative wraps any integer, but isKnown() only accepts DEFAULT (0)
            // and FLIPPED_Y (1), so a mode wrapping 2 throws here.
            if (!it.isKnown()) {
                throw Status.invalidArgument("Unknown viewport mode cannot be used as input: ${it.nativeValue}")
            }
            fields = fields or 0x4
            options.viewport_mode(it.nativeValue)
        }
        value.frustumOffset?.let { insets ->
            fields = fields or 0x8
            // writeEdgeInsets fills the nested struct returned by frustum_offset() from the given
            // insets.
            writeEdgeInsets(options.frustum_offset(), insets)
        }
        // For example, if only viewportMode and frustumOffset are set, the mask is 0x4 or 0x8 =
        // 0xC.
        options.fields(fields)
    }

    override fun close() {
        options.close()
    }
}

/*
 * Builds a native projection mode from the non-null values of a ProjectionModeOptions. A bitmask
 * in fields records which values were given, and close frees the native struct, so it is usable
 * only while this scope is open.
 */
package org.maplibre.nativeffi.map

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC

internal class ProjectionModeOptionsScope(
    value: ProjectionModeOptions,
) : AutoCloseable {
    val mode: MaplibreNativeC.mln_projection_mode = MaplibreNativeC.mln_projection_mode_default().also { mode ->
        // Bitmask of the options that were set.
        var fields = 0
        value.axonometric?.let {
            mode.axonometric(it)
            fields = fields or 1
        }
        value.xSkew?.let {
            mode.x_skew(it.toDouble())
            fields = fields or 2
        }
        value.ySkew?.let {
            mode.y_skew(it.toDouble())
            fields = fields or 4
        }
        // Bits are axonometric 1, xSkew 2 and ySkew 4, so setting only ySkew stores 4.
        mode.fields(fields)
    }

    override fun close() {
        mode.close()
    }
}

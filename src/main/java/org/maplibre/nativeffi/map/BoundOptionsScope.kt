/*
 * Builds a native bound-options descriptor from BoundOptions, which callers must keep open only as
 * long as native code reads it. A bounds constraint and optional zoom and pitch limits each set a
 * bit in a field mask that is written last. Unlike the animation and camera-fit scopes, a
 * descriptor is always allocated here.
 */
package org.maplibre.nativeffi.map

import org.maplibre.nativeffi.camera.BoundOptions
import org.maplibre.nativeffi.camera.BoundsConstraint
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC

/**
 * Adapter temporarily backing bound-options descriptors.
 *
 * The native descriptor remains valid only until [close].
 */
internal class BoundOptionsScope(
    value: BoundOptions,
) : AutoCloseable {
    val options: MaplibreNativeC.mln_bound_options
    
    init {
        options = MaplibreNativeC.mln_bound_options_default()
        var fields = 0
        // The three-way constraint maps to distinct states. Bounded writes the bounds with bit
        // 0x1, Unbounded only sets 0x20 without writing bounds, and null sets neither bit.
        when (val bounds = value.bounds) {
            is BoundsConstraint.Bounded -> {
                fields = fields or 0x1
                options.bounds(latLngBounds(bounds.bounds))
            }
            BoundsConstraint.Unbounded -> {
                fields = fields or 0x20
            }
            null -> Unit
        }
        // For example, Bounded plus maxZoom gives 0x1 or 0x4 = 0x5.
        value.minZoom?.let {
            fields = fields or 0x2
            options.min_zoom(it)
        }
        value.maxZoom?.let {
            fields = fields or 0x4
            options.max_zoom(it)
        }
        value.minPitch?.let {
            fields = fields or 0x8
            options.min_pitch(it)
        }
        value.maxPitch?.let {
            fields = fields or 0x10
            options.max_pitch(it)
        }
        // Stored last, after every member has been written.
        options.fields(fields)
    }

    /**
     * Frees the descriptor; the bounds struct written into it must not be read afterwards.
     */
    override fun close() {
        options.close()
    }
}

/*
 * Fills a native animation-options descriptor from an optional AnimationOptions and keeps it alive
 * until close. Each non-null value is written into the descriptor and sets one bit in a field
 * mask, which is stored last. When no value is given, no descriptor is allocated and options stays
 * null, so callers must handle the null case.
 */
package org.maplibre.nativeffi.map

import org.maplibre.nativeffi.camera.AnimationOptions
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC

/** Adapter temporarily backing an animation descriptor. */
internal class AnimationOptionsScope(
    value: AnimationOptions?,
) : AutoCloseable {
    /**
     * Allocated only when there is something to describe. The init block relies on this being
     * non-null exactly when value is.
     */
    val options: MaplibreNativeC.mln_animation_options? =
        if (value != null) {
            MaplibreNativeC.mln_animation_options_default()
        } else {
            null
        }
    
    init {
        if (value != null && options != null) {
            // Bitmask of the members actually written. For example, durationMs and easing set
            // gives 0x1 or 0x8 = 0x9, and the other members keep their defaults.
            var fields = 0
            value.durationMs?.let {
                fields = fields or 0x1
                options.duration_ms(it)
            }
            value.velocity?.let {
                fields = fields or 0x2
                options.velocity(it)
            }
            value.minZoom?.let {
                fields = fields or 0x4
                options.min_zoom(it)
            }
            value.easing?.let {
                fields = fields or 0x8
                // The easing curve is copied into a fresh native unit-bezier struct and passed by
                // value into the descriptor.
                options.easing(
                    MaplibreNativeC.mln_unit_bezier()
                        .x1(it.x1)
                        .y1(it.y1)
                        .x2(it.x2)
                        .y2(it.y2),
                )
            }
            value.transitionId?.let {
                fields = fields or 0x10
                options.transition_id(it)
            }
            // Written after every member so that the mask matches the values stored above.
            options.fields(fields)
        }
    }

    override fun close() {
        options?.close()
    }
}

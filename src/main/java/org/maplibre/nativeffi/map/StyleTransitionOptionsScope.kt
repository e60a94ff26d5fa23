/*
 * Builds native style transition options from the non-null values of a StyleTransitionOptions. A
 * bitmask in fields tells which values were set, and close frees the struct.
 */
package org.maplibre.nativeffi.map

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC
import org.maplibre.nativeffi.style.StyleTransitionOptions

internal class StyleTransitionOptionsScope(
    value: StyleTransitionOptions,
) : AutoCloseable {
    val options: MaplibreNativeC.mln_style_transition_options =
        MaplibreNativeC.mln_style_transition_options_default().also { options ->
            // Bitmask of the options that were set.
            var fields = 0
            // The bit values do not follow the order of these blocks: durationMs is 1, delayMs is
            // 2 and placement transitions are 4. Setting only durationMs and delayMs therefore
            // stores 3.
            value.enablePlacementTransitions?.let {
                options.enable_placement_transitions(it)
                fields = fields or 4
            }
            value.durationMs?.let {
                options.duration_ms(it.toDouble())
                fields = fields or 1
            }
            value.delayMs?.let {
                options.delay_ms(it.toDouble())
                fields = fields or 2
            }
            options.fields(fields)
        }

    override fun close() {
        options.close()
    }
}

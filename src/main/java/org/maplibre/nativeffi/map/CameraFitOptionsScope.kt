/*
 * Holds a native camera-fit descriptor built from an optional CameraFitOptions for the duration of
 * a call. Padding, bearing and pitch each set one bit in a mask written last. With a null value,
 * options stays null and nothing is allocated.
 */
package org.maplibre.nativeffi.map

import org.maplibre.nativeffi.camera.CameraFitOptions
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC

/** Adapter temporarily backing camera-fit options. */
internal class CameraFitOptionsScope(
    value: CameraFitOptions?,
) : AutoCloseable {
    val options: MaplibreNativeC.mln_camera_fit_options? =
        if (value != null) {
            MaplibreNativeC.mln_camera_fit_options_default()
        } else {
            null
        }

    init {
        if (value != null && options != null) {
            var fields = 0
            value.padding?.let {
                fields = fields or 0x1
                // Padding is written in place into the descriptor's embedded insets struct rather
                // than assigned.
                writeEdgeInsets(options.padding(), it)
            }
            value.bearing?.let {
                fields = fields or 0x2
                options.bearing(it)
            }
            value.pitch?.let {
                fields = fields or 0x4
                options.pitch(it)
            }
            // For example, padding and pitch give 0x1 or 0x4 = 0x5.
            options.fields(fields)
        }
    }

    override fun close() {
        options?.close()
    }
}

/*
 * Converts a CameraOptions into a native camera descriptor that lives until close. Each non-null
 * camera property is written and flags its own bit in a mask stored at the end, so the descriptor
 * always exists even when every property is null (mask 0).
 */
package org.maplibre.nativeffi.map

import org.maplibre.nativeffi.camera.CameraOptions
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC

/** Adapter temporarily backing a camera descriptor. */
internal class CameraOptionsScope(
    value: CameraOptions,
) : AutoCloseable {
    val options: MaplibreNativeC.mln_camera_options
    
    init {
        options = MaplibreNativeC.mln_camera_options_default()
        // Bits are not assigned in writing order. Center is 0x1, zoom 0x2, bearing 0x4 and pitch
        // 0x8, while altitude, padding, anchor, roll and field of view use 0x10 to 0x100.
        var fields = 0
        value.center?.let {
            fields = fields or 0x1
            // Latitude and longitude are written together under the single center bit.
            options.latitude(it.latitude).longitude(it.longitude)
        }
        value.centerAltitude?.let {
            fields = fields or 0x10
            options.center_altitude(it)
        }
        value.padding?.let {
            fields = fields or 0x20
            writeEdgeInsets(options.padding(), it)
        }
        value.anchor?.let {
            fields = fields or 0x40
            options.anchor(screenPoint(it))
        }
        value.zoom?.let {
            fields = fields or 0x2
            options.zoom(it)
        }
        value.bearing?.let {
            fields = fields or 0x4
            options.bearing(it)
        }
        value.pitch?.let {
            fields = fields or 0x8
            options.pitch(it)
        }
        value.roll?.let {
            fields = fields or 0x80
            options.roll(it)
        }
        value.fieldOfView?.let {
            fields = fields or 0x100
            options.field_of_view(it)
        }
        // For example, center, zoom and bearing give 0x1 or 0x2 or 0x4 = 0x7.
        options.fields(fields)
    }

    override fun close() {
        options.close()
    }
}

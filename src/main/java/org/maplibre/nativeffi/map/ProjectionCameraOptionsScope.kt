/*
 * Builds a native camera-options struct from a CameraOptions value. Each non-null property is
 * copied into the struct and its bit is set in a presence mask, which is then stored through
 * fields so that native code can tell set values from defaults. close releases the struct.
 */
package org.maplibre.nativeffi.map

import org.maplibre.nativeffi.camera.CameraOptions
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC

/**
 * Owns the JavaCPP allocation used for one native camera-options argument.
 *
 * ### Ownership
 * Close to release all native resources.
 *
 * ### Thread safety
 * This type is confined to its owning synchronization domain.
 */
internal class ProjectionCameraOptionsScope(
    value: CameraOptions,
) : AutoCloseable {
    val options: MaplibreNativeC.mln_camera_options =
        MaplibreNativeC.mln_camera_options_default().apply {
            // The bits OR together. For example, center plus zoom gives 0x0001 | 0x0002 = 0x0003,
            // the same mask layout that MapProjectionHandle.camera decodes.
            var optionFields = 0

            value.center?.let {
                optionFields = optionFields or 0x0001
                latitude(it.latitude).longitude(it.longitude)
            }
            value.centerAltitude?.let {
                optionFields = optionFields or 0x0010
                center_altitude(it)
            }
            value.padding?.let {
                optionFields = optionFields or 0x0020
                padding(
                    MaplibreNativeC.mln_edge_insets()
                        .top(it.top)
                        .left(it.left)
                        .bottom(it.bottom)
                        .right(it.right),
                )
            }
            value.anchor?.let {
                optionFields = optionFields or 0x0040
                anchor(MaplibreNativeC.mln_screen_point().x(it.x).y(it.y))
            }
            value.zoom?.let {
                optionFields = optionFields or 0x0002
                zoom(it)
            }
            value.bearing?.let {
                optionFields = optionFields or 0x0004
                bearing(it)
            }
            value.pitch?.let {
                optionFields = optionFields or 0x0008
                pitch(it)
            }
            value.roll?.let {
                optionFields = optionFields or 0x0080
                roll(it)
            }
            value.fieldOfView?.let {
                optionFields = optionFields or 0x0100
                field_of_view(it)
            }

            // The mask is written only after every property has been checked. If all properties
            // are null, fields is 0.
            fields(optionFields)
        }

    override fun close() {
        options.close()
    }
}

/*
 * Exposes the native camera bounds call as a Kotlin Function3; unlike the source wrappers, camera
 * and out are non-nullable, and invoke returns the native Int unchanged.
 */
package org.maplibre.nativeffi.map

import kotlin.jvm.functions.Function3
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC.mln_camera_options
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC.mln_lat_lng_bounds
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC.mln_map_lat_lng_bounds_for_camera

private object LatLngBoundsForCamera :
    Function3<Long, mln_camera_options, mln_lat_lng_bounds, Int> {
    override fun invoke(
        map: Long,
        camera: mln_camera_options,
        out: mln_lat_lng_bounds,
    ): Int = mln_map_lat_lng_bounds_for_camera(map, camera, out)
}

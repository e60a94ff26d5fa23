package org.maplibre.nativeffi.map

import org.maplibre.nativeffi.geo.LatLng
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC

/**
 * Owns the JavaCPP allocation used for one native latlng-array argument.
 *
 * ### Ownership
 * Close to release all native resources.
 *
 * ### Thread safety
 * This type is confined to its owning synchronization domain.
 */
internal class ProjectionLatLngArrayScope(
    values: List<LatLng>,
) : AutoCloseable {
    /**
     * Copying the list keeps the element count and the written contents in agreement, even if the
     * caller's list changes.
     */
    private val coordinateSnapshot = values.toList()
    /**
     * Array size and count come from the same snapshot; an empty list gives a count of 0.
     */
    val coordinates: MaplibreNativeC.mln_lat_lng = MaplibreNativeC.mln_lat_lng(coordinateSnapshot.size.toLong())
    val count: Long = coordinateSnapshot.size.toLong()

    init {
        coordinateSnapshot.forEachIndexed { index, value ->
            coordinates
                .position(index.toLong())
                .latitude(value.latitude)
                .longitude(value.longitude)
        }
        // The fill loop moves the position, so it is reset to 0 for the native side to read from
        // the first element.
        coordinates.position(0L)
    }

    override fun close() {
        coordinates.close()
    }
}

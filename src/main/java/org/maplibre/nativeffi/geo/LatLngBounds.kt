/*
 * A geographic box given by its southwest and northeast corners.
 */
package org.maplibre.nativeffi.geo

public data class LatLngBounds(
    val southwest: LatLng,
    val northeast: LatLng,
)

package org.maplibre.nativeffi.geo

/** A geographic coordinate in degrees. */
public data class LatLng(
    val latitude: Double,
    val longitude: Double,
)

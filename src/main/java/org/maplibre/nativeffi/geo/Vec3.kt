/*
 * An immutable three-component double vector with value equality.
 */
package org.maplibre.nativeffi.geo

public data class Vec3(
    val x: Double,
    val y: Double,
    val z: Double,
)

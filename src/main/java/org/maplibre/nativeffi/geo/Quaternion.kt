/*
 * An immutable quaternion of four doubles, with w last.
 */
package org.maplibre.nativeffi.geo

public data class Quaternion(
    val x: Double,
    val y: Double,
    val z: Double,
    val w: Double,
)

package org.maplibre.nativeffi.camera

/** Unit cubic Bezier control points. */
public data class UnitBezier(
    val x1: Double,
    val y1: Double,
    val x2: Double,
    val y2: Double,
)

/*
 * Insets in top, left, bottom, right order, unlike the left-first order of DpPadding.
 */
package org.maplibre.nativeffi.camera

public data class EdgeInsets(
    val top: Double,
    val left: Double,
    val bottom: Double,
    val right: Double,
)

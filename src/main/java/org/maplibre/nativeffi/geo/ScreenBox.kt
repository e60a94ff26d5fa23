/*
 * A screen rectangle from its min corner to its max corner.
 */
package org.maplibre.nativeffi.geo

public data class ScreenBox(
    val min: ScreenPoint,
    val max: ScreenPoint,
)

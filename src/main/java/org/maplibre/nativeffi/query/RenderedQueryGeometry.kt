/*
 * Names the three screen geometries a rendered feature query can cover: a point, a box, or a line
 * through points.
 */
package org.maplibre.nativeffi.query

import org.maplibre.nativeffi.geo.ScreenBox
import org.maplibre.nativeffi.geo.ScreenPoint

public sealed interface RenderedQueryGeometry {
    public data class Point(val point: ScreenPoint) : RenderedQueryGeometry

    public data class Box(val box: ScreenBox) : RenderedQueryGeometry

    public data class LineString(val points: List<ScreenPoint>) : RenderedQueryGeometry
}

/*
 * Converts a Kotlin rendered query geometry (point, box or line string) into its native struct.
 * Each native object created along the way is added to owned, and close releases them in reverse
 * creation order. The geometry must not be used after close.
 */
package org.maplibre.nativeffi.render

import org.bytedeco.javacpp.Pointer
import org.maplibre.nativeffi.geo.ScreenBox
import org.maplibre.nativeffi.geo.ScreenPoint
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC.mln_rendered_query_geometry
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC.mln_rendered_query_geometry_box
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC.mln_rendered_query_geometry_line_string
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC.mln_rendered_query_geometry_point
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC.mln_screen_box
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC.mln_screen_point
import org.maplibre.nativeffi.query.RenderedQueryGeometry

internal class RenderedQueryGeometryScope(value: RenderedQueryGeometry) : AutoCloseable {
    private val owned = mutableListOf<Pointer>()
    val geometry: mln_rendered_query_geometry =
        when (value) {
            is RenderedQueryGeometry.Point ->
                own(mln_rendered_query_geometry_point(screenPoint(value.point)))
            is RenderedQueryGeometry.Box ->
                own(mln_rendered_query_geometry_box(screenBox(value.box)))
            is RenderedQueryGeometry.LineString ->
                own(mln_rendered_query_geometry_line_string(screenPointArray(value.points), value.points.size.toLong()))
        }

    private fun screenPoint(value: ScreenPoint): mln_screen_point =
        mln_screen_point().x(value.x).y(value.y).also { owned += it }

    /**
     * screenPoint adds both corner points to owned before the box itself is added.
     */
    private fun screenBox(value: ScreenBox): mln_screen_box =
        mln_screen_box().min(screenPoint(value.min)).max(screenPoint(value.max)).also { owned += it }

    /**
     * Allocates one native array sized to the list and writes each point at its own index, so
     * three points fill positions 0, 1 and 2. Position is then reset to 0 so the caller gets the
     * first element.
     */
    private fun screenPointArray(values: List<ScreenPoint>): mln_screen_point? {
        if (values.isEmpty()) return null
        val points = own(mln_screen_point(values.size.toLong()))
        for ((index, value) in values.withIndex()) {
            points.position(index.toLong()).x(value.x).y(value.y)
        }
        points.position(0L)
        return points
    }

    private fun <T : Pointer> own(pointer: T): T = pointer.also { owned += it }

    override fun close() {
        owned.asReversed().forEach { it.close() }
    }
}

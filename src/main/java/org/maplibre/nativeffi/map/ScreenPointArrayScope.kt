/*
 * Holds a native array of screen points and frees it on close. The array is either copied from a
 * Kotlin list or allocated empty for native code to fill and then read back with toList. After
 * each fill or read the pointer is moved back to position 0, so native calls see the start of the
 * array.
 */
package org.maplibre.nativeffi.map

import org.maplibre.nativeffi.geo.ScreenPoint
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC

internal class ScreenPointArrayScope : AutoCloseable {
    val points: MaplibreNativeC.mln_screen_point
    val count: Long

    constructor(values: List<ScreenPoint>) {
        // Copies the list once so its size and elements stay the same while the array is filled.
        val pointValues = values.toList()
        points = MaplibreNativeC.mln_screen_point(pointValues.size.toLong())
        count = pointValues.size.toLong()
        pointValues.forEachIndexed { index, value ->
            points.position(index.toLong())
                .x(value.x)
                .y(value.y)
        }
        points.position(0)
    }

    constructor(pointCount: Long) {
        points = MaplibreNativeC.mln_screen_point(pointCount)
        count = pointCount
    }

    /**
     * Reads the first pointCount elements and then moves back to position 0; for example, 3 reads
     * positions 0, 1 and 2.
     */
    fun toList(pointCount: Int): List<ScreenPoint> =
        List(pointCount) { index ->
            val point = points.position(index.toLong())
            ScreenPoint(x = point.x(), y = point.y())
        }.also {
            points.position(0)
        }

    override fun close() {
        points.close()
    }
}

/*
 * Describes a snapshot request and converts a map's logical size into physical pixels. MapExtent
 * holds a logical width and height with a density. Its physical sizes multiply by the density,
 * round to the nearest pixel and never drop below one pixel. The request and the exception carry
 * no logic of their own.
 */
package org.maplibre.compose.map

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/** A snapshot of [size] at [density], its content laid out in [layoutDirection]. */
public data class MapSnapshotRequest(
    val size: DpSize,
    val density: Density,
    val layoutDirection: LayoutDirection = LayoutDirection.Ltr,
)

/** Why a snapshot could not be made. */
public class MapSnapshotException(message: String, cause: Throwable? = null) : Exception(message, cause)

/** A map's size in logical pixels at a [density], and in physical pixels. */
public data class MapExtent(val widthPixels: Int, val heightPixels: Int, val density: Float) {
    /**
     * Rounded to the nearest pixel and kept at least 1. For example, 100 logical pixels at density
     * 2.625 give 262.5, which rounds to 263, and a width of 0 gives 0, which is raised to 1.
     */
    val physicalWidth: Int
        get() = (widthPixels * density).roundToInt().coerceAtLeast(1)

    /**
     * Follows the same rule as the width, so a height or density of 0 still yields 1 physical
     * pixel.
     */
    val physicalHeight: Int
        get() = (heightPixels * density).roundToInt().coerceAtLeast(1)

    public companion object {
        // Takes the values as given, with no check or scaling; the physical sizes are worked out
        // only when they are read.
        public fun fromLogical(widthPixels: Int, heightPixels: Int, density: Float): MapExtent =
            MapExtent(widthPixels, heightPixels, density)
    }
}

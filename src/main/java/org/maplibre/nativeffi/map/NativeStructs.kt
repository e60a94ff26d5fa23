/*
 * Converts Kotlin geometry and image-stretch values into JavaCPP structs and buffers for the
 * native calls in this package. allocStretches packs each range as a float pair, so two ranges
 * take four floats, and it allocates one slot for an empty list; the pointer is not freed here.
 */
package org.maplibre.nativeffi.map

import org.bytedeco.javacpp.FloatPointer
import org.maplibre.nativeffi.camera.EdgeInsets
import org.maplibre.nativeffi.geo.LatLngBounds
import org.maplibre.nativeffi.geo.ScreenPoint
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC
import org.maplibre.nativeffi.style.ImageStretch

internal fun latLngBounds(bounds: LatLngBounds): MaplibreNativeC.mln_lat_lng_bounds =
    MaplibreNativeC.mln_lat_lng_bounds().apply {
        southwest().latitude(bounds.southwest.latitude).longitude(bounds.southwest.longitude)
        northeast().latitude(bounds.northeast.latitude).longitude(bounds.northeast.longitude)
    }

internal fun writeEdgeInsets(target: MaplibreNativeC.mln_edge_insets, insets: EdgeInsets) {
    // Writes into a struct the caller already owns instead of allocating one.
    target.top(insets.top).left(insets.left).bottom(insets.bottom).right(insets.right)
}

internal fun screenPoint(point: ScreenPoint): MaplibreNativeC.mln_screen_point =
    MaplibreNativeC.mln_screen_point().x(point.x).y(point.y)

/**
 * The distinct JVM name keeps this extension from clashing with screenPoint(ScreenPoint), which
 * compiles to the same signature.
 */
@JvmName("screenPointOf")
internal fun ScreenPoint.screenPoint(): MaplibreNativeC.mln_screen_point = screenPoint(this)

/**
 * Forwards to the runtime package's releaseCallbackRoot so map code can call it unqualified.
 */
internal fun releaseCallbackRoot(value: AutoCloseable?) =
    org.maplibre.nativeffi.runtime.releaseCallbackRoot(value)

/** Stretch ranges as native float pairs (from, to); null when none are given. */
internal fun allocStretches(stretches: List<ImageStretch>?): FloatPointer? =
    stretches?.let { list ->
        FloatPointer(maxOf(list.size * 2, 1).toLong()).also { pointer ->
            list.forEachIndexed { index, stretch ->
                pointer.put(index * 2L, stretch.from).put(index * 2L + 1, stretch.to)
            }
        }
    }

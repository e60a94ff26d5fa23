/*
 * Wraps an optional screen point as a native struct, which is null when no point is given, and
 * frees it on close.
 */
package org.maplibre.nativeffi.map

import org.maplibre.nativeffi.geo.ScreenPoint
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC

internal class ScreenPointScope(
    value: ScreenPoint?,
) : AutoCloseable {
    val point: MaplibreNativeC.mln_screen_point? = value?.screenPoint()

    override fun close() {
        point?.close()
    }
}

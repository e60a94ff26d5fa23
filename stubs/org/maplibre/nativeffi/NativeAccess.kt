// Stand-in for the loader of the native MapLibre core, which no registry serves: the stand-in MaplibreNativeC answers
// in Java, so there is no library to load (JavaCPP loads its own for native memory).
package org.maplibre.nativeffi

import kotlin.math.roundToInt
import org.maplibre.nativeffi.render.RenderTargetExtent

internal object NativeAccess {
    fun ensureLoaded() {}

    /** Physical pixels of a logical extent, rounded as the core rounds them. */
    fun renderTargetExtentPhysicalSize(extent: RenderTargetExtent): Pair<Int, Int> =
        (extent.width * extent.scaleFactor).roundToInt() to (extent.height * extent.scaleFactor).roundToInt()
}

/*
 * Builds a native offline region definition from a Kotlin one and frees it on close. The style URL
 * is checked with requireValidCString before it is copied. The bounds are set corner by corner,
 * followed by the zoom range, the pixel ratio and the ideograph flag.
 */
package org.maplibre.nativeffi.runtime

import org.maplibre.nativeffi.internal.javacpp.JavaCppSupport
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC
import org.maplibre.nativeffi.offline.OfflineRegionDefinition

internal class OfflineRegionDefinitionScope(value: OfflineRegionDefinition) : AutoCloseable {
    val definition: MaplibreNativeC.mln_offline_region_definition =
        MaplibreNativeC.mln_offline_region_definition().apply {
            JavaCppSupport.requireValidCString(value.styleUrl)
            style_url(value.styleUrl)
            bounds().southwest().latitude(value.bounds.southwest.latitude).longitude(value.bounds.southwest.longitude)
            bounds().northeast().latitude(value.bounds.northeast.latitude).longitude(value.bounds.northeast.longitude)
            min_zoom(value.minZoom)
            max_zoom(value.maxZoom)
            pixel_ratio(value.pixelRatio)
            include_ideographs(value.includeIdeographs)
        }

    /**
     * Frees the definition struct, so callers must be done with it by then.
     */
    override fun close() {
        definition.close()
    }
}

package org.maplibre.nativeffi.map

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC
import org.maplibre.nativeffi.render.PremultipliedRgba8Image

/**
 * Owns the JavaCPP allocation used for one native image argument.
 *
 * ### Ownership
 * Close to release all native resources.
 *
 * ### Thread safety
 * This type is confined to its owning synchronization domain.
 */
internal class PremultipliedImageScope(
    value: PremultipliedRgba8Image,
) : AutoCloseable {
    /**
     * Dimensions and stride are copied onto the native default image.
     */
    val image: MaplibreNativeC.mln_premultiplied_rgba8_image =
        MaplibreNativeC.mln_premultiplied_rgba8_image_default().apply {
            width(value.width)
            height(value.height)
            stride(value.stride)
            // The byte length comes from the actual pixel buffer size, not from width, height or
            // stride.
            byte_length(value.pixelsTransit.size.toLong())
        }

    override fun close() {
        image.close()
    }
}

/*
 * Backs the public source handles with a base class that sends each change to the native map
 * through the style binding. onMap wraps every change: it logs a refused post and catches
 * non-fatal errors on the map thread. The subclasses add only the changes their source kind
 * supports, each a single native call.
 */
package org.maplibre.compose.sources

import org.maplibre.compose.logging.MapLog
import org.maplibre.compose.style.MlnFfiStyleBinding
import org.maplibre.compose.util.PositionQuad
import org.maplibre.compose.util.PreparedImage
import org.maplibre.compose.util.rethrowIfFatal
import org.maplibre.nativeffi.geo.LatLng
import org.maplibre.nativeffi.map.MapHandle

/** A source of the native map [binding] belongs to; each change runs on the map's thread, a failure is logged. */
internal abstract class SourceHandleImpl(
    val id: String,
    private val binding: MlnFfiStyleBinding,
    private val logger: MapLog?,
) {
    /**
     * A false result from removeSource is logged as the source being absent, not as an error.
     */
    fun remove() = onMap("remove") { map -> if (!map.removeSource(id)) logger?.w { "Source '$id' was not in the style" } }

    /**
     * change is a verb phrase for the logs: onMap("move") on id "img" with the map gone logs
     * "Source 'img' could not move: the map is gone".
     */
    protected fun onMap(change: String, block: (MapHandle) -> Unit) {
        // drop runs on the caller's thread when the post is refused, and block runs later on the
        // map's thread. No failure ever reaches the caller.
        binding.submit(drop = { logger?.w { "Source '$id' could not $change: the map is gone" } }) { map ->
            try {
                block(map)
            } catch (error: Throwable) {
                // Fatal errors leave through rethrowIfFatal; the rest are only logged.
                error.rethrowIfFatal()
                logger?.w(error) { "Source '$id' could not $change" }
            }
        }
    }
}

internal class CustomGeometrySourceHandleImpl(id: String, binding: MlnFfiStyleBinding, logger: MapLog?) :
    SourceHandleImpl(id, binding, logger), CustomGeometrySourceHandle

internal class RasterTileSourceHandleImpl(id: String, binding: MlnFfiStyleBinding, logger: MapLog?) :
    SourceHandleImpl(id, binding, logger), RasterTileSourceHandle

internal class RasterDemTileSourceHandleImpl(id: String, binding: MlnFfiStyleBinding, logger: MapLog?) :
    SourceHandleImpl(id, binding, logger), RasterDemTileSourceHandle

internal class ImageSourceHandleImpl(id: String, binding: MlnFfiStyleBinding, logger: MapLog?) :
    SourceHandleImpl(id, binding, logger), ImageSourceHandle {
    /**
     * Passes the four corners clockwise from top-left, each converted to a native LatLng.
     */
    fun setBounds(bounds: PositionQuad) = onMap("move") { map ->
        val corners = with(bounds) { listOf(topLeft, topRight, bottomRight, bottomLeft) }
        map.setImageSourceCoordinates(id, corners.map { LatLng(latitude = it.latitude, longitude = it.longitude) })
    }

    /**
     * setImage and setUri share the label "take an image" in the logs.
     */
    fun setImage(image: PreparedImage) = onMap("take an image") { map -> map.setImageSourceImage(id, image.pixels) }

    fun setUri(uri: String) = onMap("take an image") { map -> map.setImageSourceUrl(id, uri) }
}

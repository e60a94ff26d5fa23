/*
 * Serves map snapshots from one native map kept on the runtime loop. prepare makes or reuses that
 * map for the request's extent and scale, binds the base style and reads a viewport from the map's
 * projection. apply and capture then require the bound style to be loaded, and capture returns an
 * ARGB bitmap of the extent's physical size. All native work goes through onRuntime, which posts
 * to the loop and resumes the caller with the block's result or failure. cancelActiveCapture marks
 * the engine, so the next prepare closes its map and makes a new one.
 */
package org.maplibre.compose.map

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.DpSize
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import org.maplibre.compose.camera.CameraPosition
import org.maplibre.compose.camera.Viewport
import org.maplibre.compose.mlnffi.MlnFfiRuntime
import org.maplibre.compose.style.BaseStyle
import org.maplibre.compose.style.StyleBinding
import org.maplibre.compose.style.StyleSnapshot
import org.maplibre.compose.util.VisibleBounds
import org.maplibre.compose.util.VisibleRegion
import org.maplibre.nativeffi.geo.ScreenPoint
import org.maplibre.nativeffi.map.MapHandle
import org.maplibre.nativeffi.map.MapOptions
import org.maplibre.nativeffi.map.MapProjectionHandle
import org.maplibre.nativeffi.runtime.RuntimeHandle
import org.maplibre.spatialk.geojson.Position

internal fun createNativeSnapshotterAdapter(runtime: MlnFfiRuntime): SnapshotterAdapter = NativeSnapshotterAdapter(runtime)

/** The native map a snapshot engine renders into, made at one size in logical pixels. */
internal class NativeSnapshotRenderResources(val map: MapHandle, val widthPixels: Int, val heightPixels: Int) {
    // A map fits only while it is still open and was made at exactly the extent's logical pixel
    // size; scale is compared separately by the caller.
    fun fits(extent: MapExtent): Boolean = !map.isClosed && widthPixels == extent.widthPixels && heightPixels == extent.heightPixels
}

/**
 * Snapshots through a native map of the runtime. Its engine is kept from one capture to the next while requests keep
 * its extent and it is not marked for replacement (a cancelled capture marks it). The renderer stand-in draws
 * nothing, so a capture is a blank image of the request's physical size.
 */
private class NativeSnapshotterAdapter(runtime: MlnFfiRuntime) : SnapshotterAdapter {
    /**
     * onRuntime posts all native work to this loop, and new engines are given it as well.
     */
    private val loop = runtime.mapLoop

    // Replaced on the runtime thread only; its replace flag is set from any thread.
    @Volatile private var engine: NativeSnapshotEngine? = null
    /**
     * Set by prepare on the runtime thread and read by cancelActiveCapture on the caller's thread.
     */
    private var binding: StyleBinding? = null

    override suspend fun prepare(baseStyle: BaseStyle, baseStyleRevision: Long, request: MapSnapshotRequest): SnapshotPreparation =
        onRuntime { nativeRuntime ->
            val extent = request.extent()
            val scale = extent.density.toDouble()
            // Reuse needs all three: no replace mark, a scale equal to the extent's density, and
            // an open map of the same size. For example, a density change from 2 to 3 at the same
            // size forces a new map.
            val current = engine?.takeIf { !it.replace && it.scaleFactor == scale && it.resources.fits(extent) }
            val prepared =
                current
                    ?: run {
                        // The previous map is closed before its replacement is created, so at most
                        // one native map is held.
                        engine?.resources?.map?.close()
                        val map =
                            MapHandle.create(
                                nativeRuntime,
                                MapOptions().apply {
                                    width = extent.widthPixels
                                    height = extent.heightPixels
                                    scaleFactor = scale
                                },
                            )
                        // The new engine is stored at once, so a later cancel or close sees it.
                        NativeSnapshotEngine(loop, NativeSnapshotRenderResources(map, extent.widthPixels, extent.heightPixels), scale).also { engine = it }
                    }
            // use closes the projection once the corners are read; the viewport uses a default
            // camera and the request's dp size.
            val viewport = prepared.resources.map.createProjection().use { viewportOf(it, CameraPosition(), request.size) }
            // Each prepare stores a fresh binding, so apply and capture check the style of the
            // latest preparation.
            SnapshotPreparation(StyleBinding(baseStyle, null).also { binding = it }, viewport)
        }

    override suspend fun apply(revision: StyleSnapshot) {
        // check throws IllegalStateException when there is no binding or it is not loaded, and
        // onRuntime hands that failure to the caller.
        onRuntime { check(binding?.isLoaded() == true) { "The snapshot style is not loaded" } }
    }

    override suspend fun cancelActiveCapture(): SnapshotterEngineDisposition {
        // This runs on the caller's thread rather than the runtime loop, which is why it touches
        // only the volatile engine and its replace flag.
        binding?.invalidate()
        // With no engine there is nothing to release, so the result is Retained.
        val cancelled = engine ?: return SnapshotterEngineDisposition.Retained
        // The next prepare sees this flag and closes the map instead of reusing it.
        cancelled.replace = true
        return SnapshotterEngineDisposition.Released
    }

    override suspend fun capture(request: MapSnapshotRequest): ImageBitmap {
        // The loaded check and the extent run on the runtime thread, and the bitmap is built
        // afterwards on the caller's thread.
        val extent = onRuntime {
            check(binding?.isLoaded() == true) { "The snapshot style is not loaded" }
            request.extent()
        }
        // This uses the extent's physical dimensions, not the logical width and height the native
        // map was created with.
        return Bitmap.createBitmap(extent.physicalWidth, extent.physicalHeight, Bitmap.Config.ARGB_8888).asImageBitmap()
    }

    override suspend fun close() {
        // runCatching swallows every failure, including a refused post, so close never throws.
        runCatching {
            onRuntime {
                engine?.resources?.map?.close()
                engine = null
            }
        }
    }

    /**
     * The block runs on the loop with the runtime handle, and runCatching turns its return or
     * exception into the caller's result.
     */
    private suspend fun <T> onRuntime(block: (RuntimeHandle) -> T): T =
        suspendCancellableCoroutine { continuation ->
            val posted = loop.post { handle -> continuation.resumeWith(runCatching { block(handle) }) }
            // A refused post fails the caller at once, so it is not left suspended.
            if (!posted) continuation.resumeWithException(MapSnapshotException("The map runtime is closed"))
        }
}

/** The camera's view of a [size] map through [projection]: its corners, bounds and scale at the centre. */
private fun viewportOf(projection: MapProjectionHandle, camera: CameraPosition, size: DpSize): Viewport {
    // Maps a screen point through the projection and builds a Position in longitude, latitude
    // order.
    fun at(x: Float, y: Float) = projection.latLngForPixel(ScreenPoint(x.toDouble(), y.toDouble())).let { Position(it.longitude, it.latitude) }
    val region =
        VisibleRegion(
            farLeft = at(0f, 0f),
            farRight = at(size.width.value, 0f),
            nearLeft = at(0f, size.height.value),
            nearRight = at(size.width.value, size.height.value),
        )
    // The bounds take the minimum and maximum of the four corners, so a skewed view still gets a
    // box enclosing every corner.
    val corners = listOf(region.farLeft, region.farRight, region.nearLeft, region.nearRight)
    val bounds =
        VisibleBounds(
            southwest = Position(corners.minOf { it.longitude }, corners.minOf { it.latitude }),
            northeast = Position(corners.maxOf { it.longitude }, corners.maxOf { it.latitude }),
        )
    // The scale is metres per pixel at the camera centre's latitude.
    return Viewport(camera, size, bounds, region, projection.metersPerPixelAtLatitude(camera.center.latitude))
}

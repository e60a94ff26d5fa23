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

/**
 * Snapshots through a native map of the runtime, made at each request's size. The renderer stand-in draws
 * nothing, so a capture is a blank image of the request's physical size.
 */
private class NativeSnapshotterAdapter(private val runtime: MlnFfiRuntime) : SnapshotterAdapter {
    // Used on the runtime thread only.
    private var map: MapHandle? = null
    private var binding: StyleBinding? = null

    override suspend fun prepare(baseStyle: BaseStyle, baseStyleRevision: Long, request: MapSnapshotRequest): SnapshotPreparation =
        onRuntime { nativeRuntime ->
            val extent = request.extent()
            map?.close()
            val created =
                MapHandle.create(
                    nativeRuntime,
                    MapOptions().apply {
                        width = extent.widthPixels
                        height = extent.heightPixels
                        scaleFactor = extent.density.toDouble()
                    },
                )
            map = created
            val viewport = created.createProjection().use { viewportOf(it, CameraPosition(), request.size) }
            val prepared = StyleBinding(baseStyle, null).also { binding = it }
            SnapshotPreparation(prepared, viewport)
        }

    override suspend fun apply(revision: StyleSnapshot) {
        onRuntime { check(binding?.isLoaded() == true) { "The snapshot style is not loaded" } }
    }

    override suspend fun cancelActiveCapture(): SnapshotterEngineDisposition {
        binding?.invalidate()
        return SnapshotterEngineDisposition.Retained
    }

    override suspend fun capture(request: MapSnapshotRequest): ImageBitmap {
        val extent = onRuntime {
            check(binding?.isLoaded() == true) { "The snapshot style is not loaded" }
            request.extent()
        }
        return Bitmap.createBitmap(extent.physicalWidth, extent.physicalHeight, Bitmap.Config.ARGB_8888).asImageBitmap()
    }

    override suspend fun close() {
        runCatching {
            onRuntime {
                map?.close()
                map = null
            }
        }
    }

    private suspend fun <T> onRuntime(block: (RuntimeHandle) -> T): T =
        suspendCancellableCoroutine { continuation ->
            val posted = runtime.post { handle -> continuation.resumeWith(runCatching { block(handle) }) }
            if (!posted) continuation.resumeWithException(MapSnapshotException("The map runtime is closed"))
        }
}

/** The camera's view of a [size] map through [projection]: its corners, bounds and scale at the centre. */
private fun viewportOf(projection: MapProjectionHandle, camera: CameraPosition, size: DpSize): Viewport {
    fun at(x: Float, y: Float) = projection.latLngForPixel(ScreenPoint(x.toDouble(), y.toDouble())).let { Position(it.longitude, it.latitude) }
    val region =
        VisibleRegion(
            farLeft = at(0f, 0f),
            farRight = at(size.width.value, 0f),
            nearLeft = at(0f, size.height.value),
            nearRight = at(size.width.value, size.height.value),
        )
    val corners = listOf(region.farLeft, region.farRight, region.nearLeft, region.nearRight)
    val bounds =
        VisibleBounds(
            southwest = Position(corners.minOf { it.longitude }, corners.minOf { it.latitude }),
            northeast = Position(corners.maxOf { it.longitude }, corners.maxOf { it.latitude }),
        )
    return Viewport(camera, size, bounds, region, projection.metersPerPixelAtLatitude(camera.center.latitude))
}

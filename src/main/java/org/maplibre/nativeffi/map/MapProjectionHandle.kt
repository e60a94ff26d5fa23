/*
 * Wraps a native projection, identified by a long id, that reads and writes camera state and
 * converts between geographic coordinates and screen pixels. Each public operation first calls
 * NativeAccess.ensureLoaded and then makes its native call inside withLiveHandle, which goes
 * through the single HandleStateCore. Inputs are copied into short-lived native structs such as
 * ProjectionCameraOptionsScope, ProjectionLatLngArrayScope, ByteArrayViewScope and edge insets,
 * and `use` closes them after the call. Outputs come back through DoubleArrays that the caller
 * allocates and the native side fills. Each native status code is passed to Status.check, and
 * close hands destruction of the id to the core's closeOnce.
 */
package org.maplibre.nativeffi.map

import org.maplibre.nativeffi.NativeAccess
import org.maplibre.nativeffi.camera.CameraOptions
import org.maplibre.nativeffi.camera.EdgeInsets
import org.maplibre.nativeffi.geo.LatLng
import org.maplibre.nativeffi.geo.ScreenPoint
import org.maplibre.nativeffi.internal.javacpp.AndroidNativeBridge
import org.maplibre.nativeffi.internal.javacpp.ByteArrayViewScope
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC
import org.maplibre.nativeffi.internal.lifecycle.HandleLeakCleaner
import org.maplibre.nativeffi.internal.lifecycle.HandleStateCore
import org.maplibre.nativeffi.internal.status.Status

/**
 * Native projection handle exposing camera state and coordinate conversions.
 *
 * ### Ownership
 * Release by calling `close` or by using a `use` block.
 *
 * ### Thread safety
 * Public operations on one projection handle must not overlap.
 *
 * ### Lifetime
 * After `close`, public operations fail and native resources are released
 * exactly once.
 *
 * @property camera Snapshot of the values reported by the native core.
 */
public class MapProjectionHandle internal constructor(
    private val handleId: Long,
) : AutoCloseable {
    /**
     * The core holds the release state that isClosed, close and withLiveHandle all consult, and
     * its leak report is registered with HandleLeakCleaner against this instance.
     */
    private val core =
        HandleStateCore("MapProjectionHandle", handleId).also { lifecycle ->
            HandleLeakCleaner.register(this, lifecycle.leakReport)
        }

    public val camera: CameraOptions
        get() {
            NativeAccess.ensureLoaded()
            return withLiveHandle { handle ->
                val snapshot = DoubleArray(15)
                Status.check(AndroidNativeBridge.projectionGetCamera(handle, snapshot))

                // The mask arrives as a double and is truncated to Int. For example, 0x0003 sets
                // only center (0x0001) and zoom (0x0002), and every other property keeps its
                // CameraOptions default. The bits match those that ProjectionCameraOptionsScope
                // writes.
                val optionFields = snapshot[0].toInt()
                CameraOptions().apply {
                    if (optionFields and 0x0001 != 0) {
                        center = LatLng(snapshot[1], snapshot[2])
                    }
                    if (optionFields and 0x0010 != 0) {
                        centerAltitude = snapshot[3]
                    }
                    if (optionFields and 0x0020 != 0) {
                        padding = EdgeInsets(snapshot[4], snapshot[5], snapshot[6], snapshot[7])
                    }
                    if (optionFields and 0x0040 != 0) {
                        anchor = ScreenPoint(snapshot[8], snapshot[9])
                    }
                    if (optionFields and 0x0002 != 0) {
                        zoom = snapshot[10]
                    }
                    if (optionFields and 0x0004 != 0) {
                        bearing = snapshot[11]
                    }
                    if (optionFields and 0x0008 != 0) {
                        pitch = snapshot[12]
                    }
                    if (optionFields and 0x0080 != 0) {
                        roll = snapshot[13]
                    }
                    if (optionFields and 0x0100 != 0) {
                        fieldOfView = snapshot[14]
                    }
                }
            }
        }

    public fun setCamera(camera: CameraOptions) {
        NativeAccess.ensureLoaded()
        // The options struct is built before the live-handle check, so an invalid camera fails
        // before the native handle is touched, and `use` closes the struct whether the call
        // succeeds or throws.
        ProjectionCameraOptionsScope(camera).use { options ->
            withLiveHandle { handle ->
                Status.check(MaplibreNativeC.mln_map_projection_set_camera(handle, options.options))
            }
        }
    }

    public fun setVisibleCoordinates(
        coordinates: List<LatLng>,
        padding: EdgeInsets,
    ) {
        NativeAccess.ensureLoaded()
        // The coordinate array and the padding struct both stay alive across the native call and
        // are closed innermost first afterwards. An empty list is passed with a count of 0.
        ProjectionLatLngArrayScope(coordinates).use { scope ->
            MaplibreNativeC.mln_edge_insets()
                .top(padding.top)
                .left(padding.left)
                .bottom(padding.bottom)
                .right(padding.right)
                .use { nativePadding ->
                    withLiveHandle { handle ->
                        Status.check(
                            MaplibreNativeC.mln_map_projection_set_visible_coordinates(
                                handle,
                                scope.coordinates,
                                scope.count,
                                nativePadding,
                            ),
                        )
                    }
                }
        }
    }

    public fun setVisibleGeometry(
        geometry: ByteArray,
        padding: EdgeInsets,
    ) {
        NativeAccess.ensureLoaded()
        // The geometry bytes are passed unchanged as a byte view; interpreting them is left
        // entirely to the native call.
        ByteArrayViewScope(geometry).use { scope ->
            MaplibreNativeC.mln_edge_insets()
                .top(padding.top)
                .left(padding.left)
                .bottom(padding.bottom)
                .right(padding.right)
                .use { nativePadding ->
                    withLiveHandle { handle ->
                        Status.check(
                            MaplibreNativeC.mln_map_projection_set_visible_geometry(
                                handle,
                                scope.view,
                                nativePadding,
                            ),
                        )
                    }
                }
        }
    }

    public fun pixelForLatLng(coordinate: LatLng): ScreenPoint {
        NativeAccess.ensureLoaded()
        // The output buffer is allocated outside the lambda and read only after withLiveHandle
        // returns, with slot 0 as x and slot 1 as y.
        val snapshot = DoubleArray(2)
        withLiveHandle { handle ->
            Status.check(
                AndroidNativeBridge.projectionPixelForLatLng(
                    handle, coordinate.latitude, coordinate.longitude, snapshot,
                ),
            )
        }
        return ScreenPoint(snapshot[0], snapshot[1])
    }

    public fun latLngForPixel(point: ScreenPoint): LatLng {
        NativeAccess.ensureLoaded()
        // The boolean is false here and true in latLngForPixelUnwrapped; otherwise the two calls
        // are the same. Slot 0 receives latitude and slot 1 receives longitude.
        val snapshot = DoubleArray(2)
        withLiveHandle { handle ->
            Status.check(
                AndroidNativeBridge.projectionLatLngForPixel(
                    handle, point.x, point.y, false, snapshot,
                ),
            )
        }
        return LatLng(snapshot[0], snapshot[1])
    }

    public fun latLngForPixelUnwrapped(point: ScreenPoint): LatLng {
        NativeAccess.ensureLoaded()
        val snapshot = DoubleArray(2)
        withLiveHandle { handle ->
            Status.check(
                AndroidNativeBridge.projectionLatLngForPixel(
                    handle, point.x, point.y, true, snapshot,
                ),
            )
        }
        return LatLng(snapshot[0], snapshot[1])
    }

    public fun metersPerPixelAtLatitude(latitude: Double): Double {
        NativeAccess.ensureLoaded()
        // A one-element array serves as the native out-parameter for the result.
        val result = doubleArrayOf(0.0)
        withLiveHandle { handle ->
            Status.check(
                MaplibreNativeC.mln_map_projection_meters_per_pixel_at_latitude(handle, latitude, result),
            )
        }
        return result[0]
    }

    /** Reports whether this handle has completed its release transition. */
    public val isClosed: Boolean
        get() = core.isReleased

    /**
     * Releases the native handle exactly once.
     *
     * Repeated calls perform no additional native destruction.
     */
    override fun close() {
        core.closeOnce { MaplibreNativeC.mln_map_projection_destroy(handleId) }
    }

    /**
     * The stored handleId is handed to the block only through core.withLive, and the block's
     * return value is passed back unchanged, so every native call on this handle goes through the
     * core's live check.
     */
    private fun <T> withLiveHandle(block: (Long) -> T): T = core.withLive { block(handleId) }
}

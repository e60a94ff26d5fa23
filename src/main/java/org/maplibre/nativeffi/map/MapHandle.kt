package org.maplibre.nativeffi.map

import org.bytedeco.javacpp.LongPointer
import org.maplibre.nativeffi.NativeAccess
import org.maplibre.nativeffi.camera.CameraOptions
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC
import org.maplibre.nativeffi.internal.lifecycle.HandleLeakCleaner
import org.maplibre.nativeffi.internal.lifecycle.HandleStateCore
import org.maplibre.nativeffi.internal.status.Status
import org.maplibre.nativeffi.runtime.RuntimeHandle

/**
 * One native map of a runtime. The runtime stays open while the map is live, and the map id is
 * handed out only while the handle is live.
 */
public class MapHandle private constructor(
    private val runtime: RuntimeHandle,
    private val handleId: Long,
    private val retention: HandleStateCore.ChildRetention,
) : AutoCloseable {
    private val core =
        HandleStateCore("MapHandle", handleId).also { HandleLeakCleaner.register(this, it.leakReport) }

    public val isClosed: Boolean
        get() = core.isReleased

    internal fun nativeHandleId(): Long = core.withLive { handleId }

    /** Moves the camera at once to the given fields. */
    public fun jumpTo(camera: CameraOptions) {
        CameraOptionsScope(camera).use { scope ->
            Status.check(MaplibreNativeC.mln_map_set_camera(nativeHandleId(), scope.options))
        }
    }

    /** A projection of the map's current camera and size, which changes independently of the map. */
    public fun createProjection(): MapProjectionHandle =
        LongPointer(1).use { output ->
            output.put(0, 0)
            Status.check(MaplibreNativeC.mln_map_projection_create(nativeHandleId(), output))
            MapProjectionHandle(output.get())
        }

    override fun close() {
        core.closeOnce(
            destroy = {
                runtime.unregisterMap(this)
                MaplibreNativeC.mln_map_destroy(handleId)
            },
            commit = { retention.close() },
        )
    }

    public companion object {
        public fun create(runtime: RuntimeHandle, options: MapOptions = MapOptions()): MapHandle {
            NativeAccess.ensureLoaded()
            val retention = runtime.retainChild("MapHandle")
            try {
                val id = MapOptionsScope(options).use { scope ->
                    LongPointer(1).use { output ->
                        output.put(0, 0)
                        Status.check(MaplibreNativeC.mln_map_create(runtime.nativeHandleId(), scope.options, output))
                        output.get()
                    }
                }
                return MapHandle(runtime, id, retention).also(runtime::registerMap)
            } catch (error: Throwable) {
                retention.close()
                throw error
            }
        }
    }
}

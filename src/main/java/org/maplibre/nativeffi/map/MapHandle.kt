/*
 * Wraps one native map created under a RuntimeHandle and exposes camera, projection, style image,
 * layer, source and image-source calls. Each call converts its Kotlin arguments into short-lived
 * native scopes, gets the map id through nativeHandleId, which fails once the map is closed, and
 * turns the returned status into an exception with Status.check. create retains the runtime as a
 * parent and registers the map with it. close unregisters and destroys the native map, and only
 * then releases that retention.
 */
package org.maplibre.nativeffi.map

import org.bytedeco.javacpp.LongPointer
import org.maplibre.nativeffi.NativeAccess
import org.maplibre.nativeffi.camera.CameraOptions
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC
import org.maplibre.nativeffi.internal.lifecycle.HandleLeakCleaner
import org.maplibre.nativeffi.internal.lifecycle.HandleStateCore
import org.maplibre.nativeffi.internal.status.Status
import org.maplibre.nativeffi.geo.LatLng
import org.maplibre.nativeffi.render.PremultipliedRgba8Image
import org.maplibre.nativeffi.runtime.RuntimeHandle
import org.maplibre.nativeffi.style.StyleImageOptions
import org.maplibre.nativeffi.style.StyleLayerInfo

/**
 * One native map of a runtime. The runtime stays open while the map is live, and the map id is
 * handed out only while the handle is live.
 */
public class MapHandle private constructor(
    private val runtime: RuntimeHandle,
    private val handleId: Long,
    private val retention: HandleStateCore.ChildRetention,
) : AutoCloseable {
    /**
     * Registered with the leak cleaner as soon as the handle exists, so a map collected without
     * close is logged.
     */
    private val core =
        HandleStateCore("MapHandle", handleId).also { HandleLeakCleaner.register(this, it.leakReport) }

    public val isClosed: Boolean
        get() = core.isReleased

    /**
     * Every native call below gets its id here, so use after close throws invalidState before
     * reaching native code.
     */
    internal fun nativeHandleId(): Long = core.withLive { handleId }

    /** Moves the camera at once to the given fields. */
    public fun jumpTo(camera: CameraOptions) {
        // use closes the scope after the call, even when Status.check throws.
        CameraOptionsScope(camera).use { scope ->
            Status.check(MaplibreNativeC.mln_map_set_camera(nativeHandleId(), scope.options))
        }
    }

    /** A projection of the map's current camera and size, which changes independently of the map. */
    public fun createProjection(): MapProjectionHandle =
        LongPointer(1).use { output ->
            output.put(0, 0)
            // The output slot starts at 0, and on failure Status.check throws before any
            // projection handle is built.
            Status.check(MaplibreNativeC.mln_map_projection_create(nativeHandleId(), output))
            MapProjectionHandle(output.get())
        }

    /** Adds the style image [id], replacing one of the same id. */
    public fun addStyleImage(id: String, image: PremultipliedRgba8Image, options: StyleImageOptions = StyleImageOptions()) {
        // The three scopes close in reverse order once the native call returns or throws.
        StringViewScope(id).use { name ->
            PremultipliedImageScope(image).use { pixels ->
                StyleImageOptionsScope(options).use { scope ->
                    Status.check(
                        MaplibreNativeC.mln_map_add_style_image(nativeHandleId(), name.view, pixels.image, image.pixelsTransit, scope.options)
                    )
                }
            }
        }
    }

    /** Removes the style image [id]; false when the map has none. */
    public fun removeStyleImage(id: String): Boolean = removed { removed -> StringViewScope(id).use { MaplibreNativeC.mln_map_remove_style_image(nativeHandleId(), it.view, removed) } }

    /** Adds a style layer from its style JSON; a layer of the same id is refused. */
    public fun addStyleLayer(json: String) {
        StringViewScope(json).use { Status.check(MaplibreNativeC.mln_map_add_style_layer_json(nativeHandleId(), it.view)) }
    }

    /** Removes the style layer [id]; false when the map has none. */
    public fun removeStyleLayer(id: String): Boolean = removed { removed -> StringViewScope(id).use { MaplibreNativeC.mln_map_remove_style_layer(nativeHandleId(), it.view, removed) } }

    /** The style's layers, bottom to top. */
    public fun styleLayers(): List<StyleLayerInfo> {
        // The native call fills this list with one string array per layer.
        val layers = ArrayList<Array<String?>>()
        Status.check(MaplibreNativeC.mln_map_get_style_layers(nativeHandleId(), layers))
        // id and type must be non-null, as !! throws otherwise, while source and sourceLayer may
        // be null; each array needs at least four entries.
        return layers.map { (id, type, source, sourceLayer) -> StyleLayerInfo(id!!, type!!, source, sourceLayer) }
    }

    /** Removes the source [id]; false when the map has none. */
    public fun removeSource(id: String): Boolean = removed { removed -> StringViewScope(id).use { MaplibreNativeC.mln_map_remove_source(nativeHandleId(), it.view, removed) } }

    /** Gives the image source [id] an image from [url]. */
    public fun setImageSourceUrl(id: String, url: String): Unit = setImageSource(id, url)

    /** Gives the image source [id] new pixels. */
    public fun setImageSourceImage(id: String, image: PremultipliedRgba8Image): Unit = setImageSource(id, image)

    /** Places the image source [id] on four corners: top left, top right, bottom right, bottom left. */
    public fun setImageSourceCoordinates(id: String, corners: List<LatLng>) {
        // The corners flatten to eight doubles, latitude then longitude, with the top left pair
        // first and the bottom left pair last.
        if (corners.size != 4) throw Status.invalidArgument("An image source needs four corners, had ${corners.size}")
        setImageSource(id, corners.flatMap { listOf(it.latitude, it.longitude) }.toDoubleArray())
    }

    /**
     * The three public setters pass a String, a PremultipliedRgba8Image or a DoubleArray through
     * this one native call.
     */
    private fun setImageSource(id: String, content: Any) {
        StringViewScope(id).use { Status.check(MaplibreNativeC.mln_map_set_image_source(nativeHandleId(), it.view, content)) }
    }

    /**
     * The flag starts false, and the status is checked before the flag is read.
     */
    private inline fun removed(call: (BooleanArray) -> Int): Boolean {
        val removed = BooleanArray(1)
        Status.check(call(removed))
        return removed[0]
    }

    override fun close() {
        // If destroy fails, commit never runs, so the runtime still counts this map as a child.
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
            // Retaining first makes creation fail on a closed runtime and keeps the runtime open
            // while the map is built.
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

/*
 * Keeps the style images a map state sets at run time in an insertion-ordered map and pushes them
 * into the native map of whichever style is loaded. set and removeImage update that record and,
 * when a style is loaded, also submit the native add or removal. onStyleLoaded replays the whole
 * record into a new style, and clear empties it when the base style changes. Native failures are
 * logged, not thrown.
 */
package org.maplibre.compose.map

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import org.maplibre.compose.style.StyleBinding
import org.maplibre.compose.util.rethrowIfFatal
import org.maplibre.nativeffi.map.MapHandle
import org.maplibre.nativeffi.style.StyleImageOptions

/**
 * The style images a map state sets at run time. They are kept until the base style changes, and each loaded style
 * gets them in its native map; the style's identity gives each id a token per setting, which handles compare.
 */
internal class StyleResourceCommands(private val state: MapState) {
    /**
     * Guarded by its own monitor; setting an existing id again replaces its image but keeps its
     * first position.
     */
    private val images = LinkedHashMap<String, ResolvedStyleImage>()

    fun set(images: Map<String, ResolvedStyleImage>) {
        state.requireOpen()
        images.keys.forEach(state.style::requireImageWritable)
        synchronized(this.images) { this.images.putAll(images) }
        // Only the images just set are sent here; a style loaded later gets the full record from
        // onStyleLoaded.
        state.styleAuthority.style.currentLoadedStyle()?.let { add(it, images) }
    }

    fun removeImage(id: String) {
        state.requireOpen()
        state.style.requireImageWritable(id)
        synchronized(images) { images.remove(id) }
        val binding = state.styleAuthority.style.currentLoadedStyle() ?: return
        // The id's registration in the style identity is dropped before the native removal is
        // submitted.
        binding.identity.images.unregister(id)
        removeNative(binding, id)
    }

    /** Removes [id] as a handle took it: only while [identity] is still its setting in [binding]'s style. */
    fun removeImage(id: String, binding: StyleBinding, identity: Any?, onRemoved: () -> Unit) {
        // A false unregister means a later setting replaced the one the handle holds, so nothing
        // is removed and onRemoved is not called.
        if (!binding.identity.images.unregister(id, identity)) return
        synchronized(images) { images.remove(id) }
        removeNative(binding, id)
        onRemoved()
    }

    /** A handle to [id] in the loaded style, once a style is loaded. */
    suspend fun image(id: String): StyleImageHandle {
        state.requireOpen()
        // Suspends until the state reports a loaded style, then binds the handle to the first one
        // seen.
        val binding = snapshotFlow { state.styleAuthority.style.currentLoadedStyle() }.filterNotNull().first()
        return StyleImageHandleImpl(id, state.style, binding)
    }

    /** A newly loaded style gets the images set so far. */
    fun onStyleLoaded(binding: StyleBinding) {
        // The record is copied under the lock, so the native submissions run without holding it.
        add(binding, synchronized(images) { images.toMap() })
    }

    /** The base style changed: its images go with it. */
    fun clear() {
        synchronized(images) { images.clear() }
    }

    private fun add(binding: StyleBinding, images: Map<String, ResolvedStyleImage>) {
        images.forEach { (id, image) ->
            binding.identity.images.register(id)
            // Each id is registered in the style identity before its add is submitted; the stretch
            // values stay null when the image has no stretch.
            val options = StyleImageOptions().apply {
                sdf = image.sdf
                stretchX = image.stretch?.x
                stretchY = image.stretch?.y
            }
            onNative(binding, id) { map -> map.addStyleImage(id, image.image.pixels, options) }
        }
    }

    private fun removeNative(binding: StyleBinding, id: String) = onNative(binding, id) { map -> map.removeStyleImage(id) }

    private fun onNative(binding: StyleBinding, id: String, block: (MapHandle) -> Unit) {
        // With no native map on the binding nothing runs, and a dropped submission does nothing.
        binding.native?.submit(drop = {}) { map ->
            try {
                block(map)
            } catch (error: Throwable) {
                // Fatal errors are rethrown; any other error becomes a warning on the binding's
                // logger, if it has one.
                error.rethrowIfFatal()
                binding.logger?.w(error) { "Image '$id' could not be changed in the map" }
            }
        }
    }
}

/*
 * Links a map state to the map one presentation shows. MapStateAttachment claims the state for an
 * owner. publish records the owner and adapter in the lifecycle and, for a newly presented map,
 * syncs its camera. release undoes that and closes a native session. MapStyleAuthority holds the
 * loaded style and applies each style revision's layers on the runtime thread, diffing against the
 * layers it added before. MapStateCallbacks brings the map's reports back into the state, and
 * records each new style once before passing it on to onStyle.
 */
package org.maplibre.compose.map

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import org.maplibre.compose.style.LayerDefinition
import org.maplibre.compose.style.StyleBinding
import org.maplibre.compose.style.StyleSnapshot
import org.maplibre.nativeffi.map.MapHandle

/** The presented map a state drives. */
internal class MapAttachment(val adapter: MapAdapter)

/** Thrown where a closed map state is used. */
internal class MapClosedException : IllegalStateException("The map state is closed")

/** One presentation's claim on a state: it publishes the map it presents, and releases it when it leaves. */
internal class MapStateAttachment(private val state: MapState, private val owner: MapPresentationOwnerToken) {
    /** Whether this presentation presents the state now. */
    fun isReserved(): Boolean = state.lifecycle.currentAdapter() != null && !state.lifecycle.isPresentedByOtherOwner(owner)

    /**
     * A state presented by another owner ignores the publish entirely.
     */
    fun publish(map: MapAdapter) {
        if (state.lifecycle.isPresentedByOtherOwner(owner)) return
        state.lifecycle.present(owner, map)
        (map as? MlnFfiMapSession)?.gestureAuthority = state.gestureAuthority
        // Only a map not already attached gets a new attachment and the state's camera, so
        // republishing the same map leaves its camera alone.
        if (state.currentMapAttachment?.adapter !== map) {
            state.currentMapAttachment = MapAttachment(map)
            state.attachmentAuthority.synchronizeCamera(map)
        }
    }

    fun release() {
        // Returns early when no adapter is presented or another owner holds it.
        if (!isReserved()) return
        state.lifecycle.release(owner)
        // The session leaves with its presentation, closing its native map.
        (state.currentMapAttachment?.adapter as? MlnFfiMapSession)?.close()
        state.currentMapAttachment = null
        // Clearing the loaded style lets readers of this state see that no style is loaded.
        state.styleAuthority.style.loaded = null
    }
}

/** Keeps a presented map's camera in step with its state's. */
internal class MapAttachmentAuthority(private val state: MapState) {
    /** The map takes the state's camera, as when it is first presented or its style has loaded. */
    fun synchronizeCamera(map: MapAdapter) {
        (map as? MlnFfiMapSession)?.setCameraPosition(state.cameraPosition)
    }
}

/** The style a presented map has loaded, and the revisions of the state's style content applied to it. */
internal class MapStyleAuthority(private val state: MapState) {
    val style = LoadedStyle()

    class LoadedStyle {
        // Compose state, so readers recompose when a style loads or is cleared.
        var loaded: StyleBinding? by mutableStateOf(null)

        // A binding not yet loaded reads as null.
        fun currentLoadedStyle(): StyleBinding? = loaded?.takeIf { it.isLoaded() }
    }

    /** The native map the style content last added layers to, and those layers by id; used on the runtime thread. */
    private var contentMap: MapHandle? = null
    /**
     * The layers this authority added or kept, by id; the next revision is diffed against them.
     */
    private var contentLayers: Map<String, LayerDefinition> = emptyMap()

    suspend fun applyStyleRevision(adapter: MapAdapter, replacementStyle: StyleBinding, desiredRevision: StyleSnapshot) {
        // A revision is dropped when the state is closed, the style isn't loaded, or the adapter
        // is no longer the presented one.
        if (state.isClosed || !replacementStyle.isLoaded() || state.lifecycle.currentAdapter() !== adapter) return
        state.style.declaredRevision = desiredRevision
        replacementStyle.native?.submit(drop = {}) { map -> applyLayers(map, desiredRevision, replacementStyle) }
    }

    /** The native map takes the content's layers in place of those it took before; the state reads its layers back. */
    private fun applyLayers(map: MapHandle, revision: StyleSnapshot, binding: StyleBinding) {
        // When ids repeat, the last definition of an id wins.
        val wanted = revision.layers.associate { it.definition.id to it.definition }
        // On a different native map, the old record does not apply: every wanted layer is added
        // and none is removed.
        if (contentMap !== map) contentLayers = emptyMap()
        val applied = contentLayers.toMutableMap()
        try {
            try {
                // Layers that changed or are no longer wanted are removed. A changed layer is
                // removed here and added again below: from {a, b} to {b′, c}, a and b go, then b′
                // and c are added.
                contentLayers.forEach { (id, layer) ->
                    if (wanted[id] != layer) {
                        map.removeStyleLayer(id)
                        applied.remove(id)
                    }
                }
                wanted.forEach { (id, layer) ->
                    if (contentLayers[id] != layer) {
                        map.addStyleLayer(layer.value.toString())
                        applied[id] = layer
                    }
                }
            } finally {
                // Runs even when a step threw, so the state's layers match the map. Content layers
                // pair their definition with the engine's info, and others pair the info with
                // itself.
                state.style.loadedLayers =
                    map.styleLayers().associate { info -> info.id to LoadedLayerMetadata(applied[info.id] ?: info, info) }
            }
        } catch (error: Exception) {
            binding.logger?.w(error) { "The style content's layers could not be applied" }
        }
        // Recorded after a failure too, so the next revision diffs against what was actually
        // applied.
        contentMap = map
        contentLayers = applied
    }
}

/** What a presented map reports, brought to its state; [onStyle] hears of each loaded style. */
internal class MapStateCallbacks(
    private val state: MapState,
    private val onStyle: (MapAdapter, StyleBinding?) -> Unit,
) : MapAdapter.Callbacks {
    override fun onViewportChanged(map: MapAdapter) {
        // Only native sessions report a camera; other adapters are ignored.
        val session = map as? MlnFfiMapSession ?: return
        state.moveCamera(session.cameraPosition, session.moveReason)
    }

    override fun onGestureActive(map: MapAdapter, active: Boolean) = state.onGestureActive(active)

    override fun onEvent(map: MapAdapter, event: MapEvent) {
        state.runtime.logger?.i { "Map event ${event.code}: ${event.message}" }
    }

    override fun resolveMissingImage(map: MapAdapter, imageId: String): kotlinx.coroutines.Deferred<Unit>? = null

    override fun onStyleReady(map: MapAdapter) = Unit

    override fun onStyleChanged(map: MapAdapter, style: StyleBinding?) {
        // Both the durable and the presentation's callbacks hear of a style; it gets the state's images once.
        if (state.styleAuthority.style.loaded !== style) {
            state.styleAuthority.style.loaded = style
            // Images go to the style only when it is new and non-null.
            style?.let(state.resourceCommands::onStyleLoaded)
        }
        onStyle(map, style)
    }

    override fun onStyleFailed(map: MapAdapter, reason: String?) {
        state.runtime.logger?.w { "The map style failed to load: $reason" }
    }

    override fun onStyleSourcesChanged(map: MapAdapter) = Unit
}

/*
 * Keeps the per-style settings of one map and resets them together when the base style changes.
 * Light, projection, sky and global state properties share one monitor, the globalStateProperties
 * map, so a style switch clears them in one step as seen by readers and setters. Whether an image
 * is writable depends on the declared content revision. Layer handles are built on demand from the
 * latest layer list read back from the presented map.
 */
package org.maplibre.compose.map

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.serialization.json.JsonElement
import org.maplibre.compose.layers.LayerHandle
import org.maplibre.compose.style.BaseStyle
import org.maplibre.compose.style.Light
import org.maplibre.compose.style.Projection
import org.maplibre.compose.style.Sky
import org.maplibre.compose.style.StyleSnapshot

/** The style of one map: its base style and the global state, images, light, projection and sky set on it. */
public class MapStyleState internal constructor(internal val owner: MapState, baseStyle: BaseStyle) {
    /**
     * Compose state that changes only through updateBaseStyle.
     */
    public var baseStyle: BaseStyle by mutableStateOf(baseStyle)
        private set

    /** Set when `rememberMapState` declares the base style, which then may not be assigned elsewhere. */
    internal var isBaseStyleDeclared: Boolean = false

    /** The revision of the style content last applied to a presented map. */
    internal var declaredRevision: StyleSnapshot by mutableStateOf(StyleSnapshot(imagesPending = false))

    /**
     * Also serves as the lock for currentLight, currentProjection and currentSky; every read and
     * write of those fields synchronises on it.
     */
    private val globalStateProperties = mutableMapOf<String, JsonElement>()

    private var currentLight = Light()
    private var currentProjection = Projection()
    private var currentSky: Sky? = null

    public val globalState: StyleGlobalState = StyleGlobalState(this)
    public val images: StyleImages = StyleImages(this)
    public val layers: StyleLayers = StyleLayers(this)
    public val light: StyleLight = StyleLight(this)
    public val projection: StyleProjection = StyleProjection(this)
    public val sky: StyleSky = StyleSky(this)

    internal fun updateBaseStyle(style: BaseStyle) {
        // An equal style, by equals, keeps all settings; only a different style resets them.
        if (style == baseStyle) return
        baseStyle = style
        // Global state, light, projection and sky belong to a style; a new style starts from the defaults.
        synchronized(globalStateProperties) {
            globalStateProperties.clear()
            currentLight = Light()
            currentProjection = Projection()
            currentSky = null
        }
        // Resource commands and the layer snapshot are reset after the lock is released.
        owner.resourceCommands.clear()
        loadedLayers = emptyMap()
    }

    /** Images the style content declares belong to it; the others may be set and removed at run time. */
    internal fun isImageWritable(id: String): Boolean = declaredRevision.images.none { it.id == id }

    internal fun requireImageWritable(id: String) {
        // Fails with IllegalStateException naming the id when the declared content lists an image
        // with that id.
        check(isImageWritable(id)) { "Image '$id' is declared by the style content" }
    }

    /** The layers of the presented map's style as it last read them back, bottom to top. */
    @Volatile internal var loadedLayers: Map<String, LoadedLayerMetadata> = emptyMap()

    /**
     * Built fresh on each call from the volatile snapshot, so one call works on one consistent
     * layer map.
     */
    internal fun layerHandles(): Map<String, LayerHandle> = loadedLayers.mapValues { (id, layer) -> LayerHandle(id, layer) }

    /**
     * Throws NoSuchElementException for an id missing from the latest read-back, including before
     * any layers have been read.
     */
    internal fun layerHandle(id: String): LayerHandle = layerHandles()[id] ?: throw NoSuchElementException("No layer '$id' in the style")

    /**
     * Returns a copy, so callers never see later changes; as written, it never returns null.
     */
    internal suspend fun globalStateValues(): Map<String, JsonElement>? =
        synchronized(globalStateProperties) { globalStateProperties.toMap() }

    /**
     * Serialises the whole light and picks out one property; an unset or unknown name gives null.
     */
    internal suspend fun lightProperty(name: String): JsonElement? = synchronized(globalStateProperties) { currentLight.toJson()[name] }

    internal fun setLight(light: Light) {
        synchronized(globalStateProperties) { currentLight = light }
    }

    internal suspend fun projectionProperty(name: String): JsonElement? = synchronized(globalStateProperties) { currentProjection.toJson()[name] }

    internal fun setProjection(projection: Projection) {
        synchronized(globalStateProperties) { currentProjection = projection }
    }

    /**
     * Gives null both when no sky is set and when the sky lacks the property.
     */
    internal suspend fun skyProperty(name: String): JsonElement? = synchronized(globalStateProperties) { currentSky?.toJson()?.get(name) }

    internal fun setSky(sky: Sky?) {
        synchronized(globalStateProperties) { currentSky = sky }
    }

    internal fun setGlobalStateProperty(name: String, value: JsonElement) {
        // Overwrites any value already stored under the same name; entries are removed only by a
        // base style change.
        synchronized(globalStateProperties) { globalStateProperties[name] = value }
    }
}

package org.maplibre.compose.map

import kotlinx.serialization.json.JsonElement
import org.maplibre.compose.style.Light

/**
 * Reads and replaces the active style's light.
 *
 * ```kotlin
 * mapControlState.style.light.set(Light())
 * ```
 */
public class StyleLight internal constructor(
    private val style: MapStyleState,
) {
    /**
     * Gets the light property [name].
     */
    public suspend fun getProperty(name: String): JsonElement? = style.lightProperty(name)

    /**
     * Replaces the current style's light.
     */
    public fun set(light: Light) {
        // Replaces the light as a whole. Read single values back with getProperty.
        style.setLight(light)
    }
}

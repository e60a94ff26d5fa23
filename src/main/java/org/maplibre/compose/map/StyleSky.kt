package org.maplibre.compose.map

import kotlinx.serialization.json.JsonElement
import org.maplibre.compose.style.Sky

/**
 * Reads and replaces the active style's sky.
 *
 * ```kotlin
 * mapControlState.style.sky.set(Sky())
 * ```
 */
public class StyleSky internal constructor(
    private val style: MapStyleState,
) {
    /**
     * Gets the sky property [name].
     */
    public suspend fun getProperty(name: String): JsonElement? = style.skyProperty(name)

    /**
     * Replaces the current style's sky.
     */
    public fun set(sky: Sky?) {
        // Unlike light and projection, sky may be null, and null is passed straight to the style.
        style.setSky(sky)
    }
}

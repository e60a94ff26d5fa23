package org.maplibre.compose.map

import kotlinx.serialization.json.JsonElement
import org.maplibre.compose.style.Projection

/**
 * Reads and replaces the active style's projection.
 *
 * ```kotlin
 * mapControlState.style.projection.set(Projection())
 * ```
 */
public class StyleProjection internal constructor(
    private val style: MapStyleState,
) {
    /**
     * Gets the projection property [name].
     */
    public suspend fun getProperty(name: String): JsonElement? = style.projectionProperty(name)

    /**
     * Replaces the current style's projection.
     */
    public fun set(projection: Projection) {
        // Replaces the projection as a whole. getProperty reads single values and may return null.
        style.setProjection(projection)
    }
}

package org.maplibre.compose.map

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject

/**
 * Reads and replaces global-state properties on the active style.
 *
 * ```kotlin
 * mapControlState.style.globalState.setProperty("theme", JsonPrimitive("dark"))
 * ```
 */
public class StyleGlobalState internal constructor(
    private val style: MapStyleState,
) {
    /**
     * Gets the current style's global-state properties, excluding property names reserved for the
     * Compose integration.
     */
    public suspend fun get(): JsonObject? =
        style.globalStateValues()?.let { values ->
            JsonObject(values.filterKeys { key -> !key.startsWith("maplibre-compose:") })
        }

    /**
     * Sets the property [name] to [value].
     */
    public fun setProperty(
        name: String,
        value: JsonElement,
    ) {
        // Names with this prefix belong to the integration, and get() filters them out, so writing
        // one throws IllegalArgumentException. resetProperty goes through this check too.
        require(!name.startsWith("maplibre-compose:")) {
            "Global-state names beginning with 'maplibre-compose:' are reserved, was '$name'"
        }
        style.setGlobalStateProperty(name, value)
    }

    /**
     * Resets the property [name] to null.
     */
    public fun resetProperty(name: String): Unit = setProperty(name, JsonNull)
}

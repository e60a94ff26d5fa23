package org.maplibre.compose.style

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Utility to extract information needed for filtering and identifying a layer from a [JsonObject].
 */
data class LayerDefinition(
    val value: JsonObject,
    val unsupportedProperties: Map<String, String> = emptyMap(),
    val filterUnsupportedProperties: Boolean = false,
) {
    /**
     * Throws if "id" is missing or is not a primitive.
     */
    val id: String = (value.getValue("id") as JsonPrimitive).content
    /**
     * A missing or non-primitive "type" becomes an empty string.
     */
    val type: String = (value["type"] as? JsonPrimitive)?.content ?: ""
    val sourceId: String? = (value["source"] as? JsonPrimitive)?.content
}

/*
 * Models the style's light, projection and sky as data classes with default values. Each can
 * serialise itself to a JSON object whose keys are the style's hyphenated property names. Values
 * are written as given, without validation.
 */
package org.maplibre.compose.style

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/** The style's light, with the style specification's properties and defaults. */
public data class Light(
    /** `map` or `viewport`: what the light's position is relative to. */
    val anchor: String = "viewport",
    /** Radial distance, azimuthal and polar angle of the light. */
    val position: List<Double> = listOf(1.15, 210.0, 30.0),
    val color: String = "#ffffff",
    val intensity: Double = 0.5,
) {
    /**
     * With the defaults this gives anchor "viewport", position [1.15,210.0,30.0], color "#ffffff"
     * and intensity 0.5.
     */
    internal fun toJson(): JsonObject = buildJsonObject {
        put("anchor", anchor)
        // Every element is written, whatever the list's length.
        putJsonArray("position") { position.forEach { add(JsonPrimitive(it)) } }
        put("color", color)
        put("intensity", intensity)
    }
}

/** The style's projection: `mercator` or `globe`. */
public data class Projection(val type: String = "mercator") {
    /**
     * The type string is written verbatim, so any value reaches the JSON.
     */
    internal fun toJson(): JsonObject = buildJsonObject { put("type", type) }
}

/** The style's sky and fog colours, and how they blend, with the style specification's defaults. */
public data class Sky(
    val skyColor: String = "#88C6FC",
    val horizonColor: String = "#ffffff",
    val fogColor: String = "#ffffff",
    val skyHorizonBlend: Double = 0.8,
    val horizonFogBlend: Double = 0.8,
    val fogGroundBlend: Double = 0.5,
    val atmosphereBlend: Double = 0.8,
) {
    /**
     * Camel-case fields map to hyphenated keys, for example skyHorizonBlend becomes
     * "sky-horizon-blend".
     */
    internal fun toJson(): JsonObject = buildJsonObject {
        put("sky-color", skyColor)
        put("horizon-color", horizonColor)
        put("fog-color", fogColor)
        put("sky-horizon-blend", skyHorizonBlend)
        put("horizon-fog-blend", horizonFogBlend)
        put("fog-ground-blend", fogGroundBlend)
        put("atmosphere-blend", atmosphereBlend)
    }
}

package org.maplibre.compose.util

/** `name(key=value, ...)`, the form of the library's toString. */
internal fun formatToString(name: String, vararg properties: Pair<String, Any?>): String =
    properties.joinToString(", ", "$name(", ")") { (key, value) -> "$key=$value" }

package org.maplibre.compose.style

/** One request to load a base style into a map; only the newest request's outcome is reported. */
@JvmInline public value class StyleRequestId internal constructor(private val value: Long)

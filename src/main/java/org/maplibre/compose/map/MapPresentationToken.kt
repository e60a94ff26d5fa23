/*
 * Wraps one Long in a JVM inline value class, giving it its own type.
 */
package org.maplibre.compose.map

@JvmInline
internal value class MapPresentationToken(val value: Long)

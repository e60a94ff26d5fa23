package org.maplibre.compose.sources

/**
 * Base for source handles that callers are allowed to remove from the map.
 */
sealed interface MutableSourceHandle: SourceHandle {
    /** Removes this source from the map. */
    fun remove()
}

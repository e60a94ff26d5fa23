package org.maplibre.compose.map

/**
 * Adds removal to a style image handle.
 */
interface MutableStyleImageHandle : StyleImageHandle {
    /** Removes the image from the style. */
    fun remove()
}

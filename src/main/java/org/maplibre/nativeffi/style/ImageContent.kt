package org.maplibre.nativeffi.style

/**
 * The content area of an image, given by its left, top, right and bottom edges.
 */
public data class ImageContent(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
)

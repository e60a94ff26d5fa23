package org.maplibre.compose.sources

import org.maplibre.compose.util.PositionQuad
import org.maplibre.compose.util.PreparedImage

/**
 * Image overlay handle that can be repositioned, given a new image or URI, or removed from the
 * map.
 */
sealed interface MutableImageSourceHandle : ImageSourceHandle, MutableSourceHandle {
    /**
     * Sets the [bounds][PositionQuad] for this image overlay.
     */
    fun setBounds(bounds: PositionQuad)

    /**
     * Replaces the image shown by this source with a [PreparedImage].
     */
    fun setImage(image: PreparedImage)

    /**
     * Replaces the image shown by this source with an image from a [URI][uri].
     */
    fun setUri(uri: String)
}

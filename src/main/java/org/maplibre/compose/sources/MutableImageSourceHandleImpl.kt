/*
 * Mutable image handle that forwards bounds, image and URI changes and removal to the wrapped
 * source; the ImageSourceHandle members are delegated to it as well.
 */
package org.maplibre.compose.sources

import org.maplibre.compose.util.PositionQuad
import org.maplibre.compose.util.PreparedImage

internal class MutableImageSourceHandleImpl(
    val source: ImageSourceHandleImpl,
) : MutableImageSourceHandle, ImageSourceHandle by source {
    override fun setBounds(bounds: PositionQuad) = source.setBounds(bounds)

    override fun setImage(image: PreparedImage) = source.setImage(image)

    override fun setUri(uri: String) = source.setUri(uri)

    override fun remove() = source.remove()
}

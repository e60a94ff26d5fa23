package org.maplibre.compose.map

import androidx.compose.ui.graphics.drawscope.DrawScope

/** Surface that renders and presents map frames. */
internal interface ComposeMapSurface {
    /**
     * The surface calls requestFrame to ask its host for another frame.
     */
    fun attach(requestFrame: () -> Unit)

    fun setPresentFrames(value: Boolean)

    fun prepare(extent: MapExtent): Boolean

    fun present(extent: MapExtent)

    fun detach()

    /** Maximum presentation frame rate, if any. */
    val maximumFps: Int?

    fun draw(scope: DrawScope)

    fun close()
}

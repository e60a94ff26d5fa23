/*
 * Connects a ComposeMapSurface to Compose drawing. The element is a data class, so Compose calls
 * update only when the surface or the presentFrames flag differs. The node attaches the surface
 * with a callback that invalidates its draw. Its draw pass paints the map beneath the node's
 * content.
 */
package org.maplibre.compose.map

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateDraw

/** Draws a [ComposeMapSurface] in the modifier chain; the surface asks for frames, which redraw the node. */
internal data class MapSurfaceElement(
    private val surface: ComposeMapSurface,
    private val presentFrames: Boolean,
) : ModifierNodeElement<MapSurfaceNode>() {
    override fun create(): MapSurfaceNode = MapSurfaceNode(surface, presentFrames)

    override fun update(node: MapSurfaceNode) {
        node.update(surface, presentFrames)
    }
}

internal class MapSurfaceNode(
    private var surface: ComposeMapSurface,
    private var presentFrames: Boolean,
) : Modifier.Node(), DrawModifierNode {
    override fun onAttach() {
        surface.setPresentFrames(presentFrames)
        // The callback requests a redraw only while the node is still attached.
        surface.attach { if (isAttached) invalidateDraw() }
    }

    override fun onDetach() {
        surface.detach()
    }

    fun update(surface: ComposeMapSurface, presentFrames: Boolean) {
        // A different surface instance, by identity, detaches the old one first; a detached node
        // does not attach the new surface, since onAttach does that.
        if (surface !== this.surface) {
            this.surface.detach()
            this.surface = surface
            if (isAttached) surface.attach { if (isAttached) invalidateDraw() }
        }
        this.presentFrames = presentFrames
        // Applied on every update even when the value is unchanged, and followed by a redraw.
        surface.setPresentFrames(presentFrames)
        invalidateDraw()
    }

    override fun ContentDrawScope.draw() {
        // The map is drawn first and the node's content after it, so the content appears on top.
        surface.draw(this)
        drawContent()
    }
}

/*
 * Default members run actions inline on the caller's thread and make resize, producer completion
 * and release no-ops, so an implementation must supply only backends, acquireFrame and draw.
 */
package org.maplibre.compose.mlnffi

import androidx.compose.ui.graphics.drawscope.DrawScope
import org.maplibre.compose.map.MapExtent

/**
 * Owns one renderer and supplies the frames that are drawn.
 *
 * Acquired frames are handed back through [releaseFrame].
 */
@InternalMapRendererApi
public interface MlnFfiMapHost : AutoCloseable {
    public val backends: RenderBackendPair

    public fun <T> withRendererAccess(action: () -> T): T = action()

    /**
     * By default the action runs at once, and true reports it as accepted.
     */
    public fun enqueueRenderer(action: () -> Unit): Boolean {
        action()
        return true
    }

    /**
     * By default the frame is ignored and the action simply runs.
     */
    public fun <T> withProducerAccess(frame: MlnFfiMapFrame, action: () -> T): T = action()

    public fun completeProducerAccess(frame: MlnFfiMapFrame) = Unit

    public fun resize(extent: MapExtent) = Unit

    /**
     * NotReady carries no frame, so there is nothing to release; only Acquired frames are handed
     * back.
     */
    public fun acquireFrame(extent: MapExtent): MlnFfiMapFrameAcquisition

    public fun releaseFrame(frame: MlnFfiMapFrame) = Unit

    public fun draw(
        scope: DrawScope,
        target: MlnFfiRenderTarget,
        destination: MlnFfiMapDestination,
    ): Boolean
}

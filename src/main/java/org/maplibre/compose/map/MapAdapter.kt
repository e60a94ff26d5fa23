/*
 * Describes a presented map to the state that drives it. The state writes the four settings and
 * the map reports back through Callbacks: viewport moves, gesture activity, events, missing images
 * and style changes.
 */
package org.maplibre.compose.map

import kotlinx.coroutines.Deferred
import org.maplibre.compose.style.StyleBinding
import org.maplibre.compose.util.DpPadding

/** A presented map the state drives: the settings the presentation pushes, and the callbacks it reports through. */
public interface MapAdapter {
    /**
     * Insets of the viewport, in dp, applied by the presented map.
     */
    public var viewportInsets: DpPadding
    public var cameraConstraints: CameraConstraints
    public var renderSettings: RenderOptions
    public var tileLodSettings: TileLodOptions

    /** What a presented map reports to its state. */
    public interface Callbacks {
        public fun onViewportChanged(map: MapAdapter)

        /**
         * active is true when a gesture starts and false when it ends.
         */
        public fun onGestureActive(map: MapAdapter, active: Boolean)

        public fun onEvent(map: MapAdapter, event: MapEvent)

        /** A deferred that completes once the style image [imageId] is added, or null when it is not known. */
        public fun resolveMissingImage(map: MapAdapter, imageId: String): Deferred<Unit>?

        public fun onStyleReady(map: MapAdapter)

        /**
         * A null style means the map has no loaded style.
         */
        public fun onStyleChanged(map: MapAdapter, style: StyleBinding?)

        public fun onStyleFailed(map: MapAdapter, reason: String?)

        public fun onStyleSourcesChanged(map: MapAdapter)
    }
}

/** An event of a presented map: its native event code and message. */
public class MapEvent internal constructor(public val code: Int, public val message: String)

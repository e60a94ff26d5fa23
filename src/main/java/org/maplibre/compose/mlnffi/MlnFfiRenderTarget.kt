package org.maplibre.compose.mlnffi

import org.maplibre.compose.map.MapExtent

/** A native render target that a frame is drawn from. */
@InternalMapRendererApi
public sealed interface MlnFfiRenderTarget {
    /**
     * The sealed interface limits implementations to this module and package.
     */
    public val backend: MapRenderBackend
    public val extent: MapExtent

    /** Generation number of this target. */
    public val generation: Long
}

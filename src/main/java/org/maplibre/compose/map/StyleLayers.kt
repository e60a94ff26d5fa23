package org.maplibre.compose.map

import org.maplibre.compose.layers.LayerHandle

/**
 * The view of the current style's layers; use [get] for a live layer handle by id.
 */
public class StyleLayers internal constructor(
    private val style: MapStyleState,
) : Iterable<LayerHandle> {
    /**
     * Gets a live handle to the layer registered as [id].
     */
    public operator fun get(id: String): LayerHandle = style.layerHandle(id)

    /**
     * Yields the values of layerHandles() and drops their id keys.
     */
    public override fun iterator(): Iterator<LayerHandle> = style.layerHandles().values.iterator()
}

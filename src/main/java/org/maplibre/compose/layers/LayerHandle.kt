/*
 * Pairs a layer id with its loaded metadata; summary reads that metadata each time and may be
 * null.
 */
package org.maplibre.compose.layers

import org.maplibre.compose.map.LoadedLayerMetadata

/** A handle to one layer of the loaded style, as the style held it when the handle was taken. */
public class LayerHandle internal constructor(
    public val id: String,
    private val metadata: LoadedLayerMetadata,
) {
    public val summary: LayerSummary? get() = metadata.summary

    override fun toString(): String = "LayerHandle($id)"
}

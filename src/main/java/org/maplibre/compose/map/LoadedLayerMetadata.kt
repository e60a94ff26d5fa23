package org.maplibre.compose.map

import org.maplibre.compose.layers.LayerSummary

/** Just enough layer metadata for valid layer mutation. */
public data class LoadedLayerMetadata(val identity: Any, val summary: LayerSummary?)

package org.maplibre.compose.layers

import org.maplibre.nativeffi.style.StyleLayerInfo

/** A layer's id, type, source and source layer: the engine's summary of a style layer. */
public typealias LayerSummary = StyleLayerInfo

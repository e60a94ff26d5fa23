package org.maplibre.compose.style

import kotlinx.serialization.json.JsonPrimitive
import org.maplibre.compose.layers.LayerSummary

/** The layer's id, type, source and source layer. */
internal fun LayerDefinition.summary(): LayerSummary =
    LayerSummary(id = id, type = type, sourceId = sourceId, sourceLayer = (value["source-layer"] as? JsonPrimitive)?.content)

package org.maplibre.compose.map

import org.maplibre.compose.sources.GeoJsonOptions

/** Just enough source metadata for attribution and valid mutation. */
public data class LoadedSourceMetadata(
  val identity: Any,
  val kind: String?,
  val attributionHtml: String,
  val options: GeoJsonOptions,
  val composed: Boolean,
) {}

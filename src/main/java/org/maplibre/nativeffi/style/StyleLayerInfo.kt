package org.maplibre.nativeffi.style

/** Summary of one style layer. */
data class StyleLayerInfo(
  val id: String,
  val type: String,
  val sourceId: String?,
  val sourceLayer: String?,
)

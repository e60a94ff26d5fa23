package org.maplibre.compose.resource

/** A resource the map is about to request: its URL and what it is for. */
public data class MapResourceRequest(
    val url: String,
    val kind: MapResourceKind,
)

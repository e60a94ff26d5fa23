package org.maplibre.compose.interaction

/** Marks the builders of the map interaction settings. */
@DslMarker
public annotation class MapInteractionDsl

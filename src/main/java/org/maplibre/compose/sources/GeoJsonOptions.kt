package org.maplibre.compose.sources

/** Options of a GeoJSON source. */
public class GeoJsonOptions

package org.maplibre.compose.resource

/** Loads resources for the map in place of its own network and cache. */
public interface MapResourceProvider

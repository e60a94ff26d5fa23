package org.maplibre.compose.resource

/** Loads resources for the map in place of its own network and cache. */
public fun interface MapResourceProvider {
    /** Answers [request] with [MapResourceLoadRequest.respond] or [MapResourceLoadRequest.fail], now or later. */
    public fun load(request: MapResourceLoadRequest)
}

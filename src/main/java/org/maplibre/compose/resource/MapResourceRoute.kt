package org.maplibre.compose.resource

/**
 * Route taken by a map resource request: a plain [Fetch], or a [Load] through a
 * [MapResourceProvider].
 */
public sealed interface MapResourceRoute {
    /**
     * Shared by both routes, so callers can read the request without matching on subtype.
     */
    public val request: MapResourceRequest

    public data class Fetch(
        override val request: MapResourceRequest,
    ) : MapResourceRoute

    public data class Load(
        override val request: MapResourceRequest,
        val provider: MapResourceProvider,
    ) : MapResourceRoute
}

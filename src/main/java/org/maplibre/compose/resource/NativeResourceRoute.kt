package org.maplibre.compose.resource

/**
 * Result of applying the host resource policy to one native MapLibre request.
 */
internal sealed interface NativeResourceRoute {
    /** Request left to MapLibre's own network handling. */
    data object Fetch : NativeResourceRoute

    /** Rewritten request for a host-provided [MapResourceProvider]. */
    data class Load(
        val provider: MapResourceProvider,
        val request: MapResourceLoadRequest,
    ) : NativeResourceRoute

    /** URL read directly by the host. */
    data class Read(val url: String) : NativeResourceRoute
}

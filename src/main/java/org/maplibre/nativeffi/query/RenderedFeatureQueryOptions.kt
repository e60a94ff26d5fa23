/*
 * Options for a query of rendered features: layer ids and a filter.
 */
package org.maplibre.nativeffi.query

public class RenderedFeatureQueryOptions() {
    public var layerIds: List<String>? = null

    /** A style filter expression as JSON bytes. */
    public var filterTransit: ByteArray? = null
}

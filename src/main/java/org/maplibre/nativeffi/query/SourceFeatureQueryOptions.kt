/*
 * Options for a query of source features: source layer ids and a filter.
 */
package org.maplibre.nativeffi.query

public class SourceFeatureQueryOptions() {
    public var sourceLayerIds: List<String>? = null

    /** A style filter expression as JSON bytes. */
    public var filterTransit: ByteArray? = null
}

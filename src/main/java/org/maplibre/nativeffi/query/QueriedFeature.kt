package org.maplibre.nativeffi.query

/** One feature of a query result: GeoJSON bytes, its source and its feature state (JSON bytes). */
public class QueriedFeature(
    public val feature: ByteArray,
    public val sourceId: String?,
    public val sourceLayerId: String?,
    public val state: ByteArray?,
)

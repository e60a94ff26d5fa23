/*
 * Options for a custom geometry source: a required callback, plus tuning values that each stay
 * null until set.
 */
package org.maplibre.nativeffi.style

public class CustomGeometrySourceOptions(
    public val callback: CustomGeometrySourceCallback,
) {
    public var minZoom: Double? = null
    public var maxZoom: Double? = null
    public var tolerance: Double? = null
    public var tileSize: Int? = null
    public var buffer: Int? = null
    public var clip: Boolean? = null
    public var wrap: Boolean? = null
}

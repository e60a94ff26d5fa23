/*
 * Tile prefetch and level-of-detail settings, null until set; lodMode can only be set within this
 * module.
 */
package org.maplibre.nativeffi.map

public class TileOptions() {
    public var prefetchZoomDelta: Int? = null
    public var lodMinRadius: Double? = null
    public var lodScale: Double? = null
    public var lodPitchThreshold: Double? = null
    public var lodZoomShift: Double? = null
    internal var lodMode: TileLodMode? = null
}

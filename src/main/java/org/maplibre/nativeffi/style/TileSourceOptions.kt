/*
 * Options for a tile source: zoom range, attribution, scheme, bounds, tile size and encodings,
 * each null until set.
 */
package org.maplibre.nativeffi.style

import org.maplibre.nativeffi.geo.LatLngBounds

public class TileSourceOptions() {
    public var minZoom: Double? = null
    public var maxZoom: Double? = null
    public var attribution: String? = null
    public var scheme: TileScheme? = null
    public var bounds: LatLngBounds? = null
    public var tileSize: Int? = null
    public var vectorEncoding: VectorTileEncoding? = null
    public var rasterDemEncoding: RasterDemEncoding? = null
}

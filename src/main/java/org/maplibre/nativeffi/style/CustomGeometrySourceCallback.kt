/*
 * Implementers must supply fetchTile for each tile ID; cancelTile defaults to a no-op.
 */
package org.maplibre.nativeffi.style

import org.maplibre.nativeffi.geo.CanonicalTileId

public interface CustomGeometrySourceCallback {
    public fun fetchTile(tileId: CanonicalTileId)

    public fun cancelTile(tileId: CanonicalTileId) = Unit
}

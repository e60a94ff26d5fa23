/*
 * Per-tile hooks: fetchTile must be implemented, while cancelTile may stay as the default no-op.
 */
package org.maplibre.nativeffi.style

import org.maplibre.nativeffi.geo.CanonicalTileId

public interface CustomMvtVectorSourceCallback {
    public fun fetchTile(tileId: CanonicalTileId)

    public fun cancelTile(tileId: CanonicalTileId) = Unit
}

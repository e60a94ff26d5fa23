/*
 * Wraps a CanonicalTileId in a native struct until close.
 */
package org.maplibre.nativeffi.map

import org.maplibre.nativeffi.geo.CanonicalTileId
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC

/** Adapter temporarily backing a canonical-tile-id descriptor. */
internal class CanonicalTileIdScope(
    value: CanonicalTileId,
) : AutoCloseable {
    val tileId: MaplibreNativeC.mln_canonical_tile_id =
        MaplibreNativeC.mln_canonical_tile_id()
            .z(value.z)
            .x(value.x.toInt())
            .y(value.y.toInt())

    override fun close() {
        tileId.close()
    }
}

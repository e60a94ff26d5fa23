package org.maplibre.nativeffi.geo

/** A tile of the canonical z/x/y pyramid. */
public data class CanonicalTileId(
    val z: Int,
    val x: Long,
    val y: Long,
)

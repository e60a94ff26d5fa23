package org.maplibre.compose.map

/**
 * The map-owned source and layer ids of a snapshot style.
 */
internal data class SnapshotStyleOwnership(
    val sourceIds: Set<String>,
    val layerIds: Set<String>,
) {
    companion object {
        /**
         * Claims no source or layer ids as map-owned.
         */
        val Empty: SnapshotStyleOwnership =
            SnapshotStyleOwnership(
                sourceIds = emptySet(),
                layerIds = emptySet(),
            )
    }
}

package org.maplibre.compose.map

/**
 * The public lifecycle of map-owned style loading.
 */
public sealed interface StyleLoadState {
    /**
     * The map has not accepted a style specification yet.
     */
    public data object Pending : StyleLoadState

    /**
     * The engine is applying this map's committed style revision.
     */
    public data object Loading : StyleLoadState

    /**
     * The engine accepted the current style revision and can accept style mutations.
     */
    public data object Ready : StyleLoadState

    /**
     * The current style revision could not be loaded.
     */
    @ConsistentCopyVisibility
    public data class Failed internal constructor(
        public val reason: String?,
    ) : StyleLoadState
}

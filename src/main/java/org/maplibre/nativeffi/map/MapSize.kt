package org.maplibre.nativeffi.map

/**
 * Map-view size used for native map construction.
 *
 * ### Thread safety
 * Immutable after construction, so instances can be shared safely.
 *
 * @property width View width measured in logical pixels.
 * @property height View height measured in logical pixels.
 * @property scaleFactor Scale from logical pixels to physical pixels.
 */
public data class MapSize(
    public val width: Int,
    public val height: Int,
    public val scaleFactor: Double,
)

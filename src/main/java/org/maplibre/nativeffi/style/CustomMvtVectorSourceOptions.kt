package org.maplibre.nativeffi.style

/** Mutable options for creating a custom MVT vector source. */
public class CustomMvtVectorSourceOptions(
    public val callback: CustomMvtVectorSourceCallback,
) {
    /**
     * Null leaves that zoom bound unset; neither value is range-checked here.
     */
    public var minZoom: Double? = null
    public var maxZoom: Double? = null
}

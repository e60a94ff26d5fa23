package org.maplibre.nativeffi.style

/**
 * Builtin location indicator image slots.
 */
public enum class LocationIndicatorImageKind(public val nativeValue: Int) {
    /**
     * Keep each nativeValue fixed, because renumbering changes which image slot is addressed.
     */
    TOP(0),
    BEARING(1),
    SHADOW(2),
}

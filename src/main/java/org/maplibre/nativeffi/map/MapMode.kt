/*
 * Wraps the native map mode integer in a value class with three named constants.
 */
package org.maplibre.nativeffi.map

/** Map rendering mode. */
@JvmInline
public value class MapMode private constructor(
    public val nativeValue: Int,
) {
    internal fun isKnown(): Boolean =
        this == CONTINUOUS || this == STATIC || this == TILE

    public companion object {
        public val CONTINUOUS: MapMode = MapMode(0)
        public val STATIC: MapMode = MapMode(1)
        public val TILE: MapMode = MapMode(2)

        /**
         * toInt keeps the bits, so UInt values above Int.MAX_VALUE turn negative; for example
         * 4294967295u becomes -1, which isKnown rejects.
         */
        internal fun fromNative(nativeValue: UInt): MapMode = fromNative(nativeValue.toInt())

        /**
         * Any int is accepted, and an unknown value is kept as it is rather than mapped to a
         * constant.
         */
        internal fun fromNative(nativeValue: Int): MapMode = MapMode(nativeValue)
    }
}

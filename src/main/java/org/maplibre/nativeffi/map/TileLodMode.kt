/*
 * Wraps a native TileLodMode integer. fromNative accepts any value, and isKnown tells whether the
 * value is one of the two named constants.
 */
package org.maplibre.nativeffi.map

@JvmInline
internal value class TileLodMode private constructor(
    val nativeValue: Int,
) {
    internal fun isKnown(): Boolean =
        this == DEFAULT ||
            this == DISTANCE

    companion object {
        val DEFAULT = TileLodMode(0)

        val DISTANCE = TileLodMode(1)

        /**
         * toInt keeps the bits, so values above Int.MAX_VALUE become negative and are not known.
         */
        internal fun fromNative(nativeValue: UInt): TileLodMode = fromNative(nativeValue.toInt())

        internal fun fromNative(nativeValue: Int): TileLodMode = TileLodMode(nativeValue)
    }
}

package org.maplibre.nativeffi.map

@JvmInline
public value class NorthOrientation(
    public val nativeValue: Int,
) {
    /**
     * Any Int can be wrapped. Only the four constants count as known, so callers can reject other
     * values.
     */
    internal fun isKnown(): Boolean =
        this == UP || this == RIGHT || this == DOWN || this == LEFT

    public companion object {
        /** Places north at the top of the viewport. */
        public val UP: NorthOrientation = NorthOrientation(0)

        /** Places north at the right side of the viewport. */
        public val RIGHT: NorthOrientation = NorthOrientation(1)

        /** Places north at the bottom of the viewport. */
        public val DOWN: NorthOrientation = NorthOrientation(2)

        /** Places north at the left side of the viewport. */
        public val LEFT: NorthOrientation = NorthOrientation(3)

        /**
         * Values above Int.MAX_VALUE become negative; for example, 4294967295u becomes -1.
         */
        internal fun fromNative(nativeValue: UInt): NorthOrientation = fromNative(nativeValue.toInt())

        /**
         * No validation happens here, so unrecognised native values are kept as they are.
         */
        internal fun fromNative(nativeValue: Int): NorthOrientation = NorthOrientation(nativeValue)
    }
}

package org.maplibre.nativeffi.map

/** Native constrain mode of the map transform. */
@JvmInline
public value class ConstrainMode(public val nativeValue: Int) {
    /** Whether this value is one of the predefined modes. */
    internal fun isKnown(): Boolean = this == NONE ||
        this == HEIGHT_ONLY ||
        this == WIDTH_AND_HEIGHT ||
        this == SCREEN

    public companion object {
        public val NONE: ConstrainMode = ConstrainMode(0)
        public val HEIGHT_ONLY: ConstrainMode = ConstrainMode(1)
        public val WIDTH_AND_HEIGHT: ConstrainMode = ConstrainMode(2)
        public val SCREEN: ConstrainMode = ConstrainMode(3)

        /**
         * Reinterprets the bits, so unsigned values above Int.MAX_VALUE become negative.
         */
        internal fun fromNative(nativeValue: UInt): ConstrainMode = fromNative(nativeValue.toInt())

        /**
         * Accepts any value without checking, so unknown native modes are kept. isKnown tells them
         * apart from the four predefined modes.
         */
        internal fun fromNative(nativeValue: Int): ConstrainMode = ConstrainMode(nativeValue)
    }
}

package org.maplibre.nativeffi.map

import kotlin.jvm.JvmInline

/**
 * Keeps the raw native integer, so modes read from native code are preserved even when unknown.
 * isKnown gates their use as input.
 */
@JvmInline
public value class ViewportMode private constructor(public val nativeValue: Int) {
    /** Returns whether this value is one of the known viewport modes. */
    internal fun isKnown(): Boolean =
        this == DEFAULT ||
            this == FLIPPED_Y

    public companion object {
        public val DEFAULT: ViewportMode = ViewportMode(0)
        public val FLIPPED_Y: ViewportMode = ViewportMode(1)

        internal fun fromNative(nativeValue: UInt): ViewportMode {
            // toInt reinterprets the bits, so 4294967295u becomes -1.
            return fromNative(nativeValue.toInt())
        }

        /** Wraps a native integer; unknown values remain representable. */
        internal fun fromNative(nativeValue: Int): ViewportMode {
            return ViewportMode(nativeValue)
        }
    }
}

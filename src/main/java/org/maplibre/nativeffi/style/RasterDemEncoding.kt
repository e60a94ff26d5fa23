/*
 * Wraps a native integer code without boxing. fromNative accepts any code unchecked, so values
 * other than MAPBOX (0) and TERRARIUM (1) are kept as they are.
 */
package org.maplibre.nativeffi.style

@JvmInline
public value class RasterDemEncoding(
    public val nativeValue: Int,
) {
    public companion object {
        public val MAPBOX: RasterDemEncoding = RasterDemEncoding(0)

        public val TERRARIUM: RasterDemEncoding = RasterDemEncoding(1)

        internal fun fromNative(nativeValue: Int): RasterDemEncoding = RasterDemEncoding(nativeValue)

        /**
         * UInt.toInt keeps the bit pattern, so codes above Int.MAX_VALUE become negative.
         */
        internal fun fromNative(nativeValue: UInt): RasterDemEncoding = RasterDemEncoding(nativeValue.toInt())
    }
}

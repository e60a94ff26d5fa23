/*
 * Wraps an integer source-type code in an inline value class, with named constants for codes 0 to
 * 9 and internal factories taking signed or unsigned native values.
 */
package org.maplibre.nativeffi.style

@JvmInline
value class SourceType(val nativeValue: Int) {
    companion object {
        val UNKNOWN: SourceType = SourceType(0)
        val VECTOR: SourceType = SourceType(1)
        val RASTER: SourceType = SourceType(2)
        val RASTER_DEM: SourceType = SourceType(3)
        val GEOJSON: SourceType = SourceType(4)
        val IMAGE: SourceType = SourceType(5)
        val VIDEO: SourceType = SourceType(6)
        val ANNOTATIONS: SourceType = SourceType(7)
        val CUSTOM_VECTOR: SourceType = SourceType(8)
        val CUSTOM_MVT_VECTOR: SourceType = SourceType(9)

        internal fun fromNative(nativeValue: UInt): SourceType {
            // toInt keeps the bits, so a UInt above Int.MAX_VALUE becomes negative.
            return fromNative(nativeValue.toInt())
        }

        /**
         * Any code is accepted unchecked, so an unlisted value matches no constant.
         */
        internal fun fromNative(nativeValue: Int): SourceType {
            return SourceType(nativeValue)
        }
    }
}

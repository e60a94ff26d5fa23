/*
 * Wraps a raw C ABI status integer in an inline value class. Named constants use zero for OK and
 * distinct negative codes for each failure category.
 */
package org.maplibre.nativeffi.error

/** Error category returned by fallible Maplibre C ABI operations. */
@JvmInline
public value class MaplibreStatus(
    public val nativeCode: Int,
) {
    public companion object {
        public val OK: MaplibreStatus = MaplibreStatus(0)
        public val INVALID_ARGUMENT: MaplibreStatus = MaplibreStatus(-1)
        public val INVALID_STATE: MaplibreStatus = MaplibreStatus(-2)
        public val WRONG_THREAD: MaplibreStatus = MaplibreStatus(-3)
        public val UNSUPPORTED: MaplibreStatus = MaplibreStatus(-4)
        public val NATIVE_ERROR: MaplibreStatus = MaplibreStatus(-5)

        /**
         * Accepts any integer, so codes outside the named constants can still be represented.
         */
        internal fun fromNative(nativeCode: Int): MaplibreStatus = MaplibreStatus(nativeCode)
    }
}

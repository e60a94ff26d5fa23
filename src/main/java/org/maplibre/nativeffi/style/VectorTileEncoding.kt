/*
 * Wraps a vector tile encoding as its native integer. The UInt converter reinterprets the bits, so
 * 4294967295u becomes -1.
 */
package org.maplibre.nativeffi.style

@JvmInline
value class VectorTileEncoding private constructor(val nativeValue: Int) {
  companion object {
    val MVT = VectorTileEncoding(0)
    val MLT = VectorTileEncoding(1)

    internal fun fromNative(nativeValue: Int): VectorTileEncoding = VectorTileEncoding(nativeValue)

    internal fun fromNative(nativeValue: UInt): VectorTileEncoding = VectorTileEncoding(nativeValue.toInt())
  }
}

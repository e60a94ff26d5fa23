/*
 * Wraps a tile scheme as its native integer, offering XYZ and TMS constants plus internal
 * converters from native values.
 */
package org.maplibre.nativeffi.style

@JvmInline
value class TileScheme private constructor(val nativeValue: Int) {
  companion object {
    val XYZ = TileScheme(0)
    val TMS = TileScheme(1)

    internal fun fromNative(nativeValue: Int): TileScheme = TileScheme(nativeValue)

    internal fun fromNative(nativeValue: UInt): TileScheme = TileScheme(nativeValue.toInt())
  }
}

/*
 * Wraps a layer visibility as its native integer, with named constants and internal converters
 * that accept either a signed or an unsigned native value.
 */
package org.maplibre.nativeffi.style

/** Visibility state of a style layer. */
@JvmInline
value class StyleLayerVisibility private constructor(val nativeValue: Int) {
  companion object {
    val VISIBLE = StyleLayerVisibility(0)
    val NONE = StyleLayerVisibility(1)

    internal fun fromNative(nativeValue: Int): StyleLayerVisibility = StyleLayerVisibility(nativeValue)

    internal fun fromNative(nativeValue: UInt): StyleLayerVisibility = fromNative(nativeValue.toInt())
  }
}

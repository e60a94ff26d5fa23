package org.maplibre.nativeffi.style

/** Scaling behavior when stretching a style image to fit text. */
@JvmInline
value class StyleImageTextFit private constructor(val nativeValue: Int) {
  companion object {
    val STRETCH_OR_SHRINK = StyleImageTextFit(0)
    val STRETCH_ONLY = StyleImageTextFit(1)
    val PROPORTIONAL = StyleImageTextFit(2)

    /**
     * Accepts any code without checking, so values other than 0, 1 and 2 pass through unchanged.
     */
    internal fun fromNative(nativeValue: Int): StyleImageTextFit = StyleImageTextFit(nativeValue)

    internal fun fromNative(nativeValue: UInt): StyleImageTextFit = fromNative(nativeValue.toInt())
  }
}

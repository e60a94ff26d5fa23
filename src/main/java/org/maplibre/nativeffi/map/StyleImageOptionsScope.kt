/*
 * Turns a StyleImageOptions into native style image options. Each non-null value is written, and
 * its bit is set in a mask stored in fields. Stretch lists are held as separate native arrays that
 * live as long as this scope. Close frees both stretch arrays and then the options struct.
 */
package org.maplibre.nativeffi.map

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC
import org.maplibre.nativeffi.style.StyleImageOptions

internal class StyleImageOptionsScope(
    value: StyleImageOptions,
) : AutoCloseable {
    val options: MaplibreNativeC.mln_style_image_options = MaplibreNativeC.mln_style_image_options_default()
    /**
     * These are kept as fields so that the pointers stored in options stay valid until close.
     */
    private val stretchX = allocStretches(value.stretchX)
    private val stretchY = allocStretches(value.stretchY)

    init {
        // Bitmask of the options that were set.
        var fields = 0
        // Bits are pixelRatio 1, sdf 2, stretchX 4, stretchY 8, content 0x10, textFitWidth 0x20
        // and textFitHeight 0x40; setting pixelRatio and content stores 0x11.
        value.pixelRatio?.let {
            options.pixel_ratio(it.toFloat())
            fields = fields or 1
        }
        value.sdf?.let {
            options.sdf(it)
            fields = fields or 2
        }
        value.stretchX?.let {
            options.stretch_x(stretchX)
            // The count is the list size, so two stretch ranges give 2.
            options.stretch_x_count(it.size.toLong())
            fields = fields or 4
        }
        value.stretchY?.let {
            options.stretch_y(stretchY)
            options.stretch_y_count(it.size.toLong())
            fields = fields or 8
        }
        value.content?.let {
            options.content()
                .left(it.left)
                .top(it.top)
                .right(it.right)
                .bottom(it.bottom)
            fields = fields or 0x10
        }
        value.textFitWidth?.let {
            options.text_fit_width(it.nativeValue)
            fields = fields or 0x20
        }
        value.textFitHeight?.let {
            options.text_fit_height(it.nativeValue)
            fields = fields or 0x40
        }
        options.fields(fields)
    }

    override fun close() {
        stretchX?.close()
        stretchY?.close()
        options.close()
    }
}

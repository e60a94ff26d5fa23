/*
 * Turns Compose bitmaps into the engine's premultiplied RGBA8 layout and compares the results by
 * content. fromBitmap does the conversion, and prepareInEngineContext runs it on the Default
 * dispatcher so callers stay off the main thread.
 */
package org.maplibre.compose.util

import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.maplibre.nativeffi.render.PremultipliedRgba8Image

/** An image in the form the engine takes: RGBA8 pixels with premultiplied alpha. Equal when their pixels are. */
public class PreparedImage internal constructor(internal val pixels: PremultipliedRgba8Image) {
    /**
     * Compares width and the pixelsTransit contents, and hashCode uses the same two, so equal
     * images hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other is PreparedImage && pixels.width == other.pixels.width && pixels.pixelsTransit.contentEquals(other.pixels.pixelsTransit)

    override fun hashCode(): Int = 31 * pixels.width + pixels.pixelsTransit.contentHashCode()

    override fun toString(): String = "PreparedImage(${pixels.width}x${pixels.height})"

    public companion object {
        /** Converts [image]'s pixels, premultiplying each colour by its alpha. */
        public fun fromBitmap(image: ImageBitmap): PreparedImage {
            // readPixels fills one ARGB Int per pixel, row by row.
            val argb = IntArray(image.width * image.height)
            image.readPixels(argb)
            val bytes = ByteArray(argb.size * 4)
            argb.forEachIndexed { index, color ->
                val alpha = color ushr 24
                bytes[index * 4] = ((color shr 16 and 0xFF) * alpha / 255).toByte()
                bytes[index * 4 + 1] = ((color shr 8 and 0xFF) * alpha / 255).toByte()
                bytes[index * 4 + 2] = ((color and 0xFF) * alpha / 255).toByte()
                bytes[index * 4 + 3] = alpha.toByte()
            }
            // Rows are tightly packed, so the stride is four bytes per pixel.
            return PreparedImage(PremultipliedRgba8Image(image.width, image.height, image.width * 4, bytes))
        }
    }
}

/** Converts a rendered image off the main thread, where the engine's images are prepared. */
internal suspend fun ImageBitmap.prepareInEngineContext(): PreparedImage =
    withContext(Dispatchers.Default) { PreparedImage.fromBitmap(this@prepareInEngineContext) }

/*
 * Captures a Compose GraphicsLayer as an ImageBitmap. From API 28 the layer's own toImageBitmap is
 * used. Below that, the layer is drawn onto an ImageReader surface with a hardware canvas, and the
 * coroutine suspends until a main-looper listener delivers the frame. The frame is then copied
 * into an ARGB_8888 Bitmap on Dispatchers.Default. The reader and the acquired image are closed in
 * finally blocks.
 */
package org.maplibre.compose.style

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.media.Image
import android.media.ImageReader
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.toSize
import java.nio.ByteBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun GraphicsLayer.captureImage(
    density: Density,
    layoutDirection: LayoutDirection,
): ImageBitmap =
    if (Build.VERSION.SDK_INT >= 28) {
        toImageBitmap()
    } else {
        captureWithImageReader(density, layoutDirection)
    }

// Fallback for API levels below 28: draws the layer onto an ImageReader surface
// and reads the produced image back into a bitmap.
@SuppressLint("WrongThread", "RestrictedApi")
internal suspend fun GraphicsLayer.captureWithImageReader(
    density: Density,
    layoutDirection: LayoutDirection,
): ImageBitmap {
    // The final argument lets only one image be acquired at a time, so the image must be closed
    // before another could be acquired.
    val imageReader = ImageReader.newInstance(size.width, size.height, 1, 1)
    try {
        val image =
            suspendCancellableCoroutine { cont ->
                imageReader.setOnImageAvailableListener(
                    { reader ->
                        var image: Image? = null
                        try {
                            // This can return null; then nothing resumes and the coroutine keeps
                            // waiting for a later callback.
                            image = reader.acquireLatestImage()
                            if (image != null) {
                                // If the coroutine was already cancelled, the onCancellation
                                // handler closes the image so it is not leaked.
                                cont.resume(image) { _, cancelledImage, _ ->
                                    cancelledImage.close()
                                }
                            }
                        } catch (e: Exception) {
                            cont.resumeWithException(e)
                        }
                    },
                    Handler(Looper.getMainLooper()),
                )
                // Drawing happens after the listener is registered, so the posted frame cannot
                // arrive before anyone is listening.
                val canvas = imageReader.surface.lockHardwareCanvas()
                try {
                    // Clearing to transparent keeps earlier surface contents out of the capture.
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

                    val drawScope = CanvasDrawScope()
                    val composeCanvas = Canvas(canvas)
                    val size = this@captureWithImageReader.size.toSize()

                    composeCanvas.save()
                    drawScope.draw(density, layoutDirection, composeCanvas, size) {
                        drawLayer(this@captureWithImageReader)
                    }
                    composeCanvas.restore()
                } finally {
                    // Posting queues the frame that fires the listener; it sits in finally so the
                    // surface is unlocked even if drawing throws.
                    imageReader.surface.unlockCanvasAndPost(canvas)
                }
            }

        return try {
            // The pixel copy runs off the main thread.
            withContext(Dispatchers.Default) {
                copyBitmap(image).asImageBitmap()
            }
        } finally {
            image.close()
        }
    } finally {
        imageReader.setOnImageAvailableListener(null, null)
        imageReader.close()
    }
}

// Copies the single RGBA plane row by row, dropping any row padding.
private fun copyBitmap(image: Image): Bitmap {
    @Suppress("RestrictTo")
    val plane = image.planes.single()
    // Four bytes per pixel are required to match ARGB_8888.
    check(plane.pixelStride == 4)

    val src = plane.buffer
    val rowPix = image.width * plane.pixelStride
    val tempRow = ByteArray(rowPix)

    val buffer = ByteBuffer.allocate(rowPix * image.height)
    for (row in 0 until image.height) {
        // Rows may be padded: with width 100 and rowStride 448, rowPix is 400, row 2 starts at
        // byte 896, and 48 padding bytes per row are skipped.
        src.position(row * plane.rowStride)
        src.get(tempRow)
        buffer.put(tempRow)
    }

    // Rewinding lets copyPixelsFromBuffer read from the start.
    buffer.rewind()
    val output = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
    output.copyPixelsFromBuffer(buffer)
    return output
}

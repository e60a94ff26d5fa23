/*
 * Rasterises a Compose painter into an ImageBitmap. It records the painter into a temporary
 * graphics layer at a pixel size from the given dp size or the painter's intrinsic size, then
 * captures the layer. The layer is always released. In SDF mode only the shape's alpha is kept.
 */
package org.maplibre.compose.style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.ceil

/**
 * Draws [painter] at [size] (its intrinsic size when null) into a graphics layer and captures it. Drawn as a signed
 * distance field, only its alpha counts: it is drawn in black and the style colours it.
 */
internal suspend fun renderPainter(
    painter: Painter,
    graphicsContext: GraphicsContext,
    density: Density,
    layoutDirection: LayoutDirection,
    size: DpSize?,
    drawAsSdf: Boolean,
    alpha: Float,
    colorFilter: ColorFilter?,
): ImageBitmap {
    // A dp size is converted with the density, so 24 dp at density 2 gives 48 px. A null size
    // falls back to the intrinsic size, which is already in pixels.
    val pixels = with(density) { size?.toSize() } ?: painter.intrinsicSize
    // A painter without an intrinsic size reports NaN, which fails this check with
    // IllegalArgumentException.
    require(pixels.width.isFinite() && pixels.height.isFinite()) { "A painter without an intrinsic size needs a size" }
    val layer = graphicsContext.createGraphicsLayer()
    try {
        // Dimensions are rounded up, so 20.3 × 10 px records a 21 × 10 layer.
        layer.record(density, layoutDirection, IntSize(ceil(pixels.width).toInt(), ceil(pixels.height).toInt())) {
            // In SDF mode the black tint replaces colorFilter, which is then ignored; alpha still
            // applies in both modes.
            with(painter) { draw(this@record.size, alpha, if (drawAsSdf) ColorFilter.tint(Color.Black) else colorFilter) }
        }
        return layer.captureImage(density, layoutDirection)
    } finally {
        // Runs whether capture succeeds or throws, so the layer never stays allocated.
        graphicsContext.releaseGraphicsLayer(layer)
    }
}

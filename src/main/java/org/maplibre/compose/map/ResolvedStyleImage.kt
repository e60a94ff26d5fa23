/*
 * Wraps a prepared image with its SDF flag and optional stretch settings, giving value equality
 * over all three fields. An instance is built either from a bitmap or by rendering a Painter
 * inside an image graphics context and preparing the result in the engine context.
 */
package org.maplibre.compose.map

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import org.maplibre.compose.style.renderPainter
import org.maplibre.compose.util.ImageStretch
import org.maplibre.compose.util.PreparedImage
import org.maplibre.compose.util.formatToString
import org.maplibre.compose.util.prepareInEngineContext

public class ResolvedStyleImage(
    public val image: PreparedImage,
    public val sdf: Boolean = false,
    public val stretch: ImageStretch? = null,
) {
    /**
     * Two instances are equal only when image, sdf and stretch all match.
     */
    public override fun equals(other: Any?): Boolean = when {
        other !is ResolvedStyleImage -> false
        image != other.image -> false
        sdf != other.sdf -> false
        stretch != other.stretch -> false
        else -> true
    }

    /**
     * Mixes the same three fields as equals with the multiplier 31, so equal instances hash alike;
     * a null stretch contributes 0.
     */
    public override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + sdf.hashCode()
        result = 31 * result + (stretch?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String = formatToString(
        "ResolvedStyleImage",
        ::image.name to image,
        ::sdf.name to sdf,
        ::stretch.name to stretch,
    )

    public companion object {
        // Takes no rendering step, so sdf and stretch are stored exactly as given.
        public fun fromBitmap(image: ImageBitmap, sdf: Boolean = false, stretch: ImageStretch? = null): ResolvedStyleImage =
            ResolvedStyleImage(PreparedImage.fromBitmap(image), sdf, stretch)

        // Suspends while the painter is rendered and prepared; drawAsSdf both shapes the rendering
        // and becomes the stored sdf flag, so the two always agree.
        public suspend fun fromPainter(
            painter: Painter,
            density: Density,
            layoutDirection: LayoutDirection,
            size: DpSize? = null,
            drawAsSdf: Boolean = false,
            stretch: ImageStretch? = null,
            alpha: Float = 1.0F,
            colorFilter: ColorFilter? = null,
        ): ResolvedStyleImage = withImageGraphicsContext { graphicsContext ->
            val image = renderPainter(
                painter = painter,
                graphicsContext = graphicsContext,
                density = density,
                layoutDirection = layoutDirection,
                size = size,
                drawAsSdf = drawAsSdf,
                alpha = alpha,
                colorFilter = colorFilter,
            ).prepareInEngineContext()
            ResolvedStyleImage(image, drawAsSdf, stretch)
        }
    }
}

/*
 * Supplies the default colours, sizes, shape, labels and icons of the zoom buttons. The plain
 * values are constants. The labels and painters are composable because they read localised
 * resources or remember state, so they must be called during composition.
 */
package org.maplibre.compose.overlay

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import org.maplibre.compose.generated.Res
import org.maplibre.compose.generated.zoom_in
import org.maplibre.compose.generated.zoom_out

/** The look and labels [ZoomButtons] use unless told otherwise. */
public object ZoomButtonsDefaults {
    public val containerColor: Color = Color.White
    public val contentColor: Color = Color(0xFF333333)
    /**
     * An ARGB value: black with an alpha of 0x1F out of 0xFF, about 12 percent opacity.
     */
    public val dividerColor: Color = Color(0x1F000000)
    public val dividerThickness: Dp = 1.dp
    public val shadowElevation: Dp = 2.dp
    public val hoveredShadowElevation: Dp = 6.dp
    public val shape: Shape = RoundedCornerShape(8.dp)

    /**
     * Builds a fresh ZoomButtonsStyle with its own defaults on every call.
     */
    @Composable public fun style(): ZoomButtonsStyle = ZoomButtonsStyle()

    /**
     * Resolved from string resources in the current locale, so the label follows locale changes on
     * recomposition.
     */
    @Composable public fun contentDescriptionZoomIn(): String = stringResource(Res.string.zoom_in)

    @Composable public fun contentDescriptionZoomOut(): String = stringResource(Res.string.zoom_out)

    // Placeholder art: a plain square, tinted with the content colour.
    @Composable public fun zoomInPainter(): Painter = remember { ColorPainter(Color.Black) }

    /**
     * remember keeps one ColorPainter per call site across recompositions.
     */
    @Composable public fun zoomOutPainter(): Painter = remember { ColorPainter(Color.Black) }
}

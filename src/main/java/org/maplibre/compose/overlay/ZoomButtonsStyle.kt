package org.maplibre.compose.overlay

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Style overrides for the zoom buttons: container/content/divider colors,
 * divider thickness, shadow elevations and shape.
 */
public data class ZoomButtonsStyle(
    val containerColor: Color = ZoomButtonsDefaults.containerColor,
    val contentColor: Color = ZoomButtonsDefaults.contentColor,
    val dividerColor: Color = ZoomButtonsDefaults.dividerColor,
    val dividerThickness: Dp = ZoomButtonsDefaults.dividerThickness,
    val shadowElevation: Dp = ZoomButtonsDefaults.shadowElevation,
    val hoveredShadowElevation: Dp = ZoomButtonsDefaults.hoveredShadowElevation,
    val shape: Shape = ZoomButtonsDefaults.shape,
)

package org.maplibre.compose.util

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Insets of the map's viewport that the camera centre is kept clear of. */
public data class DpPadding(
    val left: Dp = 0.dp,
    val top: Dp = 0.dp,
    val right: Dp = 0.dp,
    val bottom: Dp = 0.dp,
)

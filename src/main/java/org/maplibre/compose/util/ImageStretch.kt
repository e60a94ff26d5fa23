package org.maplibre.compose.util

import org.maplibre.nativeffi.style.ImageStretch as AxisStretch

/** The parts of a style image that stretch when a text is fitted into it: ranges of pixels [x] across and [y] down. */
public data class ImageStretch(
    val x: List<AxisStretch> = emptyList(),
    val y: List<AxisStretch> = emptyList(),
)

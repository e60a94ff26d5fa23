package org.maplibre.nativeffi.style

/**
 * A stretchable sub-region of an image along one axis, from [from] to [to].
 */
public data class ImageStretch(
    val from: Float,
    val to: Float,
)

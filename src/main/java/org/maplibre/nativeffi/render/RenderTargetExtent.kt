package org.maplibre.nativeffi.render

/** Logical size of a render target and the factor to its physical pixels. */
public data class RenderTargetExtent(
    val width: Int,
    val height: Int,
    val scaleFactor: Double,
)

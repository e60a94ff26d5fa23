/*
 * Width and height of a render target in physical pixels.
 */
package org.maplibre.nativeffi.render

public data class PhysicalRenderTargetSize(
    val width: Int,
    val height: Int,
)

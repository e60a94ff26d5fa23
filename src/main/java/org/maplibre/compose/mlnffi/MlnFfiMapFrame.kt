/*
 * Pairs an acquired frame with the render target it is drawn from.
 */
package org.maplibre.compose.mlnffi

public data class MlnFfiMapFrame(
    public val target: MlnFfiRenderTarget,
)

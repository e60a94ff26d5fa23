/*
 * Pairs a render extent with a Metal context, both reassignable.
 */
package org.maplibre.nativeffi.render

public class MetalOwnedTextureDescriptor public constructor(
    public var extent: RenderTargetExtent,
    public var context: MetalContextDescriptor
)

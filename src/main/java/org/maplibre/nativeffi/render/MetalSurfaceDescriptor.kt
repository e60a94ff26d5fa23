/*
 * Mutable holder that pairs a render extent and Metal context with a native layer pointer.
 */
package org.maplibre.nativeffi.render

public class MetalSurfaceDescriptor(
    public var extent: RenderTargetExtent,
    public var context: MetalContextDescriptor,
    public var layer: NativePointer,
)

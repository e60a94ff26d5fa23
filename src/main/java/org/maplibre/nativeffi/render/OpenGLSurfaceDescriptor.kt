/*
 * Mutable descriptor that pairs a render extent and OpenGL context with a native surface pointer.
 */
package org.maplibre.nativeffi.render

public class OpenGLSurfaceDescriptor(
    public var extent: RenderTargetExtent,
    public var context: OpenGLContextDescriptor,
    public var surface: NativePointer,
)

/*
 * Mutable descriptor that holds only an extent and an OpenGL context, with no native pointer
 * field.
 */
package org.maplibre.nativeffi.render

public class OpenGLOwnedTextureDescriptor(
    public var extent: RenderTargetExtent,
    public var context: OpenGLContextDescriptor,
)

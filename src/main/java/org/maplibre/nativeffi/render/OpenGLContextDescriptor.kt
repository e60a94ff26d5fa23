/*
 * Sealed interface for OpenGL context descriptions, so each of them carries a mutable ownership
 * mode.
 */
package org.maplibre.nativeffi.render

public sealed interface OpenGLContextDescriptor {
    public var ownership: OpenGLContextOwnership
}

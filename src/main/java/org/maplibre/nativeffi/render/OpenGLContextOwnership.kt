/*
 * Inline wrapper around an integer code that says whether an OpenGL context is shared or
 * dedicated.
 */
package org.maplibre.nativeffi.render

@JvmInline
public value class OpenGLContextOwnership(public val nativeValue: Int) {
    public companion object {
        /**
         * The constructor is public and unchecked, so Ints besides 0 and 1 can also be wrapped.
         */
        public val SHARED: OpenGLContextOwnership = OpenGLContextOwnership(0)
        public val DEDICATED: OpenGLContextOwnership = OpenGLContextOwnership(1)
    }
}

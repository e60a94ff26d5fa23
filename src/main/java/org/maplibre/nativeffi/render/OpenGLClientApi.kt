/*
 * Inline wrapper around a raw integer code that selects the OpenGL client API, stored as a plain
 * Int wherever the value class is not boxed.
 */
package org.maplibre.nativeffi.render

@JvmInline
public value class OpenGLClientApi(public val nativeValue: Int) {
    public companion object {
        /**
         * The constructor is public and unchecked, so any Int can be wrapped; 0 marks the API as
         * unspecified.
         */
        public val UNSPECIFIED: OpenGLClientApi = OpenGLClientApi(0)
        public val GL: OpenGLClientApi = OpenGLClientApi(1)
        public val GLES: OpenGLClientApi = OpenGLClientApi(2)
    }
}

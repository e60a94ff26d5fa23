/*
 * Wraps the native integer for an operation on the ambient cache: reset or pack the database,
 * invalidate, or clear. The constructor is private, so only these four values can exist.
 */
package org.maplibre.nativeffi.runtime

@JvmInline
public value class AmbientCacheOperation private constructor(public val nativeValue: Int) {
    public companion object {
        public val RESET_DATABASE: AmbientCacheOperation = AmbientCacheOperation(0)
        public val PACK_DATABASE: AmbientCacheOperation = AmbientCacheOperation(1)
        public val INVALIDATE: AmbientCacheOperation = AmbientCacheOperation(2)
        public val CLEAR: AmbientCacheOperation = AmbientCacheOperation(3)
    }
}

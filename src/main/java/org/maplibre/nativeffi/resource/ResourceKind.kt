/*
 * Wraps the native integer for a resource's kind, with named values 0 to 7. fromNative wraps any
 * integer unchanged, so kinds outside the named ones still pass through and compare by value.
 */
package org.maplibre.nativeffi.resource

@JvmInline
public value class ResourceKind private constructor(public val value: Int) {
    public companion object {
        public val UNKNOWN: ResourceKind = ResourceKind(0)
        public val STYLE: ResourceKind = ResourceKind(1)
        public val SOURCE: ResourceKind = ResourceKind(2)
        public val TILE: ResourceKind = ResourceKind(3)
        public val GLYPHS: ResourceKind = ResourceKind(4)
        public val SPRITE_IMAGE: ResourceKind = ResourceKind(5)
        public val SPRITE_JSON: ResourceKind = ResourceKind(6)
        public val IMAGE: ResourceKind = ResourceKind(7)

        internal fun fromNative(value: Int): ResourceKind = ResourceKind(value)
    }
}

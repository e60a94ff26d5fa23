/*
 * Wraps a raw address and, for pointers read from a frame, that frame's scope; ofAddress and
 * NULL_POINTER carry no scope. isNull checks only the address, so any zero address counts as null.
 */
package org.maplibre.nativeffi.render

/** A raw native address; frame-scoped pointers are valid only while their frame is held. */
public class NativePointer private constructor(
    public val address: Long,
    internal val scope: FrameScope?,
) {
    public val isNull: Boolean
        get() = address == 0L

    public companion object {
        public val NULL_POINTER: NativePointer = NativePointer(0L, null)

        public fun ofAddress(address: Long): NativePointer = NativePointer(address, null)

        internal fun scoped(address: Long, scope: FrameScope): NativePointer = NativePointer(address, scope)
    }
}

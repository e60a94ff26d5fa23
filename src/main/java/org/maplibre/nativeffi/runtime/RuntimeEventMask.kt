/*
 * Wraps a Long with one bit per event type, using bits 0 to 10, all of them map events; plus joins
 * two masks.
 */
package org.maplibre.nativeffi.runtime

/** A set of event types, one bit each. */
@JvmInline
public value class RuntimeEventMask(public val bits: Long) {
    /**
     * A bitwise or, so adding a mask twice changes nothing. For example, MAP_STYLE_LOADED +
     * MAP_IDLE gives 2 or 4 = 6.
     */
    public operator fun plus(other: RuntimeEventMask): RuntimeEventMask = RuntimeEventMask(bits or other.bits)

    public companion object {
        // Bit n is 1L shl n, so bit 0 is 1 and bit 10 is 1024.
        public val MAP_RENDER_UPDATE_AVAILABLE: RuntimeEventMask = RuntimeEventMask(1L shl 0)
        public val MAP_STYLE_LOADED: RuntimeEventMask = RuntimeEventMask(1L shl 1)
        public val MAP_IDLE: RuntimeEventMask = RuntimeEventMask(1L shl 2)
        public val MAP_LOADING_FAILED: RuntimeEventMask = RuntimeEventMask(1L shl 3)
        public val MAP_CAMERA_WILL_CHANGE: RuntimeEventMask = RuntimeEventMask(1L shl 4)
        public val MAP_CAMERA_IS_CHANGING: RuntimeEventMask = RuntimeEventMask(1L shl 5)
        public val MAP_CAMERA_DID_CHANGE: RuntimeEventMask = RuntimeEventMask(1L shl 6)
        public val MAP_CAMERA_TRANSITION_FINISHED: RuntimeEventMask = RuntimeEventMask(1L shl 7)
        public val MAP_RENDER_ERROR: RuntimeEventMask = RuntimeEventMask(1L shl 8)
        public val MAP_RENDER_FRAME_FINISHED: RuntimeEventMask = RuntimeEventMask(1L shl 9)
        public val MAP_STYLE_IMAGE_MISSING: RuntimeEventMask = RuntimeEventMask(1L shl 10)
    }
}

/*
 * Describes one event drained from a runtime, with its type, its source and its payload.
 * sourceType gives the kind of source: 0 for the runtime and 1 for a map. Event types have no
 * named values here and keep their native integer.
 */
package org.maplibre.nativeffi.runtime

import org.maplibre.nativeffi.map.MapHandle

/** One event drained from a runtime; [runtime] or [map] is the live handle it came from. */
public data class RuntimeEvent(
    val type: RuntimeEventType,
    val sourceType: RuntimeEventSourceType,
    val sourceId: Long,
    val runtime: RuntimeHandle?,
    val map: MapHandle?,
    val code: Int,
    val payload: RuntimeEventPayload,
    val message: String,
)

@JvmInline
public value class RuntimeEventType private constructor(public val nativeValue: Int) {
    public companion object {
        internal fun fromNative(nativeValue: Int): RuntimeEventType = RuntimeEventType(nativeValue)
    }
}

@JvmInline
public value class RuntimeEventSourceType private constructor(public val nativeValue: Int) {
    public companion object {
        /**
         * Only these two sources have names, but fromNative keeps any other value as well.
         */
        public val RUNTIME: RuntimeEventSourceType = RuntimeEventSourceType(0)
        public val MAP: RuntimeEventSourceType = RuntimeEventSourceType(1)

        internal fun fromNative(nativeValue: Int): RuntimeEventSourceType = RuntimeEventSourceType(nativeValue)
    }
}

/*
 * Holds an event's payload: None for payload type 0, and otherwise the raw bytes under their type.
 */
package org.maplibre.nativeffi.runtime

import java.nio.ByteBuffer

/** The typed part of an event record; types this binding does not know keep their raw bytes. */
public sealed interface RuntimeEventPayload {
    public data object None : RuntimeEventPayload

    public class Unknown(public val type: Int, public val bytes: ByteArray) : RuntimeEventPayload
}

/** Reads the payload of the record at [base], which runs from [EventLayout.PAYLOAD] to [eventSize]. */
internal fun runtimeEventPayload(type: Int, buffer: ByteBuffer, base: Int, eventSize: Int): RuntimeEventPayload {
    if (type == 0) return RuntimeEventPayload.None
    // The payload runs from offset 32 to eventSize, so a 64-byte event copies 32 bytes. An
    // eventSize below 32 makes the array size negative and throws. The get is absolute and leaves
    // the buffer's position unchanged.
    val bytes = ByteArray(eventSize - EventLayout.PAYLOAD)
    buffer.get(base + EventLayout.PAYLOAD, bytes)
    return RuntimeEventPayload.Unknown(type, bytes)
}

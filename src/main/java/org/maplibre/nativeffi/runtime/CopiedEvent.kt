/*
 * Immutable holder for one runtime event's type, source, code, payload and message.
 */
package org.maplibre.nativeffi.runtime

internal class CopiedEvent(
    val type: Int,
    val sourceType: Int,
    val sourceId: Long,
    val code: Int,
    val payload: RuntimeEventPayload,
    val message: String,
)

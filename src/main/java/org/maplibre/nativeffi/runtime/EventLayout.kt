/*
 * Each 64-byte event record keeps its fields at these offsets. The payload fills bytes 32 to 64,
 * which makes it 32 bytes long.
 */
package org.maplibre.nativeffi.runtime

/** Byte offsets of the native event record and the size of the native batch struct. */
internal object EventLayout {
    const val BATCH_SIZE: Long = 56
    const val EVENT_SIZE: Int = 64
    const val TYPE: Int = 0
    const val SOURCE_TYPE: Int = 4
    const val SOURCE: Int = 8
    const val CODE: Int = 16
    const val PAYLOAD_TYPE: Int = 20
    const val MESSAGE_OFFSET: Int = 24
    const val MESSAGE_SIZE: Int = 28
    const val PAYLOAD: Int = 32
}

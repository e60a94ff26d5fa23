/*
 * Small helpers for crossing the JavaCPP boundary: copying native bytes out and checking strings
 * before they become C strings.
 */
package org.maplibre.nativeffi.internal.javacpp

import org.bytedeco.javacpp.BytePointer
import org.bytedeco.javacpp.Pointer
import org.maplibre.nativeffi.internal.status.Status

internal object JavaCppSupport {
    /** Copies [size] bytes at [data]; a null pointer or size 0 gives no bytes. */
    fun byteArray(data: Pointer?, size: Long): ByteArray {
        if (data == null || data.isNull || size == 0L) return ByteArray(0)
        // Math.toIntExact throws ArithmeticException for sizes beyond Int range rather than
        // truncating them.
        val bytes = ByteArray(Math.toIntExact(size))
        // BytePointer wraps the same address so the bytes can be read from it.
        BytePointer(data).get(bytes, 0, bytes.size)
        return bytes
    }

    /** C strings end at the first NUL, so a string holding one would be cut short. */
    fun requireValidCString(value: String) {
        if (value.indexOf('\u0000') >= 0) throw Status.invalidArgument("String must not contain NUL characters")
    }
}

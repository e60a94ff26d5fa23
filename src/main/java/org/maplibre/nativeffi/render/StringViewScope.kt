/*
 * Copies a string into native memory as UTF-8 and exposes it as a pointer-and-length buffer view
 * until close.
 */
package org.maplibre.nativeffi.render

import java.nio.charset.StandardCharsets

import org.bytedeco.javacpp.BytePointer
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC.mln_buffer_view

internal class StringViewScope(value: String) : AutoCloseable {
    private val bytes: BytePointer
    val view: mln_buffer_view

    init {
        view = mln_buffer_view()
        val data = value.toByteArray(StandardCharsets.UTF_8)
        // At least one byte is allocated; an empty string gets a null data pointer with size 0.
        bytes = BytePointer(maxOf(data.size, 1).toLong())
        if (data.isNotEmpty()) bytes.put(data, 0, data.size)
        view.data(if (data.isEmpty()) null else bytes)
        view.size(data.size.toLong())
    }

    override fun close() {
        view.close()
        bytes.close()
    }
}

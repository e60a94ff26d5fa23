/*
 * Copies a string into native memory as UTF-8 and describes it with a buffer view that holds a
 * data pointer and a byte length. For example, "é" takes 2 bytes and gives size 2.
 */
package org.maplibre.nativeffi.map

import org.bytedeco.javacpp.BytePointer
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC

internal class StringViewScope(
    value: String,
) : AutoCloseable {
    val view: MaplibreNativeC.mln_buffer_view = MaplibreNativeC.mln_buffer_view()
    private val bytes: BytePointer

    init {
        val encoded = value.toByteArray(Charsets.UTF_8)
        // Always allocate at least one byte; empty strings get a null data pointer.
        bytes = BytePointer(maxOf(encoded.size, 1).toLong())
        if (encoded.isNotEmpty()) {
            bytes.put(encoded, 0, encoded.size)
        }
        // The view points into bytes, so bytes must stay allocated for as long as the view is
        // used.
        view.data(if (encoded.isEmpty()) null else bytes)
        view.size(encoded.size.toLong())
    }

    /**
     * The view refers to bytes, so the view is freed before the memory it points at.
     */
    override fun close() {
        view.close()
        bytes.close()
    }
}

/*
 * Copies bytes to native memory as an mln_buffer_view for one call; close frees the view, then the
 * data.
 */
package org.maplibre.nativeffi.internal.javacpp

import org.bytedeco.javacpp.BytePointer

/** A native copy of [bytes] and the buffer view over it, both freed on close. */
internal class ByteArrayViewScope(bytes: ByteArray) : AutoCloseable {
    /**
     * Empty input still allocates one byte, but the view gets null data and size 0.
     */
    private val data = BytePointer(maxOf(bytes.size, 1).toLong()).also { if (bytes.isNotEmpty()) it.put(bytes, 0, bytes.size) }
    val view: MaplibreNativeC.mln_buffer_view =
        MaplibreNativeC.mln_buffer_view().data(if (bytes.isEmpty()) null else data).size(bytes.size.toLong())

    override fun close() {
        view.close()
        data.close()
    }
}

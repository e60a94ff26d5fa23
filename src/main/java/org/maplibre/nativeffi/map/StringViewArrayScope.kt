/*
 * Builds a native array of buffer views over UTF-8 copies of the given strings. Each slot points
 * into the bytes of its StringViewScope, so those scopes stay open until close. Close frees the
 * array first and then the strings in reverse order.
 */
package org.maplibre.nativeffi.map

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC

internal class StringViewArrayScope(
    values: List<String>,
) : AutoCloseable {
    private val strings = values.map { StringViewScope(it) }
    val views: MaplibreNativeC.mln_buffer_view? =
        if (strings.isEmpty()) {
            null
        } else {
            MaplibreNativeC.mln_buffer_view(strings.size.toLong())
        }
    val count: Long = strings.size.toLong()

    init {
        strings.forEachIndexed { index, string ->
            views?.position(index.toLong())?.put(string.view)
        }
        views?.position(0)
    }

    override fun close() {
        views?.close()
        strings.asReversed().forEach { it.close() }
    }
}

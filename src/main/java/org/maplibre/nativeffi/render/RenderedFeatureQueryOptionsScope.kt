/*
 * Builds a native rendered-feature query options struct from optional Kotlin options and keeps
 * every native buffer it allocates alive until close. The filter and layer id buffers are created
 * first because the options initializer reads them, so field order matters. A null input gives
 * null options and allocates nothing. The scope must stay open while native code reads options.
 */
package org.maplibre.nativeffi.render

import org.maplibre.nativeffi.internal.javacpp.ByteArrayViewScope
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC.mln_buffer_view
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC.mln_rendered_feature_query_options_default
import org.maplibre.nativeffi.query.RenderedFeatureQueryOptions

internal class RenderedFeatureQueryOptionsScope(value: RenderedFeatureQueryOptions?) : AutoCloseable {
    private val strings = mutableListOf<StringViewScope>()
    private val filter = value?.filterTransit?.let(::ByteArrayViewScope)
    private val layerIds = value?.layerIds?.let(::stringViewArray)
    val options: MaplibreNativeC.mln_rendered_feature_query_options? =
        value?.let {
            mln_rendered_feature_query_options_default().apply {
                var fields = 0
                // The count comes from the Kotlin list even when it is empty, so an empty list
                // sets count 0 and the layer_ids pointer is left unset.
                it.layerIds?.let { ids ->
                    layerIds?.let { buffer -> layer_ids(buffer) }
                    layer_id_count(ids.size.toLong())
                    // Marks the layer id list as set.
                    fields = fields or 1
                }
                filter?.let { filter(it.view) }
                fields(fields)
            }
        }

    // An empty list yields no buffer.
    private fun stringViewArray(values: List<String>): mln_buffer_view? {
        if (values.isEmpty()) return null
        val views = mln_buffer_view(values.size.toLong())
        for ((index, value) in values.withIndex()) {
            val scope = StringViewScope(value)
            strings += scope
            views.position(index.toLong()).put(scope.view)
        }
        views.position(0L)
        return views
    }

    override fun close() {
        // Closes the struct first, then its buffers, then the string views they point into.
        options?.close()
        layerIds?.close()
        filter?.close()
        strings.asReversed().forEach { it.close() }
    }
}

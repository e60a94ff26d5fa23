/*
 * Builds a native source-feature query options struct from optional Kotlin options and owns the
 * native memory behind it. The filter bytes and source layer id views are allocated before options
 * is initialized, which reads them. A null input yields null options. close frees everything, so
 * the native call must finish first.
 */
package org.maplibre.nativeffi.render

import org.maplibre.nativeffi.internal.javacpp.ByteArrayViewScope
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC.mln_buffer_view
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC.mln_source_feature_query_options_default
import org.maplibre.nativeffi.query.SourceFeatureQueryOptions

internal class SourceFeatureQueryOptionsScope(value: SourceFeatureQueryOptions?) : AutoCloseable {
    private val strings = mutableListOf<StringViewScope>()
    private val filter = value?.filterTransit?.let(::ByteArrayViewScope)
    private val sourceLayerIds = value?.sourceLayerIds?.let(::stringViewArray)
    val options: MaplibreNativeC.mln_source_feature_query_options? =
        value?.let {
            mln_source_feature_query_options_default().apply {
                var fields = 0
                // An empty list still sets the flag with count 0 but leaves the pointer unset.
                it.sourceLayerIds?.let { ids ->
                    sourceLayerIds?.let { buffer -> source_layer_ids(buffer) }
                    source_layer_id_count(ids.size.toLong())
                    // Marks the source layer id list as set.
                    fields = fields or 1
                }
                filter?.let { filter(it.view) }
                fields(fields)
            }
        }

    // An empty list yields no buffer.
    private fun stringViewArray(values: List<String>): mln_buffer_view? {
        if (values.isEmpty()) return null
        // Each string view is kept in strings so its bytes outlive the array, and position is
        // reset so native code reads from element 0.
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
        options?.close()
        sourceLayerIds?.close()
        filter?.close()
        strings.asReversed().forEach { it.close() }
    }
}

/*
 * Builds the native feature state selector from a Kotlin one and keeps each string view it creates
 * until close. The source id is always set, and each optional part that is present is set too and
 * adds its bit to fields.
 */
package org.maplibre.nativeffi.render

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC
import org.maplibre.nativeffi.query.FeatureStateSelector

/** The native selector for [value]; its strings live until close. */
internal class FeatureStateSelectorScope(value: FeatureStateSelector) : AutoCloseable {
    private val strings = mutableListOf<StringViewScope>()
    val selector: MaplibreNativeC.mln_feature_state_selector =
        MaplibreNativeC.mln_feature_state_selector().apply {
            var fields = 0
            source_id(view(value.sourceId))
            value.sourceLayerId?.let {
                source_layer_id(view(it))
                // A source layer and a state key together give fields 1 or 4 = 5.
                fields = fields or 1
            }
            value.featureId?.let {
                feature_id(view(it))
                fields = fields or 2
            }
            value.stateKey?.let {
                state_key(view(it))
                fields = fields or 4
            }
            fields(fields)
        }

    private fun view(value: String): MaplibreNativeC.mln_buffer_view = StringViewScope(value).also { strings += it }.view

    override fun close() {
        selector.close()
        // The selector closes before the strings its views point into, and the strings close
        // newest first.
        strings.asReversed().forEach { it.close() }
    }
}

package org.maplibre.nativeffi.map

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC
import org.maplibre.nativeffi.internal.status.Status

/**
 * Owns the JavaCPP allocation used for one native map-options argument.
 *
 * ### Ownership
 * Close to release all native resources.
 *
 * ### Thread safety
 * This type is confined to its owning synchronization domain.
 */
internal class MapOptionsScope(value: MapOptions) : AutoCloseable {
    /** Native structure whose lifetime is owned by this scope. */
    val options: MaplibreNativeC.mln_map_options = MaplibreNativeC.mln_map_options_default()

    /**
     * Null fields leave the values from mln_map_options_default untouched; only supplied fields
     * overwrite them.
     */
    init {
        value.width?.let { options.width(it) }
        value.height?.let { options.height(it) }
        value.scaleFactor?.let { options.scale_factor(it) }
        value.mapMode?.let {
            val rawValue = it.nativeValue
            // Unknown map modes are rejected here, before the value reaches the native options.
            if (!it.isKnown()) {
                throw Status.invalidArgument("Unknown map mode cannot be used as input: $rawValue")
            }
            options.map_mode(rawValue)
        }
        value.fastPforEnabled?.let { options.fast_pfor_enabled(it) }
        // Unlike the optional fields above, the event mask is always written.
        options.event_mask(value.eventMask)
    }

    override fun close() {
        options.close()
    }
}

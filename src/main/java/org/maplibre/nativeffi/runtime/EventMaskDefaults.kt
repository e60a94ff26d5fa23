/*
 * Reads the default event masks from freshly created native runtime and map options, releasing
 * each options struct once its mask is wrapped.
 */
package org.maplibre.nativeffi.runtime

import org.maplibre.nativeffi.NativeAccess
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC

public fun defaultRuntimeEventMask(): RuntimeEventMask {
    // Must run before any MaplibreNativeC call.
    NativeAccess.ensureLoaded()

    return MaplibreNativeC.mln_runtime_options_default().use { options ->
        RuntimeEventMask(options.event_mask())
    }
}

public fun defaultMapEventMask(): RuntimeEventMask {
    NativeAccess.ensureLoaded()

    return MaplibreNativeC.mln_map_options_default().use { options ->
        RuntimeEventMask(options.event_mask())
    }
}

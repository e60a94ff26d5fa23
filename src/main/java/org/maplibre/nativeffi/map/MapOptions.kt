/*
 * Settings read when MapHandle.create builds the native map; the nullable fields start null, while
 * eventMask always holds a value.
 */
package org.maplibre.nativeffi.map

import org.maplibre.nativeffi.runtime.defaultMapEventMask

public class MapOptions() {
    public var width: Int? = null
    public var height: Int? = null
    public var scaleFactor: Double? = null
    public var mapMode: MapMode? = null
    public var fastPforEnabled: Boolean? = null

    /** Always written to the native options, so it starts from the native default. */
    public var eventMask: Long = defaultMapEventMask().bits
}

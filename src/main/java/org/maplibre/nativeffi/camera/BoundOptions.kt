/*
 * Camera limits: a bounds constraint plus zoom and pitch ranges, each null until assigned.
 */
package org.maplibre.nativeffi.camera

public class BoundOptions() {
    public var bounds: BoundsConstraint? = null
    public var minZoom: Double? = null
    public var maxZoom: Double? = null
    public var minPitch: Double? = null
    public var maxPitch: Double? = null
}

/*
 * Mutable, all-nullable settings for an animated camera move; every field starts null until
 * assigned.
 */
package org.maplibre.nativeffi.camera

public class AnimationOptions() {
    public var durationMs: Double? = null
    public var velocity: Double? = null
    public var minZoom: Double? = null
    public var easing: UnitBezier? = null
    public var transitionId: Long? = null
}

/*
 * Rotation settings built around BearingTargets, a list of bearings in degrees that snapping and
 * haptic notches both point at; at() copies its varargs into that list, so calling it with no
 * arguments yields no targets.
 */
package org.maplibre.compose.interaction

/** Bearings in degrees that rotation is drawn to. */
public data class BearingTargets internal constructor(val bearings: List<Double>) {
    public companion object {
        public fun at(vararg bearings: Double): BearingTargets = BearingTargets(bearings.toList())
    }
}

/** After a rotation ends within [thresholdDegrees] of one of [targets], the bearing settles on it. */
public data class BearingSnapping(
    val enabled: Boolean = true,
    val targets: BearingTargets = BearingTargets.at(0.0),
    val thresholdDegrees: Double = 7.0,
)

/** A haptic tick of [emphasis] when rotation passes one of [targets]. */
public data class BearingHapticNotch(val targets: BearingTargets, val emphasis: HapticEmphasis)

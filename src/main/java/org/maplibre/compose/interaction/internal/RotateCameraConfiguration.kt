package org.maplibre.compose.interaction.internal

import org.maplibre.compose.interaction.BearingHapticNotch
import org.maplibre.compose.interaction.BearingSnapping
import org.maplibre.compose.interaction.BearingTargets
import org.maplibre.compose.interaction.HapticEmphasis

/**
 * The resolved rotate-camera configuration.
 *
 * [haptics] is the configured bearing notches; by default a single standard notch at bearing 0.
 */
public data class RotateCameraConfiguration(
    public val enabled: Boolean = true,
    public val momentum: VelocityMomentum = VelocityMomentum(),
    public val snapping: BearingSnapping = BearingSnapping(),
    public val haptics: List<BearingHapticNotch> =
        listOf(BearingHapticNotch(BearingTargets.at(0.0), HapticEmphasis.Standard)),
)

/*
 * Pairs an enabled flag with momentum settings; by default it is enabled and uses default
 * momentum.
 */
package org.maplibre.compose.interaction.internal

internal data class VelocityCameraConfiguration(
    val enabled: Boolean = true,
    val momentum: VelocityMomentum = VelocityMomentum(),
)

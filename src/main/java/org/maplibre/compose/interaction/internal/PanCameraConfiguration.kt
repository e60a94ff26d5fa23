/*
 * Pairs an on/off flag for panning with its momentum settings.
 */
package org.maplibre.compose.interaction.internal

internal data class PanCameraConfiguration(
  val enabled: Boolean = true,
  val momentum: PanMomentum = PanMomentum(),
)

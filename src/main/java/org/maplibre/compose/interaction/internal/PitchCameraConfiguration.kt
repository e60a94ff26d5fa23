/*
 * Pairs an on/off flag for pitch changes with their momentum settings.
 */
package org.maplibre.compose.interaction.internal

internal data class PitchCameraConfiguration(
  val enabled: Boolean = true,
  val momentum: PitchMomentum = PitchMomentum(),
)

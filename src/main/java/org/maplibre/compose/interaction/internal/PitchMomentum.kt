/*
 * Defaults for pitch momentum: an on/off flag, a minimum speed in degrees per second and a
 * duration.
 */
package org.maplibre.compose.interaction.internal

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

internal data class PitchMomentum(
  val enabled: Boolean = true,
  val minimumSpeedDegreesPerSecond: Double = 5.0,
  val duration: Duration = 300.milliseconds,
)

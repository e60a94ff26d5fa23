package org.maplibre.compose.interaction.internal

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Momentum settings applied after a pan release. Speeds are in DP per second, and durations are
 * Duration values.
 */
internal data class PanMomentum(
  val enabled: Boolean = true,
  /** The minimum release speed, in DP per second, required to apply pan momentum. */
  val minimumSpeedDpPerSecond: Double = 250.0,
  /** The base duration for pan momentum. */
  val baseTime: Duration = 150.milliseconds,
  /** Multiplier applied to the momentum duration. */
  val durationScale: Double = 1.0,
)

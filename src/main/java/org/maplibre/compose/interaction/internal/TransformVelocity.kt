/*
 * Groups a centroid velocity with scale and rotation rates into one immutable value.
 */
package org.maplibre.compose.interaction.internal

import androidx.compose.ui.unit.Velocity

data class TransformVelocity(
    val centroid: Velocity,
    val logarithmicScale: Double,
    val rotation: Double,
)

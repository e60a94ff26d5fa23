package org.maplibre.compose.camera

import androidx.compose.ui.unit.DpSize
import org.maplibre.compose.util.VisibleBounds
import org.maplibre.compose.util.VisibleRegion

/**
 * Represents the visible region of a camera view with associated metadata.
 * @property cameraPosition The current camera position.
 * @property size The dimensions of the viewport.
 * @property visibleBounds The geographic bounds that are currently visible.
 * @property visibleRegion The geographic region that is currently visible as a polygon.
 * @property metersPerDpAtCenter The number of meters per density-independent pixel (dp) at the center of the viewport.
 */
public data class Viewport internal constructor(
    val cameraPosition: CameraPosition,
    val size: DpSize,
    val visibleBounds: VisibleBounds,
    val visibleRegion: VisibleRegion,
    val metersPerDpAtCenter: Double,
)

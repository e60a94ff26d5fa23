package org.maplibre.compose.overlay

import org.maplibre.compose.camera.CameraPosition

/** The zoom buttons' last tap: its direction and the camera position it is heading to. */
internal data class InFlightZoom(val zoomIn: Boolean, val target: CameraPosition?)

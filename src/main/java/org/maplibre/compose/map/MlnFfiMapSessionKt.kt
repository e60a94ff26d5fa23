/*
 * Holds constants and converters for the native map FFI: pitch bounds in degrees, a mask that
 * joins eleven runtime map events with +, and conversions of tile level-of-detail and camera
 * projection settings into FFI option objects.
 */
package org.maplibre.compose.map

import org.maplibre.nativeffi.map.ProjectionModeOptions
import org.maplibre.nativeffi.map.TileOptions
import org.maplibre.nativeffi.runtime.RuntimeEventMask

private const val MaxPitchDegrees = 60.0
private const val MinPitchDegrees = 0.0

private val HandledMapEvents: RuntimeEventMask =
    RuntimeEventMask.MAP_RENDER_UPDATE_AVAILABLE +
        RuntimeEventMask.MAP_STYLE_LOADED +
        RuntimeEventMask.MAP_IDLE +
        RuntimeEventMask.MAP_LOADING_FAILED +
        RuntimeEventMask.MAP_CAMERA_WILL_CHANGE +
        RuntimeEventMask.MAP_CAMERA_IS_CHANGING +
        RuntimeEventMask.MAP_CAMERA_DID_CHANGE +
        RuntimeEventMask.MAP_CAMERA_TRANSITION_FINISHED +
        RuntimeEventMask.MAP_RENDER_ERROR +
        RuntimeEventMask.MAP_RENDER_FRAME_FINISHED +
        RuntimeEventMask.MAP_STYLE_IMAGE_MISSING

/**
 * Only the algorithm is converted; the FFI tile options come entirely from its own toFfi.
 */
private fun TileLodOptions.toFfi(): TileOptions = algorithm.toFfi()

/**
 * Perspective only clears axonometric and leaves the skew fields at their ProjectionModeOptions
 * defaults, while Axonometric also copies both skews.
 */
private fun CameraProjection.toFfi(): ProjectionModeOptions = ProjectionModeOptions().also { mode ->
    when (this) {
        CameraProjection.Perspective -> mode.axonometric = false
        is CameraProjection.Axonometric -> {
            mode.axonometric = true
            mode.xSkew = this.xSkew
            mode.ySkew = this.ySkew
        }
    }
}

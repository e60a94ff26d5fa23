package org.maplibre.compose.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import org.maplibre.compose.camera.CameraAnimation
import org.maplibre.compose.camera.CameraMoveReason
import org.maplibre.compose.camera.CameraPosition
import org.maplibre.compose.camera.CameraUpdate
import org.maplibre.compose.style.BaseStyle

/** The state of one map: its style, its camera and the runtime it belongs to. Made by [MapRuntime.createMapState]. */
public class MapState internal constructor(
    public val runtime: MapRuntime,
    baseStyle: BaseStyle,
    initialCameraPosition: CameraPosition,
    internal val styleContent: @Composable () -> Unit,
) {
    public val style: MapStyleState = MapStyleState(baseStyle)

    public var cameraPosition: CameraPosition by mutableStateOf(initialCameraPosition)
        private set

    public var isCameraMoving: Boolean by mutableStateOf(false)
        private set

    public var cameraMoveReason: CameraMoveReason by mutableStateOf(CameraMoveReason.None)
        private set

    public var isClosed: Boolean = false
        private set

    /** Moves the camera to [update] applied to the current position; the renderer stand-in completes the move at once. */
    public suspend fun animateCamera(
        update: CameraUpdate,
        animation: CameraAnimation = CameraAnimation.Ease.standard,
    ) {
        check(!isClosed) { "The map state is closed" }
        moveCamera(update.applyTo(cameraPosition), CameraMoveReason.Programmatic)
    }

    internal fun moveCamera(position: CameraPosition, reason: CameraMoveReason) {
        cameraMoveReason = reason
        isCameraMoving = true
        cameraPosition = position
        isCameraMoving = false
    }

    public fun close() {
        isClosed = true
    }
}

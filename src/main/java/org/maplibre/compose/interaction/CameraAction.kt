package org.maplibre.compose.interaction

/**
 * Camera effects used by imperative gesture bindings.
 *
 * These actions describe what can move the camera rather than which input produced the movement.
 */
sealed interface CameraAction {
    /** Pans the viewport from pointer drag or scroll input. */
    data object Pan : CameraAction, DragAction, ScrollAction

    /** Changes zoom from pointer wheel or touchpad scroll input. */
    data object Zoom : CameraAction, ScrollAction

    /** Changes bearing from keyboard or button input. */
    data object RotateRight : CameraAction, KeyAction

    /** Changes bearing from keyboard or button input. */
    data object RotateLeft : CameraAction, KeyAction

    /** Changes pitch from keyboard or button input. */
    data object PitchUp : CameraAction, KeyAction

    /** Changes bearing and pitch from a pointer drag delta. */
    data object RotatePitch : CameraAction, DragAction

    /** Changes pitch from keyboard or button input. */
    data object PitchDown : CameraAction, KeyAction

    /** Pans the viewport from keyboard or button input. */
    data object PanLeft : CameraAction, KeyAction

    /** Pans the viewport from keyboard or button input. */
    data object PanUp : CameraAction, KeyAction

    /** Pans the viewport from keyboard or button input. */
    data object PanRight : CameraAction, KeyAction

    /** Fit camera to bounds from pointer drag gesture. */
    data object FitBounds : CameraAction, DragAction

    /** Pans the viewport from keyboard or button input. */
    data object PanDown : CameraAction, KeyAction

    /** Zooms the map in from tap or keyboard input. */
    data object ZoomIn : CameraAction, TapAction, KeyAction

    /** Zooms the map out from tap or keyboard input. */
    data object ZoomOut : CameraAction, TapAction, KeyAction
}

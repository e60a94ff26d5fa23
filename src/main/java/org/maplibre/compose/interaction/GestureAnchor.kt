package org.maplibre.compose.interaction

/**
 * Picks the pivot for rotate and pitch, such as DragRotatePitchBuilder.anchor.
 */
public enum class GestureAnchor {
    /** Rotate / pitch about the gesture's input position (two-finger centroid, pointer, tap point). */
    Input,

    /** Rotate / pitch pinned to the camera's current center/padding point. */
    CameraCenter,
}

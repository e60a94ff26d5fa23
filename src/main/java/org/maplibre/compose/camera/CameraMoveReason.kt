/*
 * Tags the last camera move with one of three reasons.
 */
package org.maplibre.compose.camera

/** What last moved the camera. */
public enum class CameraMoveReason {
    None,
    Gesture,
    Programmatic,
}

/*
 * Lists the two drag directions that can mean zooming in.
 */
package org.maplibre.compose.interaction

/** Which way a quick-zoom drag (double tap, then drag) has to move to zoom in. */
public enum class QuickZoomDirection {
  DownZoomsIn,
  UpZoomsIn,
}

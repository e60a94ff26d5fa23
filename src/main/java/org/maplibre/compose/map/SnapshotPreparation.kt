/*
 * Pairs the style binding with the viewport that snapshot preparation produced.
 */
package org.maplibre.compose.map

import org.maplibre.compose.camera.Viewport
import org.maplibre.compose.style.StyleBinding

internal class SnapshotPreparation(
    val binding: StyleBinding,
    val viewport: Viewport,
)

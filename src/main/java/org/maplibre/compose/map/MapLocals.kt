/*
 * Declares composition locals carrying the current viewport and map state down the tree; both
 * default to null.
 */
package org.maplibre.compose.map

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import org.maplibre.compose.camera.Viewport

internal val LocalViewport =
    compositionLocalOf<Viewport?> {
        null
    }

internal val LocalMapState =
    staticCompositionLocalOf<MapState?> {
        null
    }

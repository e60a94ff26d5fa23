/*
 * Public entry composable. It provides the state to its descendants and builds a native
 * presentation unless running in inspection mode. It hands both to MapInputHost, with the overlay
 * placed in a box scope.
 */
package org.maplibre.compose.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import org.maplibre.compose.overlay.BoxMapOverlayScope
import org.maplibre.compose.overlay.MapOverlayScope

/**
 * Shows the map of [state] with [overlay] drawn on top of it: the map's surface takes the gestures, keys and rotary
 * input that [options] allow, and the overlay's widgets (such as `ZoomButtons`) act on [state].
 */
@Composable
public fun MaplibreMap(
    state: MapState,
    modifier: Modifier = Modifier,
    options: MapViewOptions = MapViewOptions(),
    overlay: @Composable MapOverlayScope.() -> Unit = {},
) {
    // Remembered once per call site, so the same token identifies this presentation across
    // recompositions.
    val owner = remember { MapPresentationOwnerToken() }
    // Descendants, including the overlay, read the state through LocalMapState.
    CompositionLocalProvider(LocalMapState provides state) {
        MapInputHost(
            modifier = modifier,
            state = state,
            options = options,
            // An inspected map's runtime has no native part, so nothing is presented: the overlay alone shows.
            presentation = if (LocalInspectionMode.current) null else rememberComposeMapPresentation(state, owner, options),
        ) {
            // The overlay runs inside MapInputHost's content, wrapped in a BoxMapOverlayScope
            // built from that content's receiver.
            BoxMapOverlayScope(this).overlay()
        }
    }
}

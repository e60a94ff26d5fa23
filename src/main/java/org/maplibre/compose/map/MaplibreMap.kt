package org.maplibre.compose.map

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.maplibre.compose.overlay.BoxMapOverlayScope
import org.maplibre.compose.overlay.MapOverlayScope

/**
 * Shows the map of [state] with [overlay] drawn on top of it; the overlay's widgets (such as
 * `ZoomButtons`) act on [state].
 */
@Composable
public fun MaplibreMap(
    state: MapState,
    modifier: Modifier = Modifier,
    overlay: @Composable MapOverlayScope.() -> Unit = {},
) {
    CompositionLocalProvider(LocalMapState provides state) {
        Box(modifier, contentAlignment = Alignment.TopStart) { BoxMapOverlayScope(this).overlay() }
    }
}

/*
 * Turns composable style content into a style snapshot, given the binding, viewport, density,
 * layout direction and the source and layer ids the map owns.
 */
package org.maplibre.compose.map

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.maplibre.compose.camera.Viewport
import org.maplibre.compose.style.StyleBinding
import org.maplibre.compose.style.StyleSnapshot

internal interface StyleCompositionEvaluator {
    suspend fun evaluate(
        content: @Composable () -> Unit,
        style: StyleBinding,
        viewport: Viewport,
        density: Density,
        layoutDirection: LayoutDirection,
        ownership: SnapshotStyleOwnership,
    ): StyleSnapshot
}

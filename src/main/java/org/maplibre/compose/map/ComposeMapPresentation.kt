package org.maplibre.compose.map

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.maplibre.compose.camera.internal.CameraInputTarget
import org.maplibre.compose.interaction.internal.FeatureClickDispatcher

/**
 * Platform map presentation.
 *
 * @property target camera-input target for the presented surface.
 * @property clicks dispatcher for feature clicks.
 * @property onEngagedChanged callback for engagement changes.
 * @property surface surface content for the map region.
 */
public class ComposeMapPresentation(
    public val target: CameraInputTarget,
    public val clicks: FeatureClickDispatcher,
    public val onEngagedChanged: (Boolean) -> Unit,
    public val surface: @Composable (modifier: Modifier) -> Unit,
)

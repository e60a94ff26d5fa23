/*
 * Bundles the update and reset hooks, adapter callbacks and click dispatcher given to presentation
 * content.
 */
package org.maplibre.compose.map

import org.maplibre.compose.interaction.internal.FeatureClickDispatcher

internal class MapPresentationBinding(
    val update: (MapAdapter) -> Unit,
    val onReset: () -> Unit,
    val callbacks: MapAdapter.Callbacks,
    val clicks: FeatureClickDispatcher,
)

/*
 * Suspend callable that passes a style binding and a command function to the held implementation's
 * commitSourcesAfterCommand and returns its result.
 */
package org.maplibre.compose.map

import org.maplibre.compose.style.StyleBinding

internal class MapSnapshotterImplementationResourceCommandsLambda(
    private val implementation: MapSnapshotterImplementation,
) {
    suspend operator fun invoke(binding: StyleBinding, function: () -> Unit) =
        implementation.commitSourcesAfterCommand(binding, function)
}

/*
 * Suspend callable that tries to publish a captured style revision for a given claim and binding,
 * and invalidates the binding when publishing does not succeed.
 */
package org.maplibre.compose.map

import org.maplibre.compose.style.StyleBinding
import org.maplibre.compose.style.StyleSnapshot

internal class MapSnapshotterImplementationRunCaptureCommitLambda(
    private val implementation: MapSnapshotterImplementation,
    private val capture: MapSnapshotterImplementation.Capture,
    private val currentClaim: MapSnapshotterImplementation.StyleClaim,
    private val currentBinding: StyleBinding,
    private val revision: StyleSnapshot,
) {
    suspend operator fun invoke() {
        // If publishStyle returns false, the binding is invalidated; if it returns true, the
        // binding is left as it is.
        if (!implementation.publishStyle(capture, currentClaim, currentBinding, revision)) {
            currentBinding.invalidate()
        }
    }
}

/*
 * Applies a captured style revision in a fixed order: it declares the revision on the binding,
 * records it against the claim, then applies it through the platform adapter.
 */
package org.maplibre.compose.map

import org.maplibre.compose.style.StyleBinding
import org.maplibre.compose.style.StyleSnapshot

internal class MapSnapshotterImplementationRunCaptureApplyLambda(
    private val implementation: MapSnapshotterImplementation,
    private val currentBinding: StyleBinding,
    private val revision: StyleSnapshot,
    private val currentClaim: MapSnapshotterImplementation.StyleClaim,
    private val platform: SnapshotterAdapter,
) {
    suspend operator fun invoke(): Boolean {
        implementation.declareRevision(currentBinding, revision)
        implementation.recordStyleOwnership(currentClaim, revision)
        platform.apply(revision)
        // The empty command means only the source commit runs after the platform apply, and that
        // call's Boolean is returned unchanged.
        return implementation.commitSourcesAfterCommand(currentBinding) { }
    }
}

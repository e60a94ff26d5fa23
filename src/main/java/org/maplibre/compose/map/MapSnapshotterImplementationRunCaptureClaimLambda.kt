/*
 * Suspend callable that forwards to the implementation's claimStyle and returns whatever that call
 * yields.
 */
package org.maplibre.compose.map

internal class MapSnapshotterImplementationRunCaptureClaimLambda(
    private val implementation: MapSnapshotterImplementation,
) {
    suspend operator fun invoke() = implementation.claimStyle()
}

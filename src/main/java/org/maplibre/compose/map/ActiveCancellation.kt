package org.maplibre.compose.map

import kotlin.concurrent.withLock
import kotlinx.coroutines.CompletableDeferred

/** Cancel an active engine render, then settle the shared style claim. */
internal class ActiveCancellation(
    private val cancellation: CompletableDeferred<Result<Unit>>,
    private val implementation: MapSnapshotterImplementation,
) {
    /** Performs the cancellation and completes [cancellation]; failures are
    recorded as cleanup failures. */
    suspend fun execute() {
        // Cancel the adapter's active capture before settling the style.
        runCatching {
                // Without an adapter only the style is settled; if cancelling throws, settling is
                // skipped.
                implementation.adapter?.cancelActiveCapture()
                implementation.settleStyleAfterCancellation()
            }
            .onFailure { failure ->
                implementation.lock.withLock {
                    // The failure is recorded and still completes the cancellation as a failed
                    // result.
                    implementation.cleanupFailures.addCleanupFailure(failure)
                }
            }
            .also { outcome -> cancellation.complete(outcome) }
    }
}

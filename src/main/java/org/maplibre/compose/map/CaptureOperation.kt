/*
 * Runs one snapshot capture from start to finish. It validates the request, takes a style claim
 * through a commit, and prepares the platform style for that claim. It then evaluates the composed
 * content against the prepared binding, commits the resulting snapshot, renders, and commits the
 * result. The claim is completed whatever happens. The outcome, a bitmap or a mapped failure,
 * resumes the shared Capture.
 */
package org.maplibre.compose.map

import java.util.concurrent.CancellationException
import org.maplibre.compose.style.StyleBinding

/** Executes [capture] through the platform adapter and reports its bitmap or failure. */
internal class CaptureOperation(
    private val platform: SnapshotterAdapter,
    private val capture: MapSnapshotterImplementation.Capture,
    private val implementation: MapSnapshotterImplementation,
) {
    /** Runs the capture and settles its outcome; cancellation invalidates the prepared binding. */
    suspend fun execute() {
        // An invalid request is reported at once, before any style claim is taken.
        try {
            // If validation throws an IllegalArgumentException, it reaches the caller unchanged.
            // Any other throwable goes through toSnapshotFailure.
            platform.validate(capture.request)
        } catch (failure: Throwable) {
            capture.resumeFailure(failure.toSnapshotRequestFailure())
            return
        }
        // These are kept outside runCatching so that the failure handler and finally can see how
        // far the steps got. Null means that step was never reached.
        var heldClaim: MapSnapshotterImplementation.StyleClaim? = null
        var preparedBinding: StyleBinding? = null
        val styleOutcome =
            try {
                runCatching {
                    val claim =
                        implementation.resourceCommands.withCommit(
                            CurrentClaimCommit(implementation)
                        )
                    heldClaim = claim
                    val preparation = platform.prepare(claim.baseStyle, claim.revision, capture.request)
                    val binding = preparation.binding
                    preparedBinding = binding
                    implementation.markReloaded(binding)
                    val request = capture.request
                    val ownership =
                        implementation.styleEvaluationOwnership(binding, claim.ownership)
                    val snapshot =
                        implementation.runtime.styleEvaluator.evaluate(
                            content = implementation.styleContent,
                            style = binding,
                            viewport = preparation.viewport,
                            density = request.density,
                            layoutDirection = request.layoutDirection,
                            ownership = ownership,
                        )
                    // The evaluated snapshot is committed before platform.capture runs.
                    implementation.resourceCommands.withCommit(
                        StyleSnapshotCommit(
                            implementation = implementation,
                            binding = binding,
                            snapshot = snapshot,
                            claim = claim,
                            platform = platform,
                        )
                    )
                    platform.capture(request)
                        .also {
                            // This commit runs only after the platform capture returns. If it
                            // throws, the whole outcome fails.
                            implementation.resourceCommands.withCommit(
                                CaptureResultCommit(
                                    implementation = implementation,
                                    capture = capture,
                                    claim = claim,
                                    binding = binding,
                                    snapshot = snapshot,
                                )
                            )
                        }
                }
                    .onFailure { failure ->
                        if (failure is CancellationException) {
                            // On cancellation, no style failure is published, only the binding is
                            // invalidated. A cancellation before prepare finished leaves nothing
                            // to invalidate.
                            preparedBinding?.invalidate()
                        } else {
                            // Any other failure is published against the claim, but only if the
                            // claim was taken.
                            heldClaim?.let { implementation.publishStyleFailure(it, failure) }
                        }
                    }
            } finally {
                // This runs on success, failure and cancellation, so a taken claim is always
                // completed.
                heldClaim?.let { implementation.completeStyleClaim(it) }
            }
        // A failure here keeps CancellationException, Error and MapSnapshotException as they are.
        // Anything else is wrapped in a MapSnapshotException.
        styleOutcome
            .fold(
                onSuccess = capture::resume,
                onFailure = { capture.resumeFailure(it.toSnapshotFailure()) },
            )
    }
}

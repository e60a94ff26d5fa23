/*
 * Coordinates the style state of a map snapshotter across overlapping captures. A capture claims
 * the style, recording the current revision and ownership. markReloaded records the prepared
 * binding, and the content's revision is declared against that binding. Publishing succeeds only
 * while the claim, the binding and the declared revision are all still the stored ones, compared
 * by identity. Failures and cancellations bump the revision, and a cancellation also drops the
 * binding so the next capture starts fresh. One ReentrantLock guards this shared state, while a
 * coroutine Mutex in ResourceCommands runs style commits one after another.
 */
package org.maplibre.compose.map

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.maplibre.compose.style.BaseStyle
import org.maplibre.compose.style.StyleBinding
import org.maplibre.compose.style.StyleSnapshot

/**
 * Runs the captures of one [MapSnapshotter]: each claims the style, prepares it in the runtime's snapshotter,
 * evaluates the style content onto it and captures the image. Style steps run one at a time as commits.
 */
internal class MapSnapshotterImplementation(
    val runtime: MapRuntime,
    private val baseStyle: BaseStyle,
    val styleContent: @Composable () -> Unit,
) {
    /**
     * Guards every mutable field below; each method holds it for its whole read, compare and
     * write, so updates of the claim, binding and revision never interleave.
     */
    val lock = ReentrantLock()
    val cleanupFailures = CleanupFailures()
    val resourceCommands = ResourceCommands()
    var adapter: SnapshotterAdapter? = null
        private set

    private var closed = false
    /**
     * Increases on each style failure of the current claim and on every cancellation; a claim
     * copies it, so claims taken before a bump carry the older number.
     */
    private var revision = 0L
    /**
     * Compared with === throughout, so an older claim never passes, even if it looks equal.
     */
    private var claimed: StyleClaim? = null
    private var binding: StyleBinding? = null
    /**
     * Reset to Empty whenever a new binding is prepared; only recordStyleOwnership sets it from a
     * claim.
     */
    private var ownership = SnapshotStyleOwnership.Empty
    private var declared: StyleSnapshot? = null

    /** The adapter, made from the runtime at the first capture. */
    fun platform(): SnapshotterAdapter =
        lock.withLock {
            // Checked before the lazy creation, so no adapter is made after close.
            check(!closed) { "The map snapshotter is closed" }
            // The factory runs at most once under the lock; later calls return the same adapter
            // until close takes it away.
            adapter ?: runtime.snapshotterFactory().also { adapter = it }
        }

    /**
     * The new claim becomes the current one, so any earlier claim fails the identity checks in
     * recordStyleOwnership, publishStyle and completeStyleClaim.
     */
    suspend fun claimStyle(): StyleClaim = lock.withLock { StyleClaim(baseStyle, revision, ownership).also { claimed = it } }

    fun markReloaded(binding: StyleBinding) {
        lock.withLock {
            // A freshly prepared style holds nothing the content declared before.
            this.binding = binding
            ownership = SnapshotStyleOwnership.Empty
        }
    }

    /**
     * A binding that is no longer current gets Empty, so content evaluated on a stale style claims
     * no ids.
     */
    fun styleEvaluationOwnership(binding: StyleBinding, ownership: SnapshotStyleOwnership): SnapshotStyleOwnership =
        lock.withLock { if (binding === this.binding) ownership else SnapshotStyleOwnership.Empty }

    fun declareRevision(binding: StyleBinding, revision: StyleSnapshot) {
        // Ignored for a stale binding, so a late declaration cannot overwrite the revision of the
        // current style.
        lock.withLock { if (binding === this.binding) declared = revision }
    }

    fun recordStyleOwnership(claim: StyleClaim, revision: StyleSnapshot) {
        // Both the claim and the declared revision must still match by identity; if another
        // capture has claimed or declared in between, ownership stays as it was.
        lock.withLock { if (claim === claimed && declared === revision) ownership = claim.ownership }
    }

    /** Runs [command] on [binding] if its style is still loaded; returns whether it ran. */
    suspend fun commitSourcesAfterCommand(binding: StyleBinding, command: () -> Unit): Boolean {
        // An unloaded binding skips the command entirely and reports false.
        if (!binding.isLoaded()) return false
        command()
        return true
    }

    /** Hands the capture its image if [claim] is still the current one on [binding]; false otherwise. */
    suspend fun publishStyle(capture: Capture, claim: StyleClaim, binding: StyleBinding, revision: StyleSnapshot): Boolean =
        lock.withLock { claim === claimed && binding === this.binding && declared === revision && binding.isLoaded() }

    /**
     * Logs outside the lock; only the current claim bumps the revision, so a failure of an older
     * claim changes nothing.
     */
    fun publishStyleFailure(claim: StyleClaim, failure: Throwable) {
        runtime.logger?.w(failure) { "The snapshot style failed (revision ${claim.revision})" }
        lock.withLock { if (claim === claimed) revision++ }
    }

    fun completeStyleClaim(claim: StyleClaim) {
        lock.withLock { if (claim === claimed) claimed = null }
    }

    /** After a cancelled capture the prepared style is dropped; the next capture prepares a new one. */
    suspend fun settleStyleAfterCancellation() {
        lock.withLock {
            // The binding is invalidated before it is dropped; clearing the claim and bumping the
            // revision makes every in-flight claim stale.
            binding?.invalidate()
            binding = null
            claimed = null
            revision++
        }
    }

    suspend fun close() {
        // closed is set and the adapter taken in one locked step, so platform either sees closed
        // or has already returned the adapter being closed.
        val closing = lock.withLock {
            closed = true
            adapter.also { adapter = null }
        }
        // The adapter is closed without holding the lock; a failure is recorded, then all recorded
        // failures are thrown together.
        runCatching { closing?.close() }.onFailure { lock.withLock { cleanupFailures.addCleanupFailure(it) } }
        cleanupFailures.throwIfAny()
    }

    /** One capture: its request and where its image or failure goes. */
    class Capture(val request: MapSnapshotRequest) {
        /**
         * The first completion wins: after an image or a failure, later resume or resumeFailure
         * calls leave the result unchanged.
         */
        val result = CompletableDeferred<ImageBitmap>()

        fun resume(image: ImageBitmap) {
            result.complete(image)
        }

        fun resumeFailure(error: Throwable) {
            result.completeExceptionally(error)
        }
    }

    /** The style a capture works on: the base style, its revision and the ids the content owned in it. */
    class StyleClaim(val baseStyle: BaseStyle, val revision: Long, val ownership: SnapshotStyleOwnership)

    /** Failures of clean-up steps, reported when the snapshotter closes. */
    class CleanupFailures {
        private val failures = mutableListOf<Throwable>()

        fun addCleanupFailure(failure: Throwable) {
            failures += failure
        }

        fun throwIfAny() {
            // With no failures it returns quietly. With failures A, B and C it throws A carrying B
            // and C as suppressed, and clears the list so a second call does nothing.
            val first = failures.firstOrNull() ?: return
            failures.drop(1).forEach(first::addSuppressed)
            failures.clear()
            throw first
        }
    }

    /** Runs style commits one at a time. */
    class ResourceCommands {
        /**
         * A kotlinx Mutex is not reentrant, so a commit that calls withCommit on the same instance
         * again would suspend forever.
         */
        private val mutex = Mutex()

        /**
         * Commits queue on the mutex and run one after another; each commit's result or exception
         * passes straight through.
         */
        suspend fun <R> withCommit(commit: StyleCommit<R>): R = mutex.withLock { commit.run() }
    }
}

/** A style step of a capture, run by [MapSnapshotterImplementation.ResourceCommands]. */
internal interface StyleCommit<R> {
    suspend fun run(): R
}

/**
 * A commit whose result is the StyleClaim returned by
 * MapSnapshotterImplementationRunCaptureClaimLambda.
 */
internal class CurrentClaimCommit(implementation: MapSnapshotterImplementation) : StyleCommit<MapSnapshotterImplementation.StyleClaim> {
    private val claim = MapSnapshotterImplementationRunCaptureClaimLambda(implementation)

    override suspend fun run() = claim()
}

internal class StyleSnapshotCommit(
    implementation: MapSnapshotterImplementation,
    binding: StyleBinding,
    snapshot: StyleSnapshot,
    claim: MapSnapshotterImplementation.StyleClaim,
    platform: SnapshotterAdapter,
) : StyleCommit<Boolean> {
    private val apply = MapSnapshotterImplementationRunCaptureApplyLambda(implementation, binding, snapshot, claim, platform)

    override suspend fun run() = apply()
}

internal class CaptureResultCommit(
    implementation: MapSnapshotterImplementation,
    capture: MapSnapshotterImplementation.Capture,
    claim: MapSnapshotterImplementation.StyleClaim,
    binding: StyleBinding,
    snapshot: StyleSnapshot,
) : StyleCommit<Unit> {
    private val commit = MapSnapshotterImplementationRunCaptureCommitLambda(implementation, capture, claim, binding, snapshot)

    override suspend fun run() = commit()
}

/*
 * Runs one background load per tile and hands each result to the map through the style binding,
 * keeping only the newest request for a tile. fetch stores a token and a lazily started job under
 * the lock, cancels any job it displaced, then starts the new one. The job's outcome goes to
 * answer, which submits work to the binding. forget removes an entry only while its token still
 * matches, so a superseded or cancelled request never reaches deliver or fail. close blocks
 * further fetches and cancels every load.
 */
package org.maplibre.compose.sources

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.maplibre.compose.mlnffi.MlnFfiLock
import org.maplibre.compose.style.MlnFfiStyleBinding
import org.maplibre.compose.util.rethrowIfFatal
import org.maplibre.nativeffi.geo.CanonicalTileId
import org.maplibre.nativeffi.map.MapHandle

internal class MlnFfiTileRequestCoordinator<T>(
    name: String,
    private val binding: MlnFfiStyleBinding,
    private val load: suspend (TileCoordinate) -> T,
    private val deliver: (MapHandle, CanonicalTileId, T) -> Unit,
    private val fail: (MapHandle, CanonicalTileId, Throwable) -> Unit,
) : AutoCloseable {
    /**
     * SupervisorJob keeps one failing load from cancelling the other loads in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineName(name))
    private val lock = MlnFfiLock()
    /**
     * Holds at most one live request per tile id.
     */
    private val requests = LinkedHashMap<CanonicalTileId, Request>()
    /**
     * Tokens tell apart repeated requests for one tile: fetching a tile twice yields tokens 1 and
     * 2, and only token 2 can still deliver.
     */
    private var nextToken = 0L
    private var closed = false

    fun fetch(tileId: CanonicalTileId) {
        val coordinate = tileId.toTileCoordinate()
        lateinit var job: Job
        var replaced: Job? = null
        lock.lock()
        try {
            if (closed) return
            val token = ++nextToken
            // LAZY start keeps the job from running, and calling forget or answer, before its
            // entry is stored; it is started at the end of fetch, after the lock is released.
            job = scope.launch(start = CoroutineStart.LAZY) {
                val result = try {
                    Result.success(load(coordinate))
                } catch (cause: CancellationException) {
                    // If the job is still active, the cancellation came from inside load and is
                    // reported as a failure; if the job itself was cancelled, its entry is cleared
                    // when still owned and the cancellation is rethrown.
                    if (!isActive) {
                        forget(tileId, token)
                        throw cause
                    }
                    Result.failure(cause)
                } catch (cause: Throwable) {
                    // Fatal errors propagate; any other error becomes a failure result, which is
                    // passed to fail.
                    cause.rethrowIfFatal()
                    Result.failure(cause)
                }
                answer(tileId, token, result)
            }
            // put replaces any earlier request for this tile; that request's job is cancelled
            // after the lock is released.
            replaced = requests.put(tileId, Request(token, job))?.job
        } finally {
            lock.unlock()
        }
        replaced?.cancel()
        job.start()
    }

    /**
     * Removing the entry first means that any answer still pending for it finds no matching token
     * and is dropped.
     */
    fun cancel(tileId: CanonicalTileId) {
        lock.lock()
        val job = try {
            requests.remove(tileId)?.job
        } finally {
            lock.unlock()
        }
        job?.cancel()
    }

    /**
     * closed makes later fetch calls return without launching. Clearing the map makes pending
     * answers drop, and cancelling the scope stops every running load.
     */
    override fun close() {
        lock.lock()
        try {
            closed = true
            requests.clear()
        } finally {
            lock.unlock()
        }
        scope.cancel()
    }

    private fun answer(tileId: CanonicalTileId, token: Long, result: Result<T>) {
        // drop only clears the entry. run reports to deliver or fail only if forget still
        // succeeds, so each token answers at most once.
        binding.submit(
            drop = { forget(tileId, token) },
            run = { map ->
                if (forget(tileId, token)) result.fold(
                    onSuccess = { deliver(map, tileId, it) },
                    onFailure = { fail(map, tileId, it) },
                )
            },
        )
    }

    // Removes the request only while it still belongs to the given token.
    private fun forget(tileId: CanonicalTileId, token: Long): Boolean {
        lock.lock()
        try {
            val request = requests[tileId] ?: return false
            if (request.token != token) return false
            requests.remove(tileId)
            return true
        } finally {
            lock.unlock()
        }
    }

    private class Request(val token: Long, val job: Job)
}

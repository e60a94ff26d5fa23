/*
 * Runs a session's work on its native map on the runtime thread behind an ordered chain of gates,
 * each a check that can stop it. executeGated calls the gates in turn and stops at the first
 * cancel. A refusing gate cancels the invocation with the changed message, and an exception fails
 * the waiting continuation. MlnFfiMapSessionBlockGate runs the block itself, so placing it last
 * lets the earlier gates guard it.
 */
package org.maplibre.compose.map

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import org.maplibre.nativeffi.map.MapHandle

/** What a block on the platform map sees: the session's native map. */
internal class PlatformMapScope(val map: MapHandle)

/** One check of a platform-map invocation on the runtime thread; false stops the invocation. */
internal fun interface PlatformMapGate {
    fun pass(): Boolean
}

/** Passes while [engine] is still the session's native map. */
internal class MlnFfiMapSessionEngineGate(private val session: MlnFfiMapSession, private val engine: Long) : PlatformMapGate {
    override fun pass(): Boolean = session.isCurrentEngine(engine)
}

/** Passes while the session is open. */
internal class MlnFfiMapSessionSessionGate(private val session: MlnFfiMapSession) : PlatformMapGate {
    override fun pass(): Boolean = !session.isClosing
}

/** Runs [block] on [map]; the last gate. */
internal class MlnFfiMapSessionBlockGate(
    private val session: MlnFfiMapSession,
    private val block: (MapHandle) -> Unit,
    private val map: MapHandle,
) : PlatformMapGate {
    override fun pass(): Boolean {
        // This rechecks right before running, because the map or session can close between the
        // earlier gates and this one.
        if (map.isClosed || session.isClosing) return false
        block(map)
        return true
    }
}

/**
 * Work of a session on its native map, made on the main thread and run on the runtime thread through gates. Its
 * caller's [continuation], when it waits, fails when a gate refuses (the map changed under it) or throws; a cancelled
 * invocation runs no further gate.
 */
internal class PlatformMapInvocation(private val continuation: CancellableContinuation<Unit>?) {
    /**
     * Volatile because cancel can come from another thread while the gates run on the runtime
     * thread.
     */
    @Volatile private var cancelled = false

    fun cancel() {
        cancelled = true
    }

    fun fail(error: Throwable) {
        cancel()
        // A null continuation means no caller waits, and the isActive test skips one that is
        // already resumed or cancelled.
        if (continuation?.isActive == true) continuation.resumeWithException(error)
    }

    fun executeGated(changed: String, vararg gates: PlatformMapGate) {
        for (gate in gates) {
            // Checked before every gate, so a cancel that arrives between gates stops the rest.
            if (cancelled) return
            val passed =
                try {
                    gate.pass()
                } catch (error: Exception) {
                    fail(error)
                    return
                }
            // A refusing gate goes to CancelWithMessage with the changed text, and no later gate
            // runs.
            if (!passed) return CancelWithMessage(this, changed)()
        }
    }
}

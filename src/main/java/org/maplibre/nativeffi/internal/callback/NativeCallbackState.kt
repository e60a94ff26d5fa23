/*
 * Ties a native callback descriptor to a CallbackGate. Subclasses route each native call through
 * guarded, and close frees the descriptor only after running calls finish.
 */
package org.maplibre.nativeffi.internal.callback

import org.bytedeco.javacpp.Pointer
import org.maplibre.nativeffi.internal.status.Status

/** A Kotlin callback handed to native code through [descriptor]; closing waits for running calls. */
internal abstract class NativeCallbackState<D : Pointer>(private val name: String) : AutoCloseable {
    private val gate = CallbackGate(name) { descriptor().close() }

    abstract fun descriptor(): D

    /** Runs [block] unless the state is closed, in which case [closed] is the answer. */
    protected fun <T> guarded(closed: T, block: () -> T): T {
        val lease = gate.enter() ?: return closed
        // use leaves the gate even when block throws.
        return lease.use { block() }
    }

    fun checkCanClose() {
        // Throws invalidState while any call is inside.
        if (gate.isBusy) throw Status.invalidState("$name callback is still running")
    }

    override fun close() = gate.close()
}

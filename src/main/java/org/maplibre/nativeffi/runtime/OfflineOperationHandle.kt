/*
 * Ties an operation id to its runtime, kind and result kind, and checks every use against them. A
 * take calls requireLive with the kinds it expects. That check tests the kinds, then the runtime
 * by identity, then that the handle is still open, and returns the id. markConsumed then closes
 * the handle for good.
 */
package org.maplibre.nativeffi.runtime

import org.maplibre.nativeffi.internal.status.Status

/**
 * One started offline operation of [runtime]. Its result is taken once with the runtime's take
 * method of the same kind; after that, or a discard, the handle is closed.
 */
public class OfflineOperationHandle<T> internal constructor(
    private val runtime: RuntimeHandle,
    private val operationId: Long,
    private val kind: OfflineOperationKind,
    private val resultKind: OfflineOperationResultKind,
) : AutoCloseable {
    /**
     * Set only through markConsumed, and nothing sets it back to false.
     */
    public var isClosed: Boolean = false
        private set

    internal fun requireLive(
        runtime: RuntimeHandle,
        expectedKind: OfflineOperationKind,
        expectedResult: OfflineOperationResultKind,
    ): Long {
        if (kind != expectedKind || resultKind != expectedResult) {
            throw Status.invalidArgument("Offline operation of kind ${kind.nativeValue} taken as ${expectedKind.nativeValue}")
        }
        return requireLive(runtime)
    }

    internal fun requireLive(runtime: RuntimeHandle): Long {
        // The runtimes are compared by identity, so a handle from another runtime is refused even
        // if the two would compare equal.
        if (runtime !== this.runtime) throw Status.invalidArgument("Offline operation belongs to another runtime")
        if (isClosed) throw Status.invalidState("Offline operation is already consumed")
        return operationId
    }

    internal fun markConsumed() {
        isClosed = true
    }

    /** Discards the operation if its result was not taken. */
    override fun close() {
        runtime.discardOfflineOperation(this)
    }
}

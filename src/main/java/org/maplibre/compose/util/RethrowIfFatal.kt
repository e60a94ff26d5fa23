/*
 * Lets catch-all handlers pass on VM errors such as OutOfMemoryError and coroutine cancellation;
 * any other Throwable returns normally.
 */
package org.maplibre.compose.util

import kotlin.coroutines.cancellation.CancellationException

/** Rethrows what no caller may swallow: VM errors and coroutine cancellation. */
internal fun rethrowIfFatal(error: Throwable) {
    if (error is VirtualMachineError || error is CancellationException) throw error
}

@JvmName("rethrowIfFatalReceiver")
internal fun Throwable.rethrowIfFatal() = rethrowIfFatal(this)

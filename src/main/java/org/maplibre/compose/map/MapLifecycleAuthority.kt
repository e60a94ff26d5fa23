/*
 * Runs a block through the dispatcher when it needs dispatching, pinning the guard inside the
 * posted task first; otherwise it runs the block inline after the guard's requireMain check.
 */
package org.maplibre.compose.map

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.EmptyCoroutineContext

internal fun postToMain(
    dispatcher: CoroutineDispatcher,
    guard: MainThreadGuard,
    block: () -> Unit,
) {
    if (dispatcher.isDispatchNeeded(EmptyCoroutineContext)) {
        dispatcher.dispatch(
            EmptyCoroutineContext,
            Runnable {
                guard.pin()
                block()
            },
        )
    } else {
        guard.requireMain()
        block()
    }
}

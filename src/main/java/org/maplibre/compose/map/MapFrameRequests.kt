/*
 * Signals a render loop that a frame is needed: request sets a dirty flag and sends a conflated
 * wake, consume clears the flag, and awaitWake returns false once close has shut the channel.
 */
package org.maplibre.compose.map

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.Channel

internal class MapFrameRequests : AutoCloseable {
    /**
     * Starts true so the first frame renders without a request.
     */
    private val dirty = AtomicBoolean(true)
    private val closed = AtomicBoolean(false)
    private val wakes = Channel<Unit>(Channel.CONFLATED)

    fun request() {
        if (closed.get()) return
        dirty.set(true)
        wakes.trySend(Unit)
    }

    val pending: Boolean get() = dirty.get()

    fun consume(): Boolean = dirty.getAndSet(false)

    suspend fun awaitWake(): Boolean = wakes.receiveCatching().isSuccess

    override fun close() {
        closed.set(true)
        dirty.set(false)
        wakes.close()
    }
}

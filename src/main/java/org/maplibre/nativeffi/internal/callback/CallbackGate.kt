/*
 * Lets native callbacks run concurrently until shutdown, then holds back cleanup until the last
 * one finishes. Callers enter to get a Lease and close it when done. close stops new entries and
 * runs onClose either at once or from the closing Lease.
 */
package org.maplibre.nativeffi.internal.callback

/**
 * Counts the callbacks running through it. Once closed it admits none, and [onClose] runs once
 * the last running callback has left.
 */
internal class CallbackGate(private val name: String, private val onClose: () -> Unit) {
    private var running = 0
    private var closing = false
    private var closed = false

    val isBusy: Boolean
        @Synchronized get() = running > 0

    @Synchronized
    fun enter(): Lease? {
        if (closing) return null
        running++
        return Lease()
    }

    fun close() {
        synchronized(this) {
            if (closing) return
            closing = true
            if (running > 0) return
        }
        // onClose runs outside the monitor.
        finish()
    }

    fun isClosedForTesting(): Boolean = synchronized(this) { closed }

    private fun finish() {
        synchronized(this) { closed = true }
        onClose()
    }

    inner class Lease internal constructor() : AutoCloseable {
        private var left = false

        override fun close() {
            val last = synchronized(this@CallbackGate) {
                // A second close of the same lease is ignored, so running is never decremented
                // twice for it.
                if (left) return
                left = true
                running--
                running == 0 && closing
            }
            if (last) finish()
        }
    }

    override fun toString(): String = "CallbackGate($name)"
}

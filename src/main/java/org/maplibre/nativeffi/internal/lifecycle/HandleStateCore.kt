/*
 * Tracks whether one native handle is released and how many child handles pin it. closeOnce runs
 * the native destroy under the monitor, marks the handle released only if that succeeds, and then
 * runs commit. retainChild hands out ChildRetention tokens that block closing until each is
 * closed.
 */
package org.maplibre.nativeffi.internal.lifecycle

import org.maplibre.nativeffi.internal.status.Status

/**
 * The one-shot close of a native handle: live until its native destroy succeeds, then released
 * for good. A handle with retained children refuses to close.
 */
internal class HandleStateCore(private val typeName: String, handleId: Long) {
    @Volatile
    var isReleased: Boolean = false
        private set
    private var children = 0

    /** What the leak cleaner reports when the owner is collected while live. */
    val leakReport: LeakReport = LeakReport("$typeName($handleId)") { isReleased }

    fun requireLive() {
        if (isReleased) throw Status.invalidState("$typeName is closed")
    }

    fun <T> withLive(block: () -> T): T {
        requireLive()
        return block()
    }

    fun closeOnce(destroy: () -> Any?) = closeOnce(destroy) {}

    @Synchronized
    fun closeOnce(destroy: () -> Any?, commit: () -> Unit) {
        if (isReleased) return
        if (children > 0) throw Status.invalidState("$typeName has $children live child handles")
        // A failed native destroy leaves the handle live.
        (destroy() as? Int)?.let(Status::check)
        isReleased = true
        commit()
    }

    @Synchronized
    fun retainChild(childTypeName: String): ChildRetention {
        // Checking liveness under the same monitor as closeOnce means the handle cannot be
        // released between the check and the count.
        requireLive()
        children++
        return ChildRetention(childTypeName)
    }

    /** Keeps the parent open until the child closes it. */
    inner class ChildRetention(val childTypeName: String) : AutoCloseable {
        private var released = false

        override fun close() {
            synchronized(this@HandleStateCore) {
                if (!released) children--
                released = true
            }
        }
    }

    class LeakReport(val description: String, val isReleased: () -> Boolean)
}

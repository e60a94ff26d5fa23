/*
 * Wraps a reentrant lock: a holding thread may lock again, and each lock needs one matching
 * unlock.
 */
package org.maplibre.compose.mlnffi

import java.util.concurrent.locks.ReentrantLock

internal class MlnFfiLock {
    private val delegate = ReentrantLock()

    fun lock() {
        delegate.lock()
    }

    fun unlock() {
        delegate.unlock()
    }
}

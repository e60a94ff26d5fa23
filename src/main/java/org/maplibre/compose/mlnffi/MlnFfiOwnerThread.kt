/*
 * Runs body on a named daemon thread that does not hold up JVM exit; isCurrent checks the calling
 * thread.
 */
package org.maplibre.compose.mlnffi

internal class MlnFfiOwnerThread(name: String, body: () -> Unit) {
    private val delegate =
        Thread(body, name).apply {
            isDaemon = true
        }

    fun start() {
        delegate.start()
    }

    fun isCurrent(): Boolean = Thread.currentThread() == delegate
}

/*
 * Resumes the held continuation with Unit only while it is still active, so repeat calls or calls
 * after cancellation do nothing.
 */
package org.maplibre.compose.map

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class ResumeOnRelease(
    private val continuation: CancellableContinuation<Unit>
) : () -> Unit {
    override fun invoke() {
        if (continuation.isActive) continuation.resume(Unit)
    }
}

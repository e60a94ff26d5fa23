/*
 * Cancels the held invocation on every call, ignoring the throwable, even when it is null.
 */
package org.maplibre.compose.map

internal class CancelInvocationOnFailure(private val invocation: PlatformMapInvocation) :
    (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        invocation.cancel()
    }
}

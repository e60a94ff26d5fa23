/*
 * When called, fails the held invocation with a CancellationException whose message is the changed
 * string.
 */
package org.maplibre.compose.map

import java.util.concurrent.CancellationException

internal class CancelWithMessage(
    private val invocation: PlatformMapInvocation,
    private val changed: String,
) : () -> Unit {
    override fun invoke() {
        invocation.fail(CancellationException(changed))
    }
}

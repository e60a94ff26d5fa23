/*
 * Adapts a native request handle to TakenResourceRequest; every member forwards directly to the
 * handle, so cancellation state, the cancel callback, completion and closing all live in the
 * handle.
 */
package org.maplibre.compose.resource

import org.maplibre.nativeffi.resource.ResourceRequestHandle
import org.maplibre.nativeffi.resource.ResourceResponse

internal class FfiResourceRequest(
    private val handle: ResourceRequestHandle,
) : TakenResourceRequest {
    override val isCancelled: Boolean
        get() = handle.isCancelled()

    override fun setCancelCallback(callback: () -> Unit) {
        handle.setCancelCallback(callback)
    }

    override fun complete(response: ResourceResponse) {
        handle.complete(response)
    }

    override fun close() {
        handle.close()
    }
}

package org.maplibre.compose.resource

import org.maplibre.nativeffi.resource.ResourceResponse

/** Native resource request handle that the host completes or closes. */
internal interface TakenResourceRequest : AutoCloseable {
    val isCancelled: Boolean

    /**
     * Sets the callback to run when the native request is cancelled.
     */
    fun setCancelCallback(callback: () -> Unit)

    fun complete(response: ResourceResponse)
}

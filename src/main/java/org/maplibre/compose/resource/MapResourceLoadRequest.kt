/*
 * Wraps one native resource request for a host provider. Both respond and fail build a
 * ResourceResponse and complete the taken request through answer, which closes it afterwards. The
 * public error kinds are translated to native reasons here.
 */
package org.maplibre.compose.resource

import org.maplibre.nativeffi.resource.ResourceErrorReason
import org.maplibre.nativeffi.resource.ResourceResponse

/** A resource the map asks a [MapResourceProvider] for, with the headers the request interceptor gave it; answered once. */
public class MapResourceLoadRequest internal constructor(
    public val request: MapResourceRequest,
    public val headers: Map<String, String>,
    private val taken: TakenResourceRequest,
) {
    /** True once the map no longer needs the resource. */
    public val isCancelled: Boolean
        get() = taken.isCancelled

    public fun respond(data: ByteArray): Unit = answer(ResourceResponse.success(data))

    /**
     * The message is passed on unchanged; only the error kind is translated.
     */
    public fun fail(error: MapResourceError, message: String): Unit = answer(ResourceResponse.failure(error.toReason(), message))

    private fun answer(response: ResourceResponse) {
        // use closes the taken request after complete, even if complete throws.
        taken.use { it.complete(response) }
    }
}

/**
 * Four error kinds have a native counterpart; every other MapResourceError becomes OTHER.
 */
private fun MapResourceError.toReason(): ResourceErrorReason =
    when (this) {
        MapResourceError.NotFound -> ResourceErrorReason.NOT_FOUND
        MapResourceError.Server -> ResourceErrorReason.SERVER
        MapResourceError.Connection -> ResourceErrorReason.CONNECTION
        MapResourceError.RateLimit -> ResourceErrorReason.RATE_LIMIT
        else -> ResourceErrorReason.OTHER
    }

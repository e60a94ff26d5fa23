/*
 * Lets a provider answer one native resource request by its id, and defines the response it
 * answers with. Every call goes straight to the native layer with that id. All calls except the
 * cancel query and the release pass the native status to Status.check. A response is either data
 * or an error reason with a message, and only its two factories can build one.
 */
package org.maplibre.nativeffi.resource

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC
import org.maplibre.nativeffi.internal.status.Status

/** A resource request a provider took: completed once with a [ResourceResponse], then closed. */
public class ResourceRequestHandle internal constructor(private val requestId: Long) : AutoCloseable {
    /**
     * Asks the native side on every call; nothing is cached here.
     */
    public fun isCancelled(): Boolean = MaplibreNativeC.mln_resource_request_is_cancelled(requestId)

    /** Runs [callback] when the runtime cancels the request. */
    public fun setCancelCallback(callback: () -> Unit) {
        // The Kotlin lambda is wrapped as a Runnable for the native call.
        Status.check(MaplibreNativeC.mln_resource_request_set_cancel_callback(requestId, Runnable(callback)))
    }

    public fun complete(response: ResourceResponse) {
        // A success has no error, so it sends reason 0, below every named reason, together with
        // its data and a null message. A failure sends its reason, null data and its message.
        Status.check(
            MaplibreNativeC.mln_resource_request_complete(
                requestId,
                response.error?.nativeValue ?: 0,
                response.data,
                response.message,
            )
        )
    }

    override fun close() {
        MaplibreNativeC.mln_resource_request_release(requestId)
    }
}

/** Why a resource could not be provided. */
@JvmInline
public value class ResourceErrorReason private constructor(public val nativeValue: Int) {
    /**
     * Reasons start at 1, which leaves 0 free to mean no error in complete.
     */
    public companion object {
        public val NOT_FOUND: ResourceErrorReason = ResourceErrorReason(1)
        public val SERVER: ResourceErrorReason = ResourceErrorReason(2)
        public val CONNECTION: ResourceErrorReason = ResourceErrorReason(3)
        public val RATE_LIMIT: ResourceErrorReason = ResourceErrorReason(4)
        public val OTHER: ResourceErrorReason = ResourceErrorReason(5)
    }
}

/** The answer to a resource request: its bytes, or an error with a message. */
public class ResourceResponse private constructor(
    public val data: ByteArray?,
    public val error: ResourceErrorReason?,
    public val message: String?,
) {
    public companion object {
        public fun success(data: ByteArray): ResourceResponse = ResourceResponse(data, null, null)

        public fun failure(reason: ResourceErrorReason, message: String): ResourceResponse = ResourceResponse(null, reason, message)
    }
}

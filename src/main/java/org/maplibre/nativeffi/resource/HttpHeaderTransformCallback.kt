/*
 * The URL and kind of a request, handed to a callback that returns the headers to add.
 */
package org.maplibre.nativeffi.resource

public class HttpHeaderTransformRequest(
    public val url: String,
    public val kind: ResourceKind,
)

/** Returns the headers to add to the request. */
public fun interface HttpHeaderTransformCallback {
    public fun headers(request: HttpHeaderTransformRequest): List<HttpHeader>
}

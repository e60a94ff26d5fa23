/*
 * The URL and kind of a request, handed to a callback that may replace the URL.
 */
package org.maplibre.nativeffi.resource

public class ResourceTransformRequest(
    public val url: String,
    public val kind: ResourceKind,
)

/** Returns the URL to load instead of the request's, or null to keep it. */
public fun interface ResourceTransformCallback {
    public fun transform(request: ResourceTransformRequest): String?
}

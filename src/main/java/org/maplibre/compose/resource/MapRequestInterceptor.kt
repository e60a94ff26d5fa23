package org.maplibre.compose.resource

/**
 * Per-request network customization.
 *
 * - [headers] — headers to use for the request; empty by default.
 * - [rewriteUrl] — replacement URL for the request, or `null` to keep the
 *   original one.
 */
public interface MapRequestInterceptor {
    /**
     * Both members have defaults, so an implementation may override just one.
     */
    public fun headers(request: MapResourceRequest): Map<String, String> = emptyMap()

    public fun rewriteUrl(request: MapResourceRequest): String? = null
}

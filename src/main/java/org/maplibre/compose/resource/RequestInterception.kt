/*
 * Calls the optional request interceptor for headers or a URL rewrite. Both calls go through one
 * helper, so a missing or throwing interceptor yields a neutral value, and a throw is logged with
 * the request URL.
 */
package org.maplibre.compose.resource

import org.maplibre.compose.logging.MapLog
import org.maplibre.compose.util.rethrowIfFatal

/** The interceptor's headers for [request]; a failing interceptor is logged and adds none. */
internal fun headersOrNone(
    interceptor: MapRequestInterceptor?,
    request: MapResourceRequest,
    logger: MapLog?,
): Map<String, String> =
    intercepted(interceptor, request, logger, "headers", emptyMap()) { it.headers(request) }

/** The interceptor's URL for [request], or null to keep it; a failing interceptor is logged and keeps it. */
internal fun rewrittenUrl(
    interceptor: MapRequestInterceptor?,
    request: MapResourceRequest,
    logger: MapLog?,
): String? =
    intercepted(interceptor, request, logger, "URL rewrite", null) { it.rewriteUrl(request) }

/**
 * A null interceptor returns none without logging. A throw goes to rethrowIfFatal first, and only
 * the errors that come back from it are logged and replaced by none.
 */
private fun <T> intercepted(
    interceptor: MapRequestInterceptor?,
    request: MapResourceRequest,
    logger: MapLog?,
    what: String,
    none: T,
    block: (MapRequestInterceptor) -> T,
): T {
    if (interceptor == null) return none
    return try {
        block(interceptor)
    } catch (error: Throwable) {
        rethrowIfFatal(error)
        logger?.w(error) { "Request interceptor failed on $what for ${request.url}" }
        none
    }
}

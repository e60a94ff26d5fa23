/*
 * Hooks a native runtime's requests up to the interceptor in the given config, converting each
 * native request into a common request first. The header transform returns the interceptor's name
 * and value pairs as native headers. The resource transform may hand back a rewritten URL. If
 * setting the header transform throws a non-fatal error, only a warning is logged. An error from
 * setting the resource transform is not caught here.
 */
package org.maplibre.compose.resource

import org.maplibre.compose.util.rethrowIfFatal
import org.maplibre.nativeffi.resource.HttpHeader
import org.maplibre.nativeffi.resource.HttpHeaderTransformRequest
import org.maplibre.nativeffi.resource.ResourceKind
import org.maplibre.nativeffi.resource.ResourceTransformRequest
import org.maplibre.nativeffi.runtime.RuntimeHandle

internal fun RuntimeHandle.installRequestInterceptor(config: MapResourceConfig) {
    try {
        setHttpHeaderTransform { request: HttpHeaderTransformRequest ->
            val resourceRequest =
                MapResourceRequest(
                    url = request.url,
                    kind = request.kind.toCommon(),
                )
            headersOrNone(config.interceptor, resourceRequest, config.logger).map { (name, value) ->
                HttpHeader(name = name, value = value)
            }
        }
    } catch (error: Throwable) {
        // Fatal errors propagate. Anything else lets setup continue, so the resource transform
        // below is still installed.
        rethrowIfFatal(error)
        config.logger?.w(error) {
            "This platform declined the header transform; request interceptor headers are ignored"
        }
    }
    setResourceTransform { request: ResourceTransformRequest ->
        val resourceRequest =
            MapResourceRequest(
                url = request.url,
                kind = request.kind.toCommon(),
            )
        // Returning null leaves the URL unchanged.
        rewrittenUrl(config.interceptor, resourceRequest, config.logger)?.takeIf {
            // A rewrite equal to the original URL becomes null, so it counts as no rewrite.
            it != request.url
        }
    }
}

/**
 * Kinds not listed fall to the else branch, which keeps their raw value as a string.
 */
internal fun ResourceKind.toCommon(): MapResourceKind =
    when (this) {
        ResourceKind.UNKNOWN -> MapResourceKind.Unknown
        ResourceKind.STYLE -> MapResourceKind.Style
        ResourceKind.SOURCE -> MapResourceKind.Source
        ResourceKind.TILE -> MapResourceKind.Tile
        ResourceKind.GLYPHS -> MapResourceKind.Glyphs
        ResourceKind.SPRITE_JSON -> MapResourceKind.SpriteJson
        ResourceKind.SPRITE_IMAGE -> MapResourceKind.SpriteImage
        ResourceKind.IMAGE -> MapResourceKind.Image
        else -> MapResourceKind(value.toString())
    }

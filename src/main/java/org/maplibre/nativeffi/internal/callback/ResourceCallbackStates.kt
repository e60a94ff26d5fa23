/*
 * Adapts the three public resource callbacks to native descriptors. Each state builds its
 * descriptor once, converts the native arguments into public request types, and calls the user
 * callback through guarded. After close, native calls get a fixed answer instead: false from the
 * provider, null from the transform and an empty header list.
 */
package org.maplibre.nativeffi.internal.callback

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC
import org.maplibre.nativeffi.resource.HttpHeaderTransformCallback
import org.maplibre.nativeffi.resource.HttpHeaderTransformRequest
import org.maplibre.nativeffi.resource.ResourceKind
import org.maplibre.nativeffi.resource.ResourceProviderCallback
import org.maplibre.nativeffi.resource.ResourceRequest
import org.maplibre.nativeffi.resource.ResourceRequestHandle
import org.maplibre.nativeffi.resource.ResourceTransformCallback
import org.maplibre.nativeffi.resource.ResourceTransformRequest

internal class ResourceProviderState(callback: ResourceProviderCallback) :
    NativeCallbackState<MaplibreNativeC.mln_resource_provider>("resource provider") {
    /**
     * Built once at construction, so descriptor() always returns the object the gate later closes.
     */
    private val descriptor = MaplibreNativeC.mln_resource_provider().callback(
        object : MaplibreNativeC.mln_resource_provider_callback() {
            // The native request id is wrapped in a ResourceRequestHandle that is handed to the
            // callback.
            override fun call(request: ResourceRequest, requestId: Long): Boolean =
                guarded(false) { callback.provide(request, ResourceRequestHandle(requestId)) }
        },
    )

    override fun descriptor() = descriptor
}

internal class ResourceTransformState(callback: ResourceTransformCallback) :
    NativeCallbackState<MaplibreNativeC.mln_resource_transform>("resource transform") {
    private val descriptor = MaplibreNativeC.mln_resource_transform().callback(
        object : MaplibreNativeC.mln_resource_transform_callback() {
            // The native kind int becomes a ResourceKind through fromNative before the callback
            // sees it.
            override fun call(kind: Int, url: String): String? =
                guarded(null) { callback.transform(ResourceTransformRequest(url, ResourceKind.fromNative(kind))) }
        },
    )

    override fun descriptor() = descriptor
}

internal class HttpHeaderTransformState(callback: HttpHeaderTransformCallback) :
    NativeCallbackState<MaplibreNativeC.mln_http_header_transform>("HTTP header transform") {
    private val descriptor = MaplibreNativeC.mln_http_header_transform().callback(
        object : MaplibreNativeC.mln_http_header_transform_callback() {
            override fun call(kind: Int, url: String): List<Pair<String, String>> =
                guarded(emptyList()) {
                    // Header objects are flattened into name-to-value pairs, keeping their order.
                    callback.headers(HttpHeaderTransformRequest(url, ResourceKind.fromNative(kind))).map { it.name to it.value }
                }
        },
    )

    override fun descriptor() = descriptor
}

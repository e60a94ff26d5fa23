/*
 * Decides, for each request the native runtime raises, who answers it. The first choice is a host
 * read on a small thread pool, the second is the configured provider and the last is the runtime's
 * own network. provide classifies the request with route and then either returns false, queues a
 * read or calls the provider. Each answer completes the request's handle. close stops the read
 * pool.
 */
package org.maplibre.compose.resource

import java.net.URI
import java.util.concurrent.Executors
import org.maplibre.compose.logging.MapLog
import org.maplibre.nativeffi.resource.ResourceKind
import org.maplibre.nativeffi.resource.ResourceProviderCallback
import org.maplibre.nativeffi.resource.ResourceRequest
import org.maplibre.nativeffi.resource.ResourceRequestHandle
import org.maplibre.nativeffi.resource.ResourceResponse

/**
 * The runtime's resource provider: file and app-asset URLs are read by the host, other requests go to the
 * configured [MapResourceProvider] when there is one and otherwise stay with the runtime's own network.
 */
internal class MlnFfiResourceProvider(
    private val logger: () -> MapLog?,
    private val config: MapResourceConfig,
) : ResourceProviderCallback, AutoCloseable {
    /**
     * A cached pool starts a thread per concurrent read and reuses idle ones. The threads are
     * daemons, so they do not keep the process alive.
     */
    private val reads = Executors.newCachedThreadPool { Thread(it, "MapLibre resource read").apply { isDaemon = true } }

    /**
     * Returning false gives the request back to the runtime's own fetching; true promises an
     * answer through handle.
     */
    override fun provide(request: ResourceRequest, handle: ResourceRequestHandle): Boolean {
        val url = request.resolvedUrl
        // With duplicate header names, associate keeps the last value.
        val headers = request.headers.associate { it.name to it.value }
        when (val route = route(MapResourceRequest(url, ResourceKind.fromNative(request.kind).toCommon()), headers, handle)) {
            NativeResourceRoute.Fetch -> return false
            is NativeResourceRoute.Read -> reads.execute { read(route.url, FfiResourceRequest(handle)) }
            is NativeResourceRoute.Load -> route.provider.load(route.request)
        }
        // Read and Load both return true. The read runs on the pool, and the provider is called on
        // this thread and may answer later.
        return true
    }

    private fun route(request: MapResourceRequest, headers: Map<String, String>, handle: ResourceRequestHandle): NativeResourceRoute {
        // A URL that URI cannot parse gives a null scheme, so it is never read as a file.
        val scheme = runCatching { URI(request.url).scheme }.getOrNull()
        val provider = config.provider
        return when {
            // File URLs are checked first, so they are read from disk even when a provider is
            // configured.
            scheme == "file" -> NativeResourceRoute.Read(request.url)
            provider != null -> NativeResourceRoute.Load(provider, MapResourceLoadRequest(request, headers, FfiResourceRequest(handle)))
            else -> NativeResourceRoute.Fetch
        }
    }

    private fun read(url: String, taken: TakenResourceRequest) {
        taken.use {
            // A cancelled request is not read; use still closes it.
            if (it.isCancelled) return
            val response =
                try {
                    ResourceResponse.success(readPlatformResourceBytes(url))
                } catch (error: MlnFfiResourceReadException) {
                    logger()?.w(error) { "Could not read $url" }
                    ResourceResponse.failure(error.failure.reason, "$url ${error.failure.description}")
                }
            it.complete(response)
        }
    }

    override fun close() {
        // Interrupts reads in progress and drops the queued ones.
        reads.shutdownNow()
    }
}

/*
 * Checks how the default native runtime serves resources by asking its provider for URLs the way
 * the native core would. It covers an app asset that exists and one that is missing, the cache
 * folder, forced connectivity, and a configured request interceptor and resource provider.
 * nativeRuntimeId creates the runtime if needed and reads its native id on the owner's side;
 * request passes that id to the C binding and polls for the reply.
 */
package org.maplibre.compose.resource

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.compose.map.DefaultMapRuntime
import org.maplibre.compose.map.nativeOwner
import org.maplibre.nativeffi.Maplibre
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC
import org.maplibre.nativeffi.resource.ResourceRequest
import org.maplibre.nativeffi.runtime.NetworkStatus
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeRuntimeResourcesTest {
    /**
     * Clearing after each test lets the next one configure and create the default runtime anew.
     */
    @After fun closeRuntime() { DefaultMapRuntime.clearForTest() }

    private fun nativeRuntimeId(): Long {
        val id = CompletableFuture<Long>()
        // The id is read inside post and handed back through the future; get waits at most 5
        // seconds for it.
        DefaultMapRuntime.instance.nativeOwner.post { id.complete(it.nativeHandleId()) }
        return id.get(5, TimeUnit.SECONDS)
    }

    // The core asks the runtime's provider for [url], as the native core would, and waits for the answer.
    private fun request(runtime: Long, url: String): Array<Any?> {
        val id = LongArray(1)
        val request = ResourceRequest(url, url, 0, 0, 0, 0, 0, null, null, null, null, ByteArray(0))
        assertTrue(MaplibreNativeC.mln_runtime_request_resource(runtime, request, id))
        // Polls up to 500 times at 10 ms each, about 5 seconds, and returns the first non-null
        // response from inside repeat; if none arrives, the test fails.
        repeat(500) { MaplibreNativeC.mln_resource_request_response(id[0])?.let { return it }; Thread.sleep(10) }
        error("no response for $url")
    }

    @Test
    fun defaultRuntimeIsNativeCreatesItsCacheAndReadsAppAssets() {
        val runtime = nativeRuntimeId()
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Creating the default runtime leaves a maplibre folder in the app's cache directory.
        assertTrue(File(context.cacheDir, "maplibre").isDirectory)

        val asset = request(runtime, "file:///android_asset/composeResources/org.maplibre.compose.generated/values/strings.commonMain.cvr")
        // Status 0 comes with the asset's bytes at index 1; the missing asset below gives status
        // 1.
        assertEquals(0, asset[0])
        assertTrue(String(asset[1] as ByteArray).startsWith("version:0"))
        val missing = request(runtime, "file:///android_asset/none.json")
        assertEquals(1, missing[0])
    }

    @Test
    fun forcedConnectivityOverridesTheDevice() {
        nativeRuntimeId()
        MapConnectivity.mode = ConnectivityMode.ForceOffline
        assertEquals(NetworkStatus.OFFLINE, Maplibre.networkStatus)
        MapConnectivity.mode = ConnectivityMode.Automatic
        assertEquals(NetworkStatus.ONLINE, Maplibre.networkStatus)
    }

    @Test
    fun theProviderGetsTheInterceptorsUrlAndHeaders() {
        var loaded: MapResourceLoadRequest? = null
        // configure runs before nativeRuntimeId first touches the instance, since configuring
        // after first use throws.
        DefaultMapRuntime.configure {
            requestInterceptor = object : MapRequestInterceptor {
                override fun headers(request: MapResourceRequest) = mapOf("Authorization" to "Bearer ${request.url.substringAfterLast('/')}")

                override fun rewriteUrl(request: MapResourceRequest) = request.url.replace("tiles.test", "mirror.test")
            }
            resourceProvider = MapResourceProvider { request -> loaded = request; request.respond(byteArrayOf(7)) }
        }
        assertEquals(0, request(nativeRuntimeId(), "https://tiles.test/1.pbf")[0])
        assertEquals("https://mirror.test/1.pbf", loaded!!.request.url)
        // The rewrite swaps only the host, while the header takes the last path segment, 1.pbf,
        // which both URLs share.
        assertEquals(mapOf("Authorization" to "Bearer 1.pbf"), loaded!!.headers)
    }
}

/*
 * Robolectric tests of the bridges between MapLibre's native bindings and the Compose layer: the
 * bridge that sends native log records to the Android log, the tile coordinator that loads tiles
 * off-thread and hands them to a map, and the helpers that apply a request interceptor. The tests
 * build native records and requests by hand and pass them straight to the bridges, and ShadowLog
 * captures what the bridges log.
 */
package org.maplibre.compose

import android.util.Log
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.compose.logging.MapLog
import org.maplibre.compose.mlnffi.MlnFfiLogBridge
import org.maplibre.compose.resource.MapRequestInterceptor
import org.maplibre.compose.resource.MapResourceKind
import org.maplibre.compose.resource.MapResourceRequest
import org.maplibre.compose.resource.headersOrNone
import org.maplibre.compose.resource.rewrittenUrl
import org.maplibre.compose.resource.toCommon
import org.maplibre.compose.sources.MlnFfiTileRequestCoordinator
import org.maplibre.compose.style.MlnFfiStyleBinding
import org.maplibre.nativeffi.Maplibre
import org.maplibre.nativeffi.geo.CanonicalTileId
import org.maplibre.nativeffi.log.LogEvent
import org.maplibre.nativeffi.log.LogRecord
import org.maplibre.nativeffi.log.LogSeverity
import org.maplibre.nativeffi.map.MapHandle
import org.maplibre.nativeffi.resource.ResourceKind
import org.maplibre.nativeffi.runtime.RuntimeHandle
import org.maplibre.nativeffi.runtime.RuntimeOptions
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MlnFfiBridgesTest {
    @Test
    fun nativeLogRecordsReachTheAndroidLogWithLevelAndCategory() {
        // Installs the bridge's callback into Maplibre.logCallback, which the next line calls
        // directly with a record.
        MlnFfiLogBridge.ensureInstalled()
        Maplibre.logCallback!!(LogRecord(LogSeverity.WARNING, LogEvent(6), 3, "layer missing"))
        val log = ShadowLog.getLogs().last()
        assertEquals(Log.WARN, log.type)
        // The message puts the event's category in brackets before the text and the record's code
        // after it.
        assertEquals("[Style] layer missing (code 3)", log.msg)
    }

    @Test
    fun newerTileFetchReplacesTheOlderOne() = runBlocking {
        RuntimeHandle.create(RuntimeOptions()).use { runtime ->
            val map = MapHandle.create(runtime)
            // Every load suspends on this until it is completed, so both fetches are still in
            // flight when the second one starts.
            val release = CompletableDeferred<Unit>()
            val delivered = Channel<Pair<CanonicalTileId, String>>(Channel.UNLIMITED)
            val coordinator = MlnFfiTileRequestCoordinator(
                "tiles",
                MlnFfiStyleBinding { run -> run(map); true },
                load = { release.await(); "${it.zoomLevel}/${it.x}/${it.y}" },
                deliver = { _, tile, value -> delivered.trySend(tile to value) },
                fail = { _, _, error -> throw error },
            )
            val tile = CanonicalTileId(3, 1, 2)
            coordinator.fetch(tile)
            // The same tile is fetched again while the first load is still waiting.
            coordinator.fetch(tile)
            release.complete(Unit)
            // Only the newer of the two loads answers.
            assertEquals(tile to "3/1/2", withTimeout(5_000) { delivered.receive() })
            // Gives a late answer from the older load time to arrive before the channel is
            // checked.
            Thread.sleep(100)
            coordinator.close()
            // Nothing more was delivered, so the replaced fetch never answered.
            assertTrue(delivered.tryReceive().isFailure)
            // The map is closed inside the use block, before the runtime it was created on.
            map.close()
        }
    }

    @Test
    fun interceptorHeadersAreAddedAndItsFailuresKeepTheRequest() {
        val request = MapResourceRequest("https://tiles.test/1.pbf", ResourceKind.TILE.toCommon())
        val interceptor = object : MapRequestInterceptor {
            override fun headers(request: MapResourceRequest) = mapOf("Authorization" to "Bearer t")

            // Fails on every call, so the URL helper's error path is taken.
            override fun rewriteUrl(request: MapResourceRequest): String = error("no mirror")
        }
        // Headers from the interceptor are passed through unchanged.
        assertEquals(mapOf("Authorization" to "Bearer t"), headersOrNone(interceptor, request, MapLog()))
        // A throwing rewrite gives null, so the request keeps its original URL.
        assertNull(rewrittenUrl(interceptor, request, MapLog()))
        // The interceptor's failure is logged as a warning instead of being thrown.
        assertEquals(Log.WARN, ShadowLog.getLogs().last().type)
        assertEquals(MapResourceKind.Tile, request.kind)
        // An unknown native kind keeps its number, as text, in the common kind.
        assertEquals("42", ResourceKind.fromNative(42).toCommon().value)
    }
}

/*
 * Tests the native map bindings directly, without Compose: web mercator projection at a known
 * camera, refusal of closed handles, option scopes that mark only the fields set, and the
 * start-then-take pairs of offline region calls. Each test gets its own runtime, closed
 * afterwards.
 */
package org.maplibre.nativeffi

import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.nativeffi.camera.CameraOptions
import org.maplibre.nativeffi.error.InvalidArgumentException
import org.maplibre.nativeffi.error.InvalidStateException
import org.maplibre.nativeffi.geo.LatLng
import org.maplibre.nativeffi.geo.LatLngBounds
import org.maplibre.nativeffi.geo.ScreenPoint
import org.maplibre.nativeffi.map.MapHandle
import org.maplibre.nativeffi.map.MapMode
import org.maplibre.nativeffi.map.MapOptions
import org.maplibre.nativeffi.map.TileOptions
import org.maplibre.nativeffi.map.TileOptionsScope
import org.maplibre.nativeffi.offline.OfflineRegionDefinition
import org.maplibre.nativeffi.runtime.RuntimeHandle
import org.maplibre.nativeffi.runtime.RuntimeOptions
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeBindingTest {
    private val runtime = RuntimeHandle.create(RuntimeOptions())

    @After
    fun closeRuntime() = runtime.close()

    @Test
    fun projectionFollowsWebMercatorAtTheMapCamera() {
        MapHandle.create(runtime, MapOptions().apply { width = 512; height = 512 }).use { map ->
            map.jumpTo(CameraOptions().apply { center = LatLng(0.0, 0.0); zoom = 1.0 })
            map.createProjection().use { projection ->
                // At zoom 1 the world is 1024 pixels wide: 90° east is 256 pixels right of the centre.
                assertEquals(ScreenPoint(512.0, 256.0), projection.pixelForLatLng(LatLng(0.0, 90.0)))
                val point = projection.pixelForLatLng(projection.latLngForPixel(ScreenPoint(100.0, 400.0)))
                assertEquals(100.0, point.x, 1e-9)
                assertEquals(400.0, point.y, 1e-9)
                assertEquals(1.0, projection.camera.zoom)
                // The equator, 40,075,016.686 m, spread over the 1024-pixel world at zoom 1, gives
                // about 39,135.76 m per pixel.
                assertEquals(40_075_016.686 / 1024, projection.metersPerPixelAtLatitude(0.0), 1e-3)
            }
        }
    }

    @Test
    fun closedHandlesRefuseUse() {
        val map = MapHandle.create(runtime)
        // A runtime refuses to close while a map is open; a closed map refuses use, and a closed
        // runtime refuses pump.
        assertThrows(InvalidStateException::class.java) { runtime.close() }
        map.close()
        assertThrows(InvalidStateException::class.java) { map.createProjection() }
        runtime.close()
        assertThrows(InvalidStateException::class.java) { runtime.pump(0) }
    }

    @Test
    fun optionScopesMarkOnlyGivenFieldsAndRejectUnknownValues() {
        // Only lodScale is set, so the mask of marked fields holds that one bit.
        TileOptionsScope(TileOptions().apply { lodScale = 2.0 }).use { assertEquals(0x4, it.options.fields()) }
        assertThrows(InvalidArgumentException::class.java) {
            MapHandle.create(runtime, MapOptions().apply { mapMode = MapMode.fromNative(7) })
        }
    }

    @Test
    fun offlineOperationsGiveTheirTypedResults() {
        // Each offline call returns a handle from its start function, whose result is read once
        // with the matching take; a fresh runtime has no regions.
        assertEquals(emptyList<Any>(), runtime.takeOfflineRegionsResult(runtime.startOfflineRegions()))
        val definition = OfflineRegionDefinition("asset://style.json", LatLngBounds(LatLng(1.0, 2.0), LatLng(3.0, 4.0)), 0.0, 9.0, 2f)
        val created = runtime.takeCreateOfflineRegionResult(runtime.startCreateOfflineRegion(definition, byteArrayOf(7)))
        val lookup = runtime.startOfflineRegion(created.id)
        val found = runtime.takeOfflineRegionResult(lookup)!!
        // The region found by the created id keeps both its definition and the metadata bytes
        // given at creation.
        assertEquals(definition, found.definition)
        assertArrayEquals(byteArrayOf(7), found.metadata)
        // A result is consumed by its first take, so taking the same handle again throws.
        assertThrows(InvalidStateException::class.java) { runtime.takeOfflineRegionResult(lookup) }
        assertEquals(listOf(created.id), runtime.takeOfflineRegionsResult(runtime.startOfflineRegions()).map { it.id })
    }
}

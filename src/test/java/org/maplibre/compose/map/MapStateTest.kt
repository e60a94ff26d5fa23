/*
 * Exercises map state in Robolectric Compose tests: camera restoration after recreation, the
 * style's global state, light, images and layers, the inspection-mode preview, and the once-only
 * setup of the shared default runtime. Some tests build a state straight from DefaultMapRuntime
 * without composing; those that need a native map compose one first through presentedState.
 */
package org.maplibre.compose.map

import android.graphics.Bitmap
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.test.junit4.StateRestorationTester
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.junit4.createComposeRule
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.compose.camera.CameraPosition
import org.maplibre.compose.camera.CameraUpdate
import org.maplibre.compose.overlay.ZoomButtons
import org.maplibre.compose.style.BaseStyle
import org.maplibre.compose.style.LayerDefinition
import org.maplibre.compose.style.Light
import org.maplibre.compose.style.StyleLayerDeclaration
import org.maplibre.compose.style.StyleSnapshot
import org.maplibre.nativeffi.style.StyleLayerInfo
import org.maplibre.spatialk.geojson.Position
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapStateTest {
    @get:Rule val compose = createComposeRule()

    @Test
    fun rememberedStateRestoresItsCameraAfterRecreation() {
        val restoration = StateRestorationTester(compose)
        var state: MapState? = null
        // Each composition writes its remembered state into the captured variable, so after the
        // emulated restore the variable holds the recreated object.
        restoration.setContent { state = rememberMapState() }
        val first = state!!
        val moved = CameraUpdate(center = Position(longitude = 13.4, latitude = 52.5), zoom = 9.0, bearing = 20.0)
        runBlocking { first.animateCamera(moved) }

        restoration.emulateSavedInstanceStateRestore()

        assertNotSame(first, state)
        // The restored state is a different object, yet it carries the camera the first one had
        // after the move.
        assertEquals(moved.applyTo(first.cameraPosition), state!!.cameraPosition)
    }

    @Test
    fun reservedGlobalStatePrefixIsRefused() {
        val state = DefaultMapRuntime.instance.createMapState(BaseStyle.demo, CameraPosition()) {}
        val globalState = state.style.globalState
        // Keys starting with the maplibre-compose: prefix are refused, while a plain key like
        // theme is stored and read back through the suspending get.
        assertThrows(IllegalArgumentException::class.java) { globalState.setProperty("maplibre-compose:theme", JsonPrimitive("dark")) }
        globalState.setProperty("theme", JsonPrimitive("dark"))
        assertEquals(JsonPrimitive("dark"), runBlocking { globalState.get() }!!["theme"])
    }

    @Test
    fun lightBelongsToTheStyleAndANewBaseStyleStartsFromTheDefault() {
        val style = DefaultMapRuntime.instance.createMapState(BaseStyle.demo, CameraPosition()) {}.style
        style.light.set(Light(intensity = 0.9))
        assertEquals(JsonPrimitive(0.9), runBlocking { style.light.getProperty("intensity") })
        style.updateBaseStyle(BaseStyle.Uri("file:///android_asset/style.json"))
        // The intensity of 0.9 set on the first style does not carry over: after switching the
        // base style it reads 0.5, the default this test expects.
        assertEquals(JsonPrimitive(0.5), runBlocking { style.light.getProperty("intensity") })
    }

    /**
     * Composes a 100 dp map for a remembered state and waits for idle, so the map's adapter and
     * style can be reached; the state is lateinit because only composition assigns it.
     */
    private fun presentedState(): MapState {
        lateinit var state: MapState
        compose.setContent { state = rememberMapState().also { MaplibreMap(it, Modifier.size(100.dp)) } }
        compose.waitForIdle()
        return state
    }

    @Test
    fun styleImagesAreSetReadAndRemovedOnTheLoadedStyle() {
        val images = presentedState().style.images
        val marker = ResolvedStyleImage.fromBitmap(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).asImageBitmap())
        images.set("marker", marker)
        val first = runBlocking { withTimeout(5_000) { images["marker"] } }
        assertNotNull(first.asMutable)
        images.set("marker", marker)
        // Setting the same name again, even with the same image, leaves the earlier handle without
        // a mutable view. After remove, a handle throws on asMutable instead of giving null.
        assertNull(first.asMutable)
        val second = runBlocking { images["marker"] }.asMutable!!
        second.remove()
        assertThrows(IllegalStateException::class.java) { second.asMutable }
    }

    @Test
    fun layerHandlesReadTheLayersTheStyleContentAppliedToTheNativeMap() {
        val state = presentedState()
        val water = LayerDefinition(buildJsonObject { put("id", "water"); put("type", "fill"); put("source", "ocean") })
        val revision = StyleSnapshot(imagesPending = false, layers = listOf(StyleLayerDeclaration(water)))
        val authority = state.styleAuthority
        // The revision is applied straight through the style authority with the current adapter
        // and the loaded style; presentedState must have made both available, or the !! operators
        // throw.
        runBlocking { authority.applyStyleRevision(state.lifecycle.currentAdapter()!!, authority.style.loaded!!, revision) }
        compose.waitUntil { state.style.layers.any() }
        assertEquals(StyleLayerInfo("water", "fill", "ocean", null), state.style.layers["water"].summary)
    }

    @Test
    fun inspectedMapShowsItsOverlayWithoutANativeRuntime() {
        compose.setContent {
            // Inspection mode still draws the map's overlay, here the zoom buttons, so the Zoom in
            // control exists even without a native runtime.
            CompositionLocalProvider(LocalInspectionMode provides true) { MaplibreMap(rememberMapState()) { ZoomButtons() } }
        }
        compose.onNodeWithContentDescription("Zoom in").assertExists()
    }

    @Test
    fun configuringTheDefaultRuntimeAfterFirstUseThrows() {
        DefaultMapRuntime.clearForTest()
        DefaultMapRuntime.configure { logger = null }
        val runtime = DefaultMapRuntime.instance
        assertEquals(null, runtime.logger)
        // Reading instance counts as first use, so a later configure throws. The clears before and
        // after keep other tests' runtimes out of the way.
        assertThrows(IllegalStateException::class.java) { DefaultMapRuntime.configure {} }
        DefaultMapRuntime.clearForTest()
    }
}

package org.maplibre.compose.map

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.compose.camera.CameraMoveReason
import org.maplibre.compose.interaction.MapInteractions
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapGesturesTest {
    @get:Rule val compose = createComposeRule()

    private fun dragRight(options: MapViewOptions): MapState {
        lateinit var state: MapState
        compose.setContent {
            state = rememberMapState()
            MaplibreMap(state, Modifier.size(300.dp).testTag("map"), options)
        }
        compose.onNodeWithTag("map").performTouchInput { swipe(center, center + Offset(200f, 0f), durationMillis = 300) }
        compose.waitForIdle()
        return state
    }

    @Test
    fun dragMovesTheCameraCentreAgainstThePointer() {
        val state = dragRight(MapViewOptions())
        assertTrue(state.cameraPosition.center.longitude < 0.0)
        assertEquals(0.0, state.cameraPosition.center.latitude, 1e-9)
        assertEquals(CameraMoveReason.Gesture, state.cameraMoveReason)
    }

    @Test
    fun dragWithPanDisabledLeavesTheCamera() {
        val state = dragRight(MapViewOptions(interactions = MapInteractions { camera { pan { enabled = false } } }))
        assertEquals(0.0, state.cameraPosition.center.longitude, 0.0)
    }

    @Test
    fun doubleTapZoomsTheOpenNativeMapInOneLevel() {
        lateinit var state: MapState
        compose.setContent {
            state = rememberMapState()
            MaplibreMap(state, Modifier.size(300.dp).testTag("map"))
        }
        compose.waitUntil(5_000) { (state.currentMapAttachment?.adapter as? MlnFfiMapSession)?.lifecycleEngineIdentity != null }
        compose.onNodeWithTag("map").performTouchInput { doubleClick(center) }
        compose.waitUntil(5_000) { state.cameraPosition.zoom == 1.0 && !state.isCameraMoving }
    }
}

/*
 * Checks that the zoom buttons drawn in a map's overlay change the state's camera zoom by exactly
 * one level per tap.
 */
package org.maplibre.compose.overlay

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.compose.map.MapState
import org.maplibre.compose.map.MaplibreMap
import org.maplibre.compose.map.rememberMapState
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZoomButtonsTest {
    @get:Rule val compose = createComposeRule()

    @Test
    fun zoomButtonsInTheMapOverlayMoveTheCameraByOneLevelATap() {
        lateinit var state: MapState
        compose.setContent {
            state = rememberMapState()
            MaplibreMap(state) { ZoomButtons() }
        }
        compose.onNodeWithContentDescription("Zoom in").performClick()
        // One tap from the default camera reads 1.0, so the camera starts at zoom 0. runOnIdle
        // reads the zoom only after the click has settled.
        compose.runOnIdle { assertEquals(1.0, state.cameraPosition.zoom, 0.0) }
        compose.onNodeWithContentDescription("Zoom in").performClick()
        compose.onNodeWithContentDescription("Zoom in").performClick()
        compose.onNodeWithContentDescription("Zoom out").performClick()
        // Two more taps in and one out give 1 + 1 + 1 − 1 = 2.0, compared with no tolerance.
        compose.runOnIdle { assertEquals(2.0, state.cameraPosition.zoom, 0.0) }
    }
}

/*
 * Compose tests that render MaplibreMap at 300 dp under a test tag and drive it with touch and
 * keys, then check the camera through MapState. show sets the content and captures the state
 * created in composition. Tests that need the native map wait for currentMapAttachment and cast
 * its adapter to MlnFfiMapSession. Robolectric gives no surface, so tests that project points set
 * the session's viewSize themselves.
 */
package org.maplibre.compose.map

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.requestFocus
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import kotlin.math.cos
import kotlin.math.sin
import org.maplibre.compose.camera.CameraMoveReason
import org.maplibre.compose.interaction.CameraAction
import org.maplibre.compose.interaction.ClickEvent
import org.maplibre.compose.interaction.ClickResult
import org.maplibre.compose.interaction.MapInteractions
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapGesturesTest {
    @get:Rule val compose = createComposeRule()

    private lateinit var state: MapState

    private fun show(interactions: MapInteractions = MapInteractions.standard) =
        compose.setContent {
            // Assigned during composition, so state may be read only after show has set the
            // content.
            state = rememberMapState()
            MaplibreMap(state, Modifier.size(300.dp).testTag("map"), MapViewOptions(interactions = interactions))
        }

    private fun dragRight(interactions: MapInteractions = MapInteractions.standard) {
        show(interactions)
        // A 200 px swipe to the right from the centre over 300 ms.
        compose.onNodeWithTag("map").performTouchInput { swipe(center, center + Offset(200f, 0f), durationMillis = 300) }
        compose.waitForIdle()
    }

    @Test
    fun dragMovesTheCameraCentreAgainstThePointer() {
        dragRight()
        // The map follows the finger, so dragging right moves the centre west, to a negative
        // longitude.
        assertTrue(state.cameraPosition.center.longitude < 0.0)
        // A horizontal drag leaves the latitude at exactly 0.
        assertEquals(0.0, state.cameraPosition.center.latitude, 1e-9)
        assertEquals(CameraMoveReason.Gesture, state.cameraMoveReason)
    }

    @Test
    fun dragWithPanDisabledLeavesTheCamera() {
        dragRight(MapInteractions { camera { pan { enabled = false } } })
        // With pan off, the camera stays exactly where it started.
        assertEquals(0.0, state.cameraPosition.center.longitude, 0.0)
    }

    @Test
    fun doubleTapZoomsTheOpenNativeMapInOneLevel() {
        show()
        // Waits until the session reports an engine identity before tapping.
        compose.waitUntil(5_000) { (state.currentMapAttachment?.adapter as? MlnFfiMapSession)?.lifecycleEngineIdentity != null }
        compose.onNodeWithTag("map").performTouchInput { doubleClick(center) }
        // The double tap zooms from 0 to exactly 1 and the camera has stopped moving.
        compose.waitUntil(5_000) { state.cameraPosition.zoom == 1.0 && !state.isCameraMoving }
    }

    @Test
    fun aBoundKeyPansTheFocusedMap() {
        show(MapInteractions { keys { mappings { on(Key.DirectionRight, action = CameraAction.PanRight) } } })
        // The map must have focus before it receives key input.
        compose.onNodeWithTag("map").requestFocus().performKeyInput { pressKey(Key.DirectionRight) }
        compose.waitUntil(5_000) { state.cameraPosition.center.longitude > 0.0 }
    }

    @Test
    fun aLongPressReachesTheCallbackAndABoxZoomDragFitsTheCameraToTheBox() {
        var pressed: ClickEvent? = null
        show(
            MapInteractions {
                // Every drag not matched by another row fits the camera to the box drawn.
                drag { otherwise(CameraAction.FitBounds) }
                // Consuming the long press records its event and ends its handling there.
                callbacks { longClick { onEvent { pressed = it; ClickResult.Consume } } }
            }
        )
        compose.waitUntil(5_000) { state.currentMapAttachment != null }
        // Robolectric makes no surface, so the session is given the size its renderer would report.
        (state.currentMapAttachment!!.adapter as MlnFfiMapSession).viewSize = DpSize(300.dp, 300.dp)
        compose.onNodeWithTag("map").performTouchInput { longClick(center) }
        // The press is at the view's centre, which maps to longitude 0 on the initial camera.
        assertEquals(0.0, pressed!!.position.longitude, 1e-9)
        // The box runs 100 px down and right from the centre, so it lies south-east of the old
        // centre and is smaller than the view.
        compose.onNodeWithTag("map").performTouchInput { swipe(center, center + Offset(100f, 100f)) }
        compose.waitForIdle()
        // Fitting a box smaller than the view zooms in past level 1.
        assertTrue(state.cameraPosition.zoom > 1.0)
        // The new centre lies east and south of the old one, inside the box.
        assertTrue(state.cameraPosition.center.longitude > 0.0 && state.cameraPosition.center.latitude < 0.0)
    }

    @Test
    fun aTwoFingerTurnKeepsThePlaceUnderTheFingers() {
        show()
        compose.waitUntil(5_000) { state.currentMapAttachment != null }
        val session = state.currentMapAttachment!!.adapter as MlnFfiMapSession
        session.viewSize = DpSize(300.dp, 300.dp)
        // A point in the lower left quarter of the view, so the turn is not about the view's
        // centre.
        val fingers = DpOffset(75.dp, 225.dp)
        // The place under the fingers before the turn, compared with the place under them
        // afterwards.
        val place = session.positionAt(fingers)
        compose.onNodeWithTag("map").performTouchInput {
            val centre = Offset(fingers.x.toPx(), fingers.y.toPx())
            // An offset of radius dp at the given angle from the fingers' midpoint.
            fun finger(radius: Float, degrees: Int) =
                Offset(cos(Math.toRadians(degrees.toDouble())).toFloat(), sin(Math.toRadians(degrees.toDouble())).toFloat()) * radius.dp.toPx()
            // Two fingers go down 40 dp on either side of the midpoint.
            down(0, centre - finger(40f, 0))
            down(1, centre + finger(40f, 0))
            // Spread past the slop, then turn a quarter in steps about the same centre.
            for (degrees in 0..90 step 10) {
                // The radius grows to 60 dp to pass the slop, and each step turns the pair 10°
                // about the same midpoint.
                updatePointerTo(0, centre - finger(60f, degrees))
                updatePointerTo(1, centre + finger(60f, degrees))
                move()
            }
            up(0)
            up(1)
        }
        compose.waitForIdle()
        // The 90° turn of the fingers gives a bearing of 90.
        assertEquals(90.0, state.cameraPosition.bearing, 1e-6)
        // The same place stays under the fingers' midpoint after the turn.
        assertEquals(place.longitude, session.positionAt(fingers).longitude, 1e-6)
        assertEquals(place.latitude, session.positionAt(fingers).latitude, 1e-6)
    }
}

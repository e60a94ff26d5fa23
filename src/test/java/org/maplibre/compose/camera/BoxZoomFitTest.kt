/*
 * Tests boxZoomFit, which turns a box drawn on screen into bounds and a bearing for the camera. A
 * fake projection puts the box across the antimeridian next to a camera at 179°.
 */
package org.maplibre.compose.camera

import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpRect
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.compose.camera.internal.boxZoomFit
import org.maplibre.spatialk.geojson.Position
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BoxZoomFitTest {
    @Test
    fun selectionStaysOnTheCameraSideOfTheAntimeridian() {
        val camera = CameraPosition(center = Position(longitude = 179.0, latitude = 0.0), bearing = 30.0)
        // 1 dp is 1° east of 170°, wrapped into [-180, 180); y runs south from 10°.
        val project = { o: DpOffset -> Position(longitude = (350.0 + o.x.value) % 360 - 180, latitude = 10.0 - o.y.value) }
        // The 20 dp wide box projects from 170° to -170°, which the fit must give as 170° to 190°,
        // on the camera's side.
        val fit = boxZoomFit(DpRect(0.dp, 0.dp, 20.dp, 10.dp), camera, project)!!
        assertArrayEquals(doubleArrayOf(170.0, 0.0, 190.0, 10.0), doubleArrayOf(fit.bounds.west, fit.bounds.south, fit.bounds.east, fit.bounds.north), 1e-9)
        // The fit keeps the camera's bearing of 30°.
        assertEquals(30.0, fit.bearing, 0.0)
        // The narrower 7 dp box gives null, so no fit is made.
        assertNull(boxZoomFit(DpRect(0.dp, 0.dp, 7.dp, 10.dp), camera, project))
    }
}

@file:JvmName("BoxZoomFitKt")

package org.maplibre.compose.camera.internal

import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpRect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.height
import androidx.compose.ui.unit.width
import kotlin.math.round
import org.maplibre.compose.camera.CameraPosition
import org.maplibre.spatialk.geojson.BoundingBox
import org.maplibre.spatialk.geojson.Position

/**
 * Resolves a drag selection to the longitude/latitude bounds used for box zooming.
 *
 * The drag rectangle is screen-axis-aligned, but its geographic image has no fixed screen
 * orientation once the camera is rotated. The resulting bounds therefore encompass all four
 * projected corners rather than only the drag start and end corners. The projection also returns
 * arbitrary equivalent longitudes for a wrapped map, so this supports both of the following:
 *
 * - a view whose longitudes are centered on the antimeridian (+180 / -180);
 * - a selection whose endpoints are on opposite sides of that seam.
 *
 * Selections smaller than 8 dp on either side, non-finite selections and unprojectable corners are
 * rejected rather than becoming non-finite camera bounds.
 */
internal fun boxZoomFit(
    rect: DpRect,
    camera: CameraPosition,
    project: (DpOffset) -> Position?,
): BoxZoomFit? {
    // Selections under 8 dp on either side are rejected before any projection.
    if (rect.width < 8.dp || rect.height < 8.dp) {
        return null
    }

    // Non-finite edges cannot yield finite camera bounds, so they are rejected before projecting.
    for (value in listOf(rect.left, rect.top, rect.right, rect.bottom)) {
        if (!value.value.isFinite()) return null
    }

    val reference = camera.center
    // Starting at opposite infinities lets the first corner set all four edges.
    var west = Double.POSITIVE_INFINITY
    var east = Double.NEGATIVE_INFINITY
    var south = Double.POSITIVE_INFINITY
    var north = Double.NEGATIVE_INFINITY
    // All four corners are projected because a rotated camera can put any of them at the
    // geographic extreme.
    val corners =
        arrayOf(
            DpOffset(rect.left, rect.top),
            DpOffset(rect.right, rect.top),
            DpOffset(rect.right, rect.bottom),
            DpOffset(rect.left, rect.bottom),
        )

    for (corner in corners) {
        // One unprojectable corner rejects the whole selection.
        val projected = project(corner) ?: return null
        if (
            !projected.longitude.isFinite() ||
            !projected.latitude.isFinite()
        ) {
            return null
        }

        // Keep the view-center branch continuous: shift the longitude by whole turns onto the
        // branch nearest the camera center.
        val unwrappedLongitude =
            projected.longitude +
                round((reference.longitude - projected.longitude) / 360.0) * 360.0
        // With center 179 and corner -179, round(358 / 360) = 1 gives 181, so bounds can run past
        // 180 without flipping across the world.
        west = minOf(west, unwrappedLongitude)
        east = maxOf(east, unwrappedLongitude)
        south = minOf(south, projected.latitude)
        north = maxOf(north, projected.latitude)
    }

    return BoxZoomFit(
        bounds = BoundingBox(Position(west, south), Position(east, north)),
        bearing = camera.bearing,
        pitch = camera.pitch,
    )
}

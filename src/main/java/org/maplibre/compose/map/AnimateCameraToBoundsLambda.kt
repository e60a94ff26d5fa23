/*
 * Adapts a captured camera-to-bounds request to a two-argument function. It holds the session,
 * box, bearing, pitch, both paddings and the animation, and passes them with the call's arguments
 * to MlnFfiMapSession.`animateCameraToBounds$lambda$1`.
 */
package org.maplibre.compose.map

import org.maplibre.compose.camera.CameraAnimation
import org.maplibre.compose.util.DpPadding
import org.maplibre.nativeffi.camera.AnimationOptions
import org.maplibre.nativeffi.map.MapHandle
import org.maplibre.spatialk.geojson.BoundingBox

// Forwards the map handle and animation options to the captured camera-to-bounds body.
class AnimateCameraToBoundsLambda(
    private val session: MlnFfiMapSession,
    private val box: BoundingBox,
    private val bearing: Double,
    private val pitch: Double,
    private val padding: DpPadding,
    private val secondPadding: DpPadding,
    private val animation: CameraAnimation,
) : Function2<Any?, Any?, Unit> {
    /**
     * Both arguments arrive as Any?; p1 must be a MapHandle and p2 an AnimationOptions, or the
     * casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?) =
        MlnFfiMapSession.`animateCameraToBounds$lambda$1`(
            session,
            box,
            bearing,
            pitch,
            padding,
            secondPadding,
            animation,
            p1 as MapHandle,
            p2 as AnimationOptions,
        )
}

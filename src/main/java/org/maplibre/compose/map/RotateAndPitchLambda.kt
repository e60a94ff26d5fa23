/*
 * Captures an offset, bearing and pitch, then passes them with a map handle and animation options
 * to MlnFfiMapSession.`rotateAndPitchByAwaitingTransition_hRkywU8$lambda$0`.
 */
package org.maplibre.compose.map

import androidx.compose.ui.unit.DpOffset
import org.maplibre.nativeffi.camera.AnimationOptions
import org.maplibre.nativeffi.map.MapHandle

class RotateAndPitchLambda(
    private val offset: DpOffset,
    private val bearing: Double,
    private val pitch: Double,
) : Function2<Any?, Any?, Unit> {
    /**
     * p1 and p2 are cast without checks, so other argument types throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?) =
        MlnFfiMapSession.`rotateAndPitchByAwaitingTransition_hRkywU8$lambda$0`(
            offset,
            bearing,
            pitch,
            p1 as MapHandle,
            p2 as AnimationOptions,
        )
}

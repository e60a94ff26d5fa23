/*
 * Bound reference to CameraInputAuthority.Token.complete, adapted into a no-argument function that
 * returns Unit.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package org.maplibre.compose.map

import kotlin.jvm.internal.AdaptedFunctionReference

import org.maplibre.compose.camera.internal.CameraInputAuthority

internal class FinishGestureReference(target: Any?) :
    AdaptedFunctionReference(
        0,
        target,
        CameraInputAuthority.Token::class.java,
        "complete",
        "complete()Z",
        8,
    ),
    Function0<Unit> {
    /**
     * complete returns a Boolean, as its signature ()Z shows; invoke discards it so the reference
     * fits Function0<Unit>.
     */
    override fun invoke() {
        (receiver as CameraInputAuthority.Token).complete()
    }
}

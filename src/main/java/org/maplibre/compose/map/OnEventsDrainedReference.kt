/*
 * Bound function reference that passes a MapHandle to MlnFfiMapSession.onEventsDrained on the
 * target session.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package org.maplibre.compose.map

import kotlin.jvm.internal.FunctionReferenceImpl

import org.maplibre.nativeffi.map.MapHandle

internal class OnEventsDrainedReference(target: Any?) :
    FunctionReferenceImpl(
        1,
        target,
        MlnFfiMapSession::class.java,
        "onEventsDrained",
        "onEventsDrained(Lorg/maplibre/nativeffi/map/MapHandle;)V",
        0,
    ),
    Function1<MapHandle, Unit> {
    /**
     * The target must be an MlnFfiMapSession; any other receiver makes the cast throw when
     * invoked.
     */
    override fun invoke(p1: MapHandle) = (receiver as MlnFfiMapSession).onEventsDrained(p1)
}

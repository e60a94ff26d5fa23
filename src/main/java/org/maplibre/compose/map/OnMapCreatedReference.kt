/*
 * Bound function reference that passes a MapHandle to MlnFfiMapSession.onMapCreated on the target
 * session.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package org.maplibre.compose.map

import kotlin.jvm.internal.FunctionReferenceImpl

import org.maplibre.nativeffi.map.MapHandle

internal class OnMapCreatedReference(target: Any?) :
    FunctionReferenceImpl(
        1,
        target,
        MlnFfiMapSession::class.java,
        "onMapCreated",
        "onMapCreated(Lorg/maplibre/nativeffi/map/MapHandle;)V",
        0,
    ),
    Function1<MapHandle, Unit> {
    /**
     * The stored receiver is cast on each call, so a wrong target type fails only when invoked.
     */
    override fun invoke(p1: MapHandle) = (receiver as MlnFfiMapSession).onMapCreated(p1)
}

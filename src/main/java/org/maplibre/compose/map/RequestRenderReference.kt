/*
 * Bound function reference that calls requestRender on a NativePresentation target, taking no
 * arguments and returning nothing.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package org.maplibre.compose.map

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RequestRenderReference(target: Any?) :
    FunctionReferenceImpl(
        0,
        target,
        NativePresentation::class.java,
        "requestRender",
        "requestRender()V",
        0,
    ),
    Function0<Unit> {
    /**
     * The cast to NativePresentation runs on each call, not at construction.
     */
    override fun invoke() = (receiver as NativePresentation).requestRender()
}

/*
 * Exposes the session's image scale as a no-argument function returning Float.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package org.maplibre.compose.map

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to MlnFfiMapSession.imageScale.
internal class ImageScaleReference(target: Any?) :
    FunctionReferenceImpl(0, target, MlnFfiMapSession::class.java, "imageScale", "imageScale()F", 0),
    Function0<Float> {
    /**
     * Each call reads imageScale again from the target, so nothing is cached here.
     */
    override fun invoke(): Float = (receiver as MlnFfiMapSession).imageScale()
}

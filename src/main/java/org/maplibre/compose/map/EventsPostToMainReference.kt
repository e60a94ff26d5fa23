/*
 * Bound function reference to MapLifecycleAuthority.postToMain, so a no-argument callback can be
 * passed on as a plain function.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package org.maplibre.compose.map

import kotlin.jvm.internal.FunctionReferenceImpl

internal class EventsPostToMainReference(target: Any?) :
    FunctionReferenceImpl(
        1,
        target,
        MapLifecycleAuthority::class.java,
        "postToMain",
        "postToMain(Lkotlin/jvm/functions/Function0;)V",
        0,
    ),
    Function1<Function0<Unit>, Unit> {
    /**
     * The target must be a MapLifecycleAuthority, or the cast throws at call time.
     */
    override fun invoke(p1: Function0<Unit>) = (receiver as MapLifecycleAuthority).postToMain(p1)
}

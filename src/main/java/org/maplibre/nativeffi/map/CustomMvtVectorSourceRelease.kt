/*
 * Adapts releaseCallbackRoot to a Function1 over AutoCloseable, passing the value straight
 * through.
 */
package org.maplibre.nativeffi.map

import kotlin.Unit
import kotlin.jvm.functions.Function1

private object CustomMvtVectorSourceRelease : Function1<AutoCloseable, Unit> {
    override fun invoke(value: AutoCloseable) {
        releaseCallbackRoot(value)
    }
}

/*
 * Holds a value through a WeakReference, so the box does not keep it from being garbage collected.
 */
package org.maplibre.nativeffi.internal.lifecycle

import java.lang.ref.WeakReference

internal class WeakBox<T : Any>(value: T) {
    private val reference = WeakReference(value)

    /**
     * Returns null once the value has been collected, so callers must handle null.
     */
    fun get(): T? = reference.get()
}

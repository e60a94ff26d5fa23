/*
 * Pairs each piece of work for the native map with a fallback, so callers always say what happens
 * when the map is gone.
 */
package org.maplibre.compose.style

import org.maplibre.nativeffi.map.MapHandle

/**
 * The native map a loaded style belongs to. [post] hands work to the map's thread and answers
 * false once the map is gone, in which case the work is dropped.
 */
internal class MlnFfiStyleBinding(private val post: ((MapHandle) -> Unit) -> Boolean) {
    fun submit(drop: () -> Unit, run: (MapHandle) -> Unit) {
        // drop runs right away on the calling thread, and only when post answers false.
        if (!post(run)) drop()
    }
}

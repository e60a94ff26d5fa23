/*
 * Wraps a StyleImageHandleImpl, delegating every StyleImageHandle member and remove to it.
 */
package org.maplibre.compose.map

internal class MutableStyleImageHandleImpl(private val image: StyleImageHandleImpl) :
    MutableStyleImageHandle, StyleImageHandle by image {
    override fun remove() {
        image.remove()
    }
}

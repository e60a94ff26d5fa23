/*
 * Mutable custom geometry handle whose members, remove included, all forward to the wrapped
 * source.
 */
package org.maplibre.compose.sources

internal class MutableCustomGeometrySourceHandleImpl internal constructor(
    val source: CustomGeometrySourceHandleImpl,
) :
    MutableCustomGeometrySourceHandle,
    CustomGeometrySourceHandle by source {
    override fun remove() = source.remove()
}

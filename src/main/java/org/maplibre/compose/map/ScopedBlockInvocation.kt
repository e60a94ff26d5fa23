/*
 * Marks the session's viewport snapshot stale, then runs the block in a PlatformMapScope over the
 * captured map and returns the block's result.
 */
package org.maplibre.compose.map

import org.maplibre.nativeffi.map.MapHandle

internal class ScopedBlockInvocation(
    private val session: MlnFfiMapSession,
    private val block: PlatformMapScope.() -> Any?,
    private val map: MapHandle,
) : () -> Any? {
    override fun invoke(): Any? {
        session.viewport.setSnapshotStale(true)
        return PlatformMapScope(map).block()
    }
}

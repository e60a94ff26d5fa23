package org.maplibre.compose.map

import org.maplibre.nativeffi.map.MapHandle

/**
 * Runs [block] on the given map through the gated execution of [invocation], guarded by the
 * session and its [engine].
 */
internal class MlnFfiMapSessionPlatformMapGate(
    private val invocation: PlatformMapInvocation,
    private val changed: String,
    private val session: MlnFfiMapSession,
    private val engine: Long,
    private val block: (MapHandle) -> Unit,
) : (MapHandle) -> Unit {
    /**
     * Passes the engine and session gates first and the gate that runs [block] on [map] last.
     */
    override fun invoke(map: MapHandle) {
        invocation.executeGated(
            changed,
            MlnFfiMapSessionEngineGate(session, engine),
            MlnFfiMapSessionSessionGate(session),
            MlnFfiMapSessionBlockGate(session, block, map),
        )
    }
}

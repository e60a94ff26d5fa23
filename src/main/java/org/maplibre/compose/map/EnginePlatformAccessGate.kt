/*
 * Hands each callback to the session's lifecycle authority and returns whether
 * acceptEnginePlatformAccess accepted it.
 */
package org.maplibre.compose.map

internal class EnginePlatformAccessGate(private val session: MlnFfiMapSession) :
    (() -> Unit) -> Boolean {
    override fun invoke(it: () -> Unit): Boolean =
        session.lifecycleAuthority.acceptEnginePlatformAccess(session, it)
}

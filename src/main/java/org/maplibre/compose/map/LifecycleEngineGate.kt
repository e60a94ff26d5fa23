/*
 * Runs an event only if the session is not closing and its lifecycleEngineIdentity still equals
 * the captured engine, then reports whether the event ran.
 */
package org.maplibre.compose.map

internal class LifecycleEngineGate(
    private val session: MlnFfiMapSession,
    private val engine: EngineMapIdentity,
) : (() -> Unit) -> Boolean {
    override fun invoke(event: () -> Unit): Boolean {
        val accepted = !session.isClosing && session.lifecycleEngineIdentity == engine
        if (accepted) {
            event()
        }
        return accepted
    }
}

/*
 * Session contract for running or queuing renderer work and requesting frames.
 */
package org.maplibre.compose.mlnffi

internal interface MlnFfiMapHostSession {
    val backends: RenderBackendPair
    val isClosed: Boolean

    fun <T> withRendererAccess(action: () -> T): T

    fun enqueueRenderer(action: () -> Unit): Boolean

    fun requestFrame()
}

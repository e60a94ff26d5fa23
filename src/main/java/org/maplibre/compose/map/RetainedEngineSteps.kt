/*
 * Declares suspend steps to create, attach, detach and destroy numbered engines under leases, and
 * to close resources.
 */
package org.maplibre.compose.map

internal interface RetainedEngineSteps {
    suspend fun createEngine(identity: Long)
    suspend fun attach(identity: Long, lease: Long)
    suspend fun detach(identity: Long, lease: Long)
    suspend fun destroyEngine(identity: Long)

    suspend fun closeResources()
}

package org.maplibre.compose.camera.internal

/**
 * Preflight check for a camera command: lets the caller confirm it may still act before the
 * command dispatches.
 */
internal interface CameraCommandGuard {
    /** Whether the guarded command may still run. */
    fun isValid(): Boolean

    /** Suspends until the caller may dispatch its command; by default returns immediately. */
    suspend fun awaitDispatchTurn() {}

    /** Notification that the guarded command was dispatched; does nothing by default. */
    fun dispatched() {}
}

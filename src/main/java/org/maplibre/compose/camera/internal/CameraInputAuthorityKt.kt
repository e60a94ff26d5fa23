@file:JvmName("CameraInputAuthorityKt")

package org.maplibre.compose.camera.internal

/**
 * Runs [activate] and then [command], checking before each that [token] can still execute and
 * [guard] is still valid.
 *
 * Returns whether [command] ran.
 */
internal fun runCameraCommand(
    token: CameraInputAuthority.Token?,
    guard: CameraCommandGuard? = null,
    activate: () -> Unit,
    command: () -> Unit,
): Boolean {
    if ((token != null && !token.canExecute) || (guard != null && !guard.isValid())) {
        return false
    }
    activate()
    // activate may revoke the token or invalidate the guard, so both are checked again before
    // command runs.
    if ((token != null && !token.canExecute) || (guard != null && !guard.isValid())) {
        return false
    }
    command()
    return true
}

/*
 * Signals a recoverable frame failure; the cause defaults to null when omitted.
 */
package org.maplibre.compose.mlnffi

internal class MlnFfiHostException(
    message: String,
    cause: Throwable? = null,
) : MlnFfiRecoverableFrameException(message, cause)

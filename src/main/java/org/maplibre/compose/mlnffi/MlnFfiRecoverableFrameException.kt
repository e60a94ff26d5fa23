/*
 * Base for recoverable frame errors, catchable as IllegalStateException.
 */
package org.maplibre.compose.mlnffi

internal open class MlnFfiRecoverableFrameException(
    message: String,
    cause: Throwable?,
) : IllegalStateException(message, cause)

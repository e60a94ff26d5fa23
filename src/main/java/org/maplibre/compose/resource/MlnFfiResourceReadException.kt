/*
 * Wraps a thrown cause together with the read failure category it represents.
 */
package org.maplibre.compose.resource

internal class MlnFfiResourceReadException(
    val failure: MlnFfiResourceReadFailure,
    override val cause: Throwable,
) : Exception(cause)

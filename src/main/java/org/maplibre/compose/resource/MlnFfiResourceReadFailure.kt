/*
 * Pairs each resource read failure with a native error reason and a short description phrase.
 */
package org.maplibre.compose.resource

import org.maplibre.nativeffi.resource.ResourceErrorReason

internal enum class MlnFfiResourceReadFailure(
    val reason: ResourceErrorReason,
    val description: String,
) {
    NotFound(ResourceErrorReason.NOT_FOUND, "not found"),
    /**
     * Shares OTHER with Unreadable, so only the description tells them apart.
     */
    InvalidUrl(ResourceErrorReason.OTHER, "is not a valid URI"),
    Unreadable(ResourceErrorReason.OTHER, "could not be read"),
}

/*
 * Only sourceId is required; the other three default to null.
 */
package org.maplibre.nativeffi.query

public data class FeatureStateSelector(
    val sourceId: String,
    val sourceLayerId: String? = null,
    val featureId: String? = null,
    val stateKey: String? = null,
)

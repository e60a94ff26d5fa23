/*
 * Mutable holder for a nullable longitude and three availability flags, starting null or false.
 */
package org.maplibre.compose.layers

internal class IndicatorHistory {
    var longitude: Double? = null

    var bearingAvailable: Boolean = false
    var accuracyAvailable: Boolean = false
    var sectorAvailable: Boolean = false
}

/*
 * Custom vector tile source handle with mutable vector tile operations.
 */
package org.maplibre.compose.sources

sealed interface MutableCustomVectorTileSourceHandle :
    CustomVectorTileSourceHandle,
    MutableVectorTileSourceHandle
